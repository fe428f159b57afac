/*
 * Empty class with no fields or methods, kept beside Terms and PrivacyResponse.
 */
package com.fendadex.microid.coreapi.dto.misc;

public final class Aboutus {
}
