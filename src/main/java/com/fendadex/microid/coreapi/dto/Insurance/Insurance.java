package com.fendadex.microid.coreapi.dto.Insurance;

public final class Insurance {
}
