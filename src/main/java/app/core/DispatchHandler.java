/*
 * Runs four unrelated kinds of message handling on one Handler class, chosen by the kind fixed at
 * construction. handleMessage first switches on kind and then on msg.what. Kind 0 passes a dialog
 * button click to the listener carried in the message. Kind 1 updates counters and fields on its
 * target and notifies the target's listener set. Kind 2 submits input-buffer requests and puts
 * used requests back in the shared pool lm1.g. Any other kind reads session updates from a Bundle
 * and starts a coroutine on the CoroutineContext it holds. Each target is cast on every message,
 * so a target and kind that do not match fail only when a message arrives.
 */
package app.core;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.jm1;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.lm1;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.ads.x9_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.codec.ImageUtils;
import app.codec.SessionCodec;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionUpdate;

/**
 * Handler whose behaviour is chosen by kind. Kind 0 holds a WeakReference to a dialog, kind 1 a
 * q9_2, kind 2 an lm1. Every other kind goes to the default branch, which casts target to a CoroutineContext.
 */
public final class DispatchHandler extends Handler {
    // Selects which kind of message handling this handler performs.
    public  final  int kind;
    public  final  Object target;

    /**
     * Kind 3 falls into the default branch of handleMessage, and this handler runs on the main
     * looper whichever thread builds it. A null context throws at once, reported under the name
     * backgroundDispatcher.
     */
    public DispatchHandler(kotlin.coroutines.CoroutineContext mainCtx) {
        super(Looper.getMainLooper());
        this.kind = 3;
        Intrinsics.checkNotNullParameter(mainCtx, "backgroundDispatcher");
        this.target = mainCtx;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none. Holding the dialog weakly means queued messages do not keep it alive. If it
     * has been collected, get() returns null and onClick receives a null dialog.
     */
    public DispatchHandler(DialogInterface dialog) {
        super();
        this.kind = 0;
        this.target = new WeakReference(dialog);
    }

    /**
     * A kind other than 0, 1 or 2 requires target to be a CoroutineContext.
     */
    public DispatchHandler(Object target, Looper looper,  int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }


    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        jm1 usedRequest;
        switch (this.kind) {
            case 0:
                int button = msg.what;
                // For the three dialog buttons, obj is the click listener packed by
                // DialogController.setButton. Code 1 dismisses the dialog in obj, and any other
                // code is ignored.
                if (button != DialogInterface.BUTTON_NEUTRAL && button != DialogInterface.BUTTON_NEGATIVE && button != DialogInterface.BUTTON_POSITIVE) {
                    if (button == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                return;
            case 1:
                q9_2 player = (q9_2) this.target;
                // getClass() dereferences target, so a null target throws NullPointerException
                // before any field is touched.
                player.getClass();
                int what = msg.what;
                // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // during a callback do not disturb the loop in progress.
                CopyOnWriteArraySet listeners = player.d;
                switch (what) {
                    case 0:
                        // Cases 3 and 6 act only when k is 0, so this decrement releases them. For
                        // example, with k at 2, two what-0 messages bring it to 0, and only then
                        // is a what-3 message applied.
                        player.k--;
                        return;
                    case 1:
                        // The state is taken from arg1 and stored before any listener runs. Every
                        // listener is cast to ey, and a listener whose F is null is skipped.
                        player.i = msg.arg1;
                        Iterator it = listeners.iterator();
                        while (it.hasNext()) {
                            o9_2 next = (o9_2) it.next();
                            int state = player.i;
                            hx callback = ((ey) next).F;
                            if (callback != null) {
                                callback.a(state);
                            }
                        }
                        return;
                    case 2:
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ((o9_2) iterator.next()).getClass();
                        }
                        return;
                    case 3:
                        // While k is above 0, the update in obj is dropped. Otherwise g is set and
                        // field c of the update is stored into a.d.
                        if (player.k == 0) {
                            td update = (td) msg.obj;
                            player.g = true;
                            ld payload = update.a;
                            rd holder = player.a;
                            holder.getClass();
                            holder.d = (qd) update.c;
                            Iterator listenerIterator = listeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ((o9_2) listenerIterator.next()).getClass();
                            }
                            return;
                        }
                        return;
                    case 4:
                        // Only the message that brings j to 0 stores its obj into o. For example,
                        // with j at 2, the first message leaves j at 1 and ignores obj, and the
                        // second stores obj. A listener pass follows only when arg1 is nonzero.
                        player.j--;
                        if (player.j == 0) {
                            player.o = (s9_2) msg.obj;
                            if (msg.arg1 != 0) {
                                Iterator listenerIterator = listeners.iterator();
                                while (listenerIterator.hasNext()) {
                                    ((o9_2) listenerIterator.next()).getClass();
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case 5:
                        // Unlike case 4, j is not decremented here; obj is stored only if j is
                        // already 0.
                        if (player.j == 0) {
                            player.o = (s9_2) msg.obj;
                            Iterator listenerIterator = listeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ((o9_2) listenerIterator.next()).getClass();
                            }
                            return;
                        }
                        return;
                    case 6:
                        u9_2 info = (u9_2) msg.obj;
                        // j is reduced by info.d before the k check, so the count changes even
                        // when k is above 0 and l, m and o are left as they are.
                        player.j -= info.d;
                        if (player.k == 0) {
                            player.l = info.a;
                            player.m = info.b;
                            player.o = info.c;
                            Iterator listenerIterator = listeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ((o9_2) listenerIterator.next()).getClass();
                            }
                            return;
                        }
                        return;
                    case 7:
                        x9_2 params = (x9_2) msg.obj;
                        // A value equal to the current n changes nothing and notifies no one. n
                        // must not be null, or equals throws.
                        if (player.n.equals(params)) {
                            return;
                        }
                        player.n = params;
                        Iterator paramsIterator = listeners.iterator();
                        while (paramsIterator.hasNext()) {
                            ((o9_2) paramsIterator.next()).getClass();
                        }
                        return;
                    case 8:
                        n9_2 error = (n9_2) msg.obj;
                        Iterator errorIterator = listeners.iterator();
                        while (errorIterator.hasNext()) {
                            // Every listener is cast to ey, and the object from obj is passed to
                            // each non-null F under the name onPlayerError.
                            hx callback = ((ey) ((o9_2) errorIterator.next())).F;
                            if (callback != null) {
                                callback.e("onPlayerError", error);
                            }
                        }
                        return;
                    default:
                        // An unknown what throws from inside the looper's dispatch.
                        throw new IllegalStateException();
                }
            case 2:
                lm1 bufferQueue = (lm1) this.target;
                ArrayDeque pool = lm1.g;
                int code = msg.what;
                // Reset for each message; only codes 0 and 1 set it, so only those return an
                // object to the pool.
                usedRequest = null;
                if (code == 0) {
                    jm1 request = (jm1) msg.obj;
                    int index = request.a;
                    int size = request.b;
                    long presentationTimeUs = request.d;
                    int flags = request.e;
                    try {
                        // The buffer is queued at offset 0. A RuntimeException is not rethrown; it
                        // is passed to ka1.i with bufferQueue.d, and the request is still recycled
                        // after the catch.
                        bufferQueue.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        ka1.i(bufferQueue.d, e);
                    }
                    usedRequest = request;
                } else if (code != 1) {
                    if (code != 2) {
                        // For an unknown code, an IllegalStateException carrying the code's value
                        // is passed to ka1.i rather than thrown, and nothing is recycled.
                        ka1.i(bufferQueue.d, new IllegalStateException(String.valueOf(msg.what)));
                    } else {
                        // Code 2 carries no request, so nothing goes back to the pool.
                        bufferQueue.e.j();
                    }
                } else {
                    jm1 request = (jm1) msg.obj;
                    int index = request.a;
                    MediaCodec.CryptoInfo cryptoInfo = request.c;
                    long presentationTimeUs = request.d;
                    int flags = request.e;
                    try {
                        // Secure submissions hold the class-wide lm1.h lock, so they run one at a
                        // time with any other code that locks lm1.h.
                        synchronized (lm1.h) {
                            bufferQueue.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e) {
                        ka1.i(bufferQueue.d, e);
                    }
                    usedRequest = request;
                }
                // Return the handled request to the shared pool for reuse.
                if (usedRequest != null) {
                    ArrayDeque recyclePool = lm1.g;
                    // The pool is static and shared, so adding happens under its own monitor.
                    synchronized (recyclePool) {
                        recyclePool.add(usedRequest);
                    }
                    return;
                }
                return;
            default:
                // A null message throws here, before any field of it is read.
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (msg.what == 3) {
                    BaseBundle data = msg.getData();
                    String update;
                    // A missing Bundle or a missing SessionUpdateExtra key both become an empty
                    // string, so the log line and the SessionUpdate always receive a non-null
                    // text.
                    if (data == null || (update = data.getString("SessionUpdateExtra")) == null) {
                        update = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: " + update);
                    // target is cast to CoroutineContext only here, so a handler built with
                    // another target type and a kind outside 0 to 2 fails only when a what-3
                    // message arrives.
                    ImageUtils.launchCoroutine(SessionCodec.create((kotlin.coroutines.CoroutineContext) this.target), new SessionUpdate(update, null));
                    return;
                }
                Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
                // Codes other than 3 are logged as a warning and then passed to the base Handler
                // implementation.
                super.handleMessage(msg);
                return;
        }
    }
}
