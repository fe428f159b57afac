/*
 * An immutable passenger name, age and gender; unlike PaxDetails it has no seat or fare and is
 * neither Parcelable nor compared by value.
 */
package com.fendadex.microid.coreapi.model;

public final class PassengerInfo {

    private final String name;
    private final int age;
    private final String gender;

    public PassengerInfo(String name, int age, String gender) {
        this.name = name;
        this.age = age;
        this.gender = gender;
    }

    public String name() {
        return name;
    }

    public int age() {
        return age;
    }

    public String gender() {
        return gender;
    }
}
