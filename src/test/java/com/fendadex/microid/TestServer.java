package com.fendadex.microid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendadex.microid.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The stand-in server shared by the tests, and waiting for answers that reach the main thread. */
public final class TestServer {
    public static final StubServer SERVER = StubServer.start();

    static {
        System.setProperty("microid.api.url", SERVER.baseUrl());
    }

    private TestServer() {
    }

    /**
     * Each test starts with reset() and ends once the server has answered everything and the answers
     * have reached the main thread, so that none reaches the next test.
     */
    public static TestRule rule() {
        return new ExternalResource() {
            @Override protected void before() {
                reset();
            }

            @Override protected void after() {
                long end = System.currentTimeMillis() + 5000;
                do {
                    shadowOf(Looper.getMainLooper()).idle();
                    pause();
                } while (!SERVER.idleFor(300) && System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
            }
        };
    }

    /**
     * Starts a test from the data file, with ButterKnife's clicks enabled again: a click that ends a
     * test leaves them off, as the looper that would enable them is reset.
     */
    public static void reset() {
        SERVER.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
