package com.fendadex.microid.coreapi.dto;

public final class RechargeSaveResponse {
}
