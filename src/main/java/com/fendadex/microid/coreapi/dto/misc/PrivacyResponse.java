/*
 * Privacy text response; CompanyApi.getPrivacy emits only its data string.
 */
package com.fendadex.microid.coreapi.dto.misc;

public final class PrivacyResponse {
    private String data;

    public String getData() {
        return data;
    }
}
