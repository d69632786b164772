// Stand-in for the ads SDK's internal ExoPlayer buffer enqueuer under an obfuscated name: the codec, the
// pending error, the flush condition and the shared request pool.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class lm1 {
    public static final ArrayDeque g = new ArrayDeque();
    public static final Object h = new Object();
    public MediaCodec a;
    public final AtomicReference d = new AtomicReference();
    public final Condition e = new Condition();

    public static final class Condition {
        public final ConditionVariable variable = new ConditionVariable();

        public void j() {
            variable.open();
        }
    }
}
