/*
 * Answer of the OTP, sign-in and profile calls that CompanyApi makes: a success flag, a message,
 * and an optional profile in data. The profile's four fields are the same ones
 * CompanyApi.updateProfile sends: mobile, name, email and gender.
 */
package com.fendadex.microid.coreapi.dto.login;

/**
 * Answer of the OTP and profile calls; data is the user's profile when signed in or updated.
 */
public final class LoginResponse {

    private final boolean success;
    private final String message;
    /**
     * Holds the profile; read it only alongside isSuccess, because the calls that return this type
     * do not all carry one.
     */
    private final Data data;

    public LoginResponse(boolean success, String message, Data data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String message() {
        return message;
    }

    public Data data() {
        return data;
    }

    /**
     * One user's profile as four strings, fixed at construction.
     */
    public static final class Data {

        private final String mobile;
        private final String name;
        private final String email;
        private final String gender;

        public Data(String mobile, String name, String email, String gender) {
            this.mobile = mobile;
            this.name = name;
            this.email = email;
            this.gender = gender;
        }

        public String mobile() {
            return mobile;
        }

        public String name() {
            return name;
        }

        public String email() {
            return email;
        }

        public String gender() {
            return gender;
        }
    }
}
