// Stand-in for an ads SDK helper under an obfuscated name: keeps the first pending error.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ka1 {
    public static void i(AtomicReference pending, Object error) {
        pending.compareAndSet(null, error);
    }
}
