/*
 * Holds a type in canonical form with its raw class and a cached hash, like a type token. One
 * constructor takes a Type directly. The other reads the first type argument from the generic
 * superclass of a subclass. Equality compares the canonical types, so two instances built for the
 * same type are equal and hash alike.
 */
package com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public class a_2
{
    final Class<Object> rawType;
    final Type type;
    final int hashCode;

    public a_2(final Type type) {
        // Dereferencing the argument makes a null type throw NullPointerException here, before
        // canonicalizing.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<Object>) $Gson$Types.getRawType(this.type);
        // The type field is final, so its hash is computed once and hashCode just returns it.
        this.hashCode = this.type.hashCode();
    }

    public a_2() {
        final Type genericSuperclass = this.getClass().getGenericSuperclass();
        // An instance made without a type argument has a plain Class as superclass and is
        // rejected.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType)genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = (Class<Object>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof a_2 && $Gson$Types.equals(this.type, ((a_2)o).type);
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public final Class a() {
        return rawType;
    }

    public final Type b() {
        return type;
    }
}
