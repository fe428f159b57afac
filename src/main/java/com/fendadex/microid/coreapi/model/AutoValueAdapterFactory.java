package com.fendadex.microid.coreapi.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;

/**
 * Lets Gson read and write the AutoValue models of this package (Route, Seat, Pickup,
 * BookingDetails...) through their AutoValue_ classes, field by field.
 */
public final class AutoValueAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String pkg = City.class.getName().replace("City", "");
        if (!Modifier.isAbstract(raw.getModifiers()) || !raw.getName().equals(pkg + raw.getSimpleName())) {
            return null;
        }
        try {
            return (TypeAdapter<T>) gson.getAdapter(Class.forName(pkg + "AutoValue_" + raw.getSimpleName()));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
