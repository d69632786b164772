// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the holder of the group's current values.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l8_2 {
    public static final Supplier<Object> u = new Supplier<Object>() {
        @Override
        public Object get() {
            return new n8_2();
        }
    };

    private l8_2() {
    }
}
