package app.codec

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import com.bramerel.background.remover.eraser.R
import com.bramerel.background.remover.eraser.activities.EraserBgActivity

fun launchCoroutine(scope: ya.e_2, block: ka.p_2<*, *, *>): ta.c0_2 {
    val context = k5.a_2.B(scope, ea.k_2.t)
    val coroutine = ta.c0_2(context, true)
    coroutine.S(1, coroutine, block)
    return coroutine
}

fun applyMask(bt: Bitmap, mask: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(bt.width, bt.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(result)
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // DST_IN keeps the source pixels only where the mask is opaque. The result matches the size of
    // bt, so mask pixels outside it are dropped.
    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    mCanvas.drawBitmap(bt, 0f, 0f, null)
    mCanvas.drawBitmap(mask, 0f, 0f, mPaint)
    mPaint.xfermode = null
    return result
}

fun dipToPixels(ctx: Context, dipValue: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(), ctx.resources.displayMetrics
    )

fun scaleByDensity(context: Context, i: Float): Int {
    context.resources
    // Uses the system density, not the context's, and truncates: 1.5 at density 2.625 gives 3.
    return (i * Resources.getSystem().displayMetrics.density).toInt()
}

fun applyCircleMask(activity: EraserBgActivity, bt: Int) {
    activity.resources
    // 150 dp in pixels, for example 450 at density 3.0.
    val width = (150 * Resources.getSystem().displayMetrics.density).toInt()
    val bitmap = createTiledBitmap(activity, bt, width, width)
    val mutableBmp = Bitmap.createScaledBitmap(
        BitmapFactory.decodeResource(activity.resources, R.drawable.circle), width, width, true
    )

    val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(result)
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    mCanvas.drawBitmap(bitmap, 0f, 0f, null)
    mCanvas.drawBitmap(mutableBmp, 0f, 0f, mPaint)
    mPaint.xfermode = null
}

fun createTiledBitmap(
    context: Context, drawableResId: Int, widthDP: Int, heightDP: Int
): Bitmap {

    val d = BitmapFactory.decodeResource(
        context.resources, drawableResId, BitmapFactory.Options()
    )
    // The size is used directly as pixels, and the tiles repeat from the top-left corner.
    val rect = Rect(0, 0, widthDP, heightDP)
    val paint1 = Paint()
    paint1.shader = BitmapShader(d, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    val bitmap = Bitmap.createBitmap(widthDP, heightDP, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawRect(rect, paint1)
    return bitmap

}


val Int.isOneOrTwo: Boolean
    get() = this == 1 || this == 2


fun View.isRtl(): Boolean {
    return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
}

fun launchJob(scope: ta.x_2, block: ka.p_2<*, *, *>): ta.j1_2 {
    val context = k5.a_2.B(scope, ea.k_2.t)
    val coroutine = ta.j1_2(context, true)
    coroutine.S(1, coroutine, block)
    return coroutine
}

fun toPorterDuffMode(porterDuffModeColor: Int, defMode: PorterDuff.Mode): PorterDuff.Mode {
    // Codes not listed fall back to defMode.
    return when (porterDuffModeColor) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defMode
    }
}

/**
 * Returns null for a null bitmap. Images larger than the box shrink to fit it and smaller ones
 * grow to the box width, keeping aspect ratio. For example, 2000x1000 in 1000x1000 gives 1000x500,
 * and 400x300 gives 1000x750.
 */
fun scaleToFit(bitmapFinal: Bitmap?, wr: Int, hr: Int): Bitmap? {
    bitmapFinal ?: return null
    val wrf = wr.toFloat()
    val hrf = hr.toFloat()
    val wd = bitmapFinal.width.toFloat()
    val ht = bitmapFinal.height.toFloat()
    Log.i("testings", "$wrf  $hrf  and  $wd  $ht")
    val rat1 = ht / wd
    val rat2 = wd / ht

    // A width overflow is handled first, so a bitmap too wide and too tall is sized by whichever
    // limit binds harder.
    if (wd > wrf) {
        val het = rat1 * wrf
        Log.i("testings", "if (wd > wr) $wrf  $het")
        if (het > hrf) {
            val wt = rat2 * hrf
            Log.i("testings", "  if (he > hr) $wt  $hrf")
            return Bitmap.createScaledBitmap(bitmapFinal, wt.toInt(), hrf.toInt(), false)
        } else {
            Log.i("testings", " in else $wrf  $het")
            return Bitmap.createScaledBitmap(bitmapFinal, wrf.toInt(), het.toInt(), false)
        }
    }
    // Example: 500x2000 in 1000x1000 gives height 1000 and width 0.25 * 1000 = 250.
    if (ht > hrf) {
        val wt = rat2 * hrf
        Log.i("testings", "  if (he > hr) $wt  $hrf")
        if (wt > wrf) {
        } else {
            Log.i("testings", " in else $wt  $hrf")
            return Bitmap.createScaledBitmap(bitmapFinal, wt.toInt(), hrf.toInt(), false)
        }
    } else if (rat2 > .75f) {
        val het = wrf * rat1
        Log.i("testings", " if (rat1 > .75f) ")
        if (het > hrf) {
            val wt = rat2 * hrf
            Log.i("testings", "  if (he > hr) $wt  $hrf")
            return Bitmap.createScaledBitmap(
                bitmapFinal,
                wt.toInt(),
                hrf.toInt(),
                false
            )
        } else {
            Log.i("testings", " in else $wrf  $het")
        }
    } else if (rat1 > 1.5f) {
        val wt = rat2 * hrf
        Log.i("testings", " if (rat2 > 1.5f) ")
        if (wt > wrf) {
        } else {
            Log.i("testings", " in else $wt  $hrf")
            return Bitmap.createScaledBitmap(
                bitmapFinal,
                wt.toInt(),
                hrf.toInt(),
                false
            )
        }
    } else {
        val het = wrf * rat1
        Log.i("testings", " in else ")
        if (het > hrf) {
            val wt = rat2 * hrf
            Log.i("testings", "  if (he > hr) $wt  $hrf")
            return Bitmap.createScaledBitmap(
                bitmapFinal,
                wt.toInt(),
                hrf.toInt(),
                false
            )
        } else {
            Log.i("testings", " in else $wrf  $het")
        }
    }
    // Every branch that does not return ends here, scaling to the box width with the height taken
    // from the aspect ratio.
    return Bitmap.createScaledBitmap(
        bitmapFinal,
        wrf.toInt(),
        (rat1 * wrf).toInt(),
        false
    )

}

/**
 * Hands the task's result (or failure) to the delegate continuation; when undispatched,
 * resumes directly inside the continuation's thread context and restores it afterwards.
 */
fun resumeTask(task: ta.f0_2<*>, delegate: ea.e_2<Any?>, undispatched: Boolean) {
    val state = task.j()
    val exception = task.g(state)
    val result: Any? = if (exception != null) {
        k5.a_2.h(exception)
    } else {
        task.h(state)
    }
    if (undispatched) {
        @Suppress("UNCHECKED_CAST")
        val dispatched = delegate as ya.h_2<Any?>
        val continuation = dispatched.x
        val context = continuation.context
        val oldValue = ya.a_2.e(context, dispatched.z)
        val undispatchedCompletion: ta.o1_2<*>? = if (oldValue !== ya.a_2.f) {
            k5.a_2.Q(continuation, context, oldValue)
        } else {
            null
        }
        // The finally block restores the thread context even when the continuation throws. When a
        // completion exists, it restores only if T() holds.
        try {
            continuation.f(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.T()) {
                ya.a_2.b(context, oldValue)
            }
        }
    } else {
        delegate.f(result)
    }
}

/**
 * Runs the block in the given context merged into the caller's: directly when the context is
 * unchanged, undispatched when only non-interceptor elements differ, otherwise dispatched and
 * suspended until the block completes.
 */
fun runWithContext(continuation: ga.c_2, context: ea.j_2, block: ka.p_2<*, *, *>): Any? {
    val oldContext = continuation.context
    val newContext = if (!k5.a_2.x(context)) {
        oldContext.g(context)
    } else {
        k5.a_2.s(oldContext, context, false)
    }
    val job = newContext.h(ta.v_2.u) as ta.u0_2?
    if (job != null && !job.a()) {
        throw (job as ta.d1_2).w()
    }
    val result: Any?
    if (newContext === oldContext) {
        val coroutine = ya.t_2(continuation, newContext)
        result = k5.a_2.N(coroutine, coroutine, block)
    } else {
        val interceptorKey = ea.f_2.t
        // A changed interceptor means the block has to be dispatched rather than run on the
        // caller's thread.
        if (newContext.h(interceptorKey) != oldContext.h(interceptorKey)) {
            val coroutine = ta.e0_2(continuation, newContext)
            s5.j0_2.e(block, coroutine, coroutine)
            // Tries to move the decision from 0 to 1. Value 2 means the block already finished, so
            // its state is returned or its exception thrown. Any other nonzero value is an illegal
            // second suspension, and a failed swap while still 0 retries.
            do {
                val updater = ta.e0_2.x
                val decision = updater.get(coroutine)
                if (decision != 0) {
                    if (decision != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    val state = ta.y_2.o(coroutine.B())
                    if (state is ta.p_2) {
                        throw state.a
                    }
                    return state
                }
            } while (!updater.compareAndSet(coroutine, 0, 1))
            // The swap succeeded before the block finished, so the caller suspends until it does.
            return fa.a_2.COROUTINE_SUSPENDED
        }
        // Only non-interceptor elements differ, so the block runs inline. The thread context is
        // swapped in and restored in finally, even if the block throws.
        val coroutine = ta.o1_2(continuation, newContext)
        val threadContext = coroutine.v
        val oldValue = ya.a_2.e(threadContext, null)
        result = try {
            k5.a_2.N(coroutine, coroutine, block)
        } finally {
            ya.a_2.b(threadContext, oldValue)
        }
    }
    return result
}

fun lookupValue(value: String?, imports: Array<String>, inputs: Array<String>): String? {
    // The arrays are parallel, and only the first min(size) pairs are compared. The first match
    // wins, and no match returns null.
    val min = kotlin.math.min(imports.size, inputs.size)
    for (i in 0 until min) {
        val import = imports[i]
        if ((value == null && import == null) || (value != null && value == import)) {
            return inputs[i]
        }
    }
    return null
}
