package com.fendadex.microid.stubserver;

/** Registers every endpoint of the stand-in server. */
final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer server) {
    }
}
