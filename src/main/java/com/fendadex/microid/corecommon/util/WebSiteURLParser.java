package com.fendadex.microid.corecommon.util;

/** The site name the operator's API knows a site by: its URL without scheme, "www." and slashes. */
public final class WebSiteURLParser {

    private WebSiteURLParser() {
    }

    public static String getWebsiteURL(String url) {
        return url.trim().replaceFirst("^https?://", "").replaceFirst("^www\\.", "").replaceAll("/+$", "");
    }
}
