/*
 * Holds three small behaviours, chosen by use rather than by state. getValue reads one setting,
 * selected by kind, from a shared supplier and unboxes and reboxes it. Kinds 0 to 12 have their
 * own branches, and any other kind, including the no-argument default of 19, reads one fallback
 * boolean. As a gesture observer it mirrors the selected sticker on touch up and ignores down and
 * move. As a task continuation it logs a failed settings fetch and always yields null. The two
 * static helpers check an index against a size and throw IndexOutOfBoundsException when it is out
 * of range.
 */
package app.tabs;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z8_2;

import sticker.StickerItem;
import sticker.StickerView;

public final class FlipHandler implements ValueProvider, com.google.android.gms.tasks.Continuation, gesture.GestureObserver {
    /**
     * Fixed at construction; only getValue reads it, so it has no effect on the touch or task
     * callbacks.
     */
    public final int kind;

    public FlipHandler(int kind) {
        this.kind = kind;
    }

    public FlipHandler() {
        // 19 has no case in getValue, so this instance reads the fallback boolean setting.
        this.kind = 19;
    }

    /**
     * Valid element indexes are 0 to size minus 1; for size 3, index 3 or -1 throws and the
     * message carries both numbers.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(androidx.datastore.preferences.protobuf.j_2.u("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkElementIndex, index equal to size passes, since it marks the slot just past the
     * last element; for size 3, index 3 is accepted and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(androidx.datastore.preferences.protobuf.j_2.u("index: ", index, ", size: ", size));
        }
    }

    // Reads the configuration value selected by kind.
    @Override
    public final java.lang.Object getValue() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((Long) ((p7_2) ((q7_2) n7_2.u.get())).d.a()).longValue());
            case 1:
                // The stored value is a Long narrowed to int, which keeps only the low 32 bits, so
                // values beyond the int range wrap.
                return Integer.valueOf((int) ((Long) ((p7_2) ((q7_2) n7_2.u.get())).q.a()).longValue());
            case 2:
                return (String) ((p7_2) ((q7_2) n7_2.u.get())).F.a();
            case 3:
                return Boolean.valueOf(((Boolean) ((t8_2) ((u8_2) r8_2.u.get())).a.a()).booleanValue());
            case 4:
                return Long.valueOf(((Long) ((p7_2) ((q7_2) n7_2.u.get())).C.a()).longValue());
            case 5:
                return Boolean.valueOf(((Boolean) ((s8_2) ((p8_2) q8_2.u.get())).a.a()).booleanValue());
            case 6:
                return Integer.valueOf((int) ((Long) ((v7_2) ((w7_2) t7_2.u.get())).a.a()).longValue());
            case 7:
                return Boolean.valueOf(((Boolean) ((x9_2) ((y9_2) v9_2.u.get())).a.a()).booleanValue());
            case 8:
                return Boolean.valueOf(((Boolean) ((da_2) ((ea_2) ba_2.u.get())).a.a()).booleanValue());
            case 9:
                return Boolean.valueOf(((Boolean) ((k9_2) ((h9_2) i9_2.u.get())).a.a()).booleanValue());
            case 10:
                return Boolean.valueOf(((Boolean) ((w9_2) ((t9_2) u9_2.u.get())).f.a()).booleanValue());
            case 11:
                return Boolean.valueOf(((Boolean) ((w9_2) ((t9_2) u9_2.u.get())).a.a()).booleanValue());
            case 12:
                return Boolean.valueOf(((Boolean) ((b8_2) ((c8_2) z7_2.u.get())).a.a()).booleanValue());
        }
        // Reached for any kind outside 0 to 12, including the 19 set by the no-argument
        // constructor.
        return Boolean.valueOf(((Boolean) ((z8_2) ((a9_2) x8_2.u.get())).b.a()).booleanValue());
    }

    // Mirrors the current item horizontally around its center.
    @Override
    public final void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        StickerItem item = sv.currentItem;
        if (item != null) {
            // The midpoint is in the item's own coordinates, not the view's; a 200 by 100 item
            // gives (100, 50).
            sv.midPoint.set(item.getWidth() * 1.0f / 2.0f, item.getHeight() * 1.0f / 2.0f);
            Matrix matrix = item.matrix;
            PointF pointF = sv.midPoint;
            // preScale puts the mirror before the item's existing transform, so the flip is about
            // the item's own centre even after moves or rotations.
            matrix.preScale(-1.0f, 1.0f, pointF.x, pointF.y);
            // Toggles the flag, so two flips leave it, and the matrix, as they were.
            item.flipped = item.flipped ^ true;
            // Requests a redraw so the changed matrix becomes visible.
            sv.invalidate();
        }
    }

    @Override
    public final java.lang.Object then(com.google.android.gms.tasks.Task task) {
        // Only failure is acted on; both paths return null, so any following step gets no value
        // from this continuation.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * Flipping happens once per gesture, on touch up, so down and move do nothing.
     */
    @Override
    public final void onTouchDown(StickerView sv, MotionEvent motionEvent) {
    }

    @Override
    public final void onTouchMove(StickerView sv, MotionEvent motionEvent) {
    }
}
