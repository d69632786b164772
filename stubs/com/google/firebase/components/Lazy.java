// Stands in for Firebase components' Lazy (service stand-in): asks the factory once, on the first get().
package com.google.firebase.components;

import app.providers.Factory;

public final class Lazy {
    private final Factory factory;
    private Object value;

    public Lazy(Factory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
