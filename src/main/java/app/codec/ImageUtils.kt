// The coroutine helpers below are copies of kotlinx.coroutines internals; they call the real ones.
@file:JvmName("ImageUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.codec

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts block as a new child coroutine of scope with no extra context elements and the default
 * start, so it is scheduled on the scope's dispatcher right away. The returned Job can be used to
 * cancel or join it. It behaves the same as launchJob.
 */
fun launchCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}

/**
 * Draws bt first, then draws mask over it with DST_IN, so each covered pixel keeps bt's colour
 * scaled by the mask's alpha. The result has bt's size and the mask is drawn unscaled at the
 * origin. Pixels outside a smaller mask keep bt unchanged, and any part of a larger mask is
 * clipped.
 */
fun applyMask(bt: Bitmap, mask: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(bt.width, bt.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(result)
    val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    mCanvas.drawBitmap(bt, 0f, 0f, null)
    mCanvas.drawBitmap(mask, 0f, 0f, mPaint)
    mPaint.xfermode = null
    return result
}

/**
 * Decodes the image behind uri (camera file or gallery pick), subsampled and then scaled down so it
 * fits width x height with its aspect ratio kept. Returns null when the stream can't be decoded.
 */
fun decodeScaledBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
    val resolver = context.contentResolver
    val bounds = BitmapFactory.Options()
    // The first pass reads only the image dimensions into bounds and allocates no pixels.
    bounds.inJustDecodeBounds = true
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    if (width > 0 && height > 0) {
        // Doubles sample while half the current subsampled size still reaches the target in either
        // dimension. For 4000x3000 into 1000x1000, sample goes 1 → 2 (2000 ≥ 1000) → 4 (1000 ≥
        // 1000) and stops at 8 (500, 375). The decode is then 1000x750.
        while (bounds.outWidth / (sample * 2) >= width || bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
    }
    val options = BitmapFactory.Options()
    options.inSampleSize = sample
    // A second stream is opened because the bounds pass consumed the first one. A failed open or
    // decode returns null from the function.
    val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        ?: return null
    // A non-positive width or height disables both subsampling and scaling. A decode that already
    // fits, like the 1000x750 above, is returned as is.
    if (width <= 0 || height <= 0 || (decoded.width <= width && decoded.height <= height)) {
        return decoded
    }
    // The smaller ratio keeps both sides within bounds. For example, 2000x1500 into 1000x1000
    // gives min(0.5, 0.667) = 0.5, so the result is 1000x750. maxOf(1, …) keeps a very thin image
    // from getting a zero dimension.
    val ratio = minOf(width.toFloat() / decoded.width, height.toFloat() / decoded.height)
    val scaled = Bitmap.createScaledBitmap(
        decoded, maxOf(1, (decoded.width * ratio).toInt()), maxOf(1, (decoded.height * ratio).toInt()), true
    )
    // createScaledBitmap can return the same instance when the size is unchanged, so decoded is
    // recycled only when a new bitmap was made.
    if (scaled !== decoded) decoded.recycle()
    return scaled
}

/**
 * File path of uri: the path of a file uri, the MediaStore data column of a content uri, or the
 * uri itself when the provider has no such column.
 */
fun getPath(context: Context, uri: Uri): String? {
    // The scheme comparison ignores case, and a file uri with no path yields null.
    if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }
    var path: String? = null
    try {
        // Any exception from the query or cursor is caught below and logged, and the function then
        // falls back to the uri string.
        val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        cursor?.use {
            val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
            // getColumnIndex returns -1 when the provider lacks the column, and moveToFirst is
            // false for an empty cursor. Either case leaves path null.
            if (index >= 0 && it.moveToFirst()) {
                path = it.getString(index)
            }
        }
    } catch (e: Exception) {
        Log.w("ImageUtils", "no data column for $uri", e)
    }
    return path ?: uri.toString()
}

/**
 * Returns a Float in pixels using the density of ctx's own resources, with no rounding.
 */
fun dipToPixels(ctx: Context, dipValue: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(), ctx.resources.displayMetrics
    )

/**
 * Uses the system Resources density rather than context, and toInt truncates. For example, 10dp at
 * density 2.75 gives 27.5, which becomes 27.
 */
fun scaleByDensity(context: Context, dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Builds a square of 150dp (300px at density 2) tiled with the given drawable. It then scales
 * R.drawable.circle to the same square and masks with DST_IN, so the result keeps the pattern only
 * where the circle image is opaque.
 */
fun applyCircleMask(activity: EraserBgActivity, drawableResId: Int): Bitmap {
    val width = (150 * Resources.getSystem().displayMetrics.density).toInt()
    val bitmap = createTiledBitmap(activity, drawableResId, width, width)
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
    return result
}

fun createTiledBitmap(
    context: Context, drawableResId: Int, width: Int, height: Int
): Bitmap {

    // Decoding through resources applies the usual density scaling of the drawable's bucket before
    // tiling.
    val d = BitmapFactory.decodeResource(
        context.resources, drawableResId, BitmapFactory.Options()
    )
    val rect = Rect(0, 0, width, height)
    val paint1 = Paint()
    // REPEAT on both axes tiles the decoded image from the origin across the whole rectangle,
    // cutting tiles at the right and bottom edges.
    paint1.shader = BitmapShader(d, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawRect(rect, paint1)
    return bitmap

}


val Int.isOneOrTwo: Boolean
    get() = this == 1 || this == 2


fun View.isRtl(): Boolean {
    return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
}

/**
 * Same as launchCoroutine: a default-start child of scope with no added context.
 */
fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}

/**
 * Only the six integer codes listed map to a mode. Every other value, including negative ones,
 * returns defMode.
 */
fun toPorterDuffMode(porterDuffModeColor: Int, defMode: PorterDuff.Mode): PorterDuff.Mode {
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
 * Scales toward a wr x hr box keeping the aspect ratio, using rat1 = height/width and rat2 =
 * width/height. Scaling uses no filtering, and toInt truncates sizes. A null bitmap returns null.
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

    // When the image is wider than the box, it tries the full box width first and falls back to
    // fitting the height. For example, 2000x1000 into 1000x800 gives a height of 500 ≤ 800, so the
    // result is 1000x500.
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
    // Every case that reaches here scales to the full box width with a proportional height, which
    // also enlarges smaller images. For example, 400x300 into 1000x800 reaches this through the
    // rat2 > 0.75 branch and becomes 1000x750.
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
fun resumeTask(task: DispatchedTask<*>, delegate: Continuation<Any?>, undispatched: Boolean) {
    // takeState consumes the task's stored state. A non-null exceptional result turns it into a
    // failure Result; otherwise the successful value is extracted.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result: Result<Any?> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(task.getSuccessfulResult<Any?>(state))
    }
    if (undispatched) {
        @Suppress("UNCHECKED_CAST")
        val dispatched = delegate as DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context
        // Installs the context's thread-local elements and returns the previous values needed to
        // restore them.
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        // NO_THREAD_ELEMENTS means the context has no thread elements, so no completion needs to
        // record the saved state.
        val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        // The finally block restores the thread context even when the continuation throws. When a
        // completion exists, it restores only if clearThreadContext() holds.
        try {
            continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        // Dispatched mode leaves any thread switching to the delegate itself.
        delegate.resumeWith(result)
    }
}

/**
 * Runs the block in the given context merged into the caller's: directly when the context is
 * unchanged, undispatched when only non-interceptor elements differ, otherwise dispatched and
 * suspended until the block completes.
 */
fun runWithContext(continuation: Continuation<Any?>, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
    val oldContext = continuation.context
    // Merges context into the caller's. An unchanged result is the same instance, which the
    // identity check below relies on.
    val newContext = oldContext.newCoroutineContext(context)
    val job = newContext[Job]
    // Fails fast with the job's CancellationException before starting anything if the merged job
    // is already cancelled or completed.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
    val result: Any?
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, continuation)
        // The block runs in the caller's frame. The return is its value, or the suspension marker
        // if it suspended.
        result = coroutine.startUndispatchedOrReturn(coroutine, block)
    } else {
        val interceptorKey = ContinuationInterceptor
        // A different dispatcher means the block must be dispatched rather than run on the current
        // thread.
        if (newContext[interceptorKey] != oldContext[interceptorKey]) {
            val coroutine = DispatchedCoroutine(newContext, continuation)
            block.startCoroutineCancellable(coroutine, coroutine)
            // getResult suspends the caller unless the block already finished, in which case its
            // state is returned or its exception thrown.
            return coroutine.getResult()
        }
        // Same dispatcher but other elements differ, so the block runs immediately with only the
        // thread-local elements switched.
        val coroutine = UndispatchedCoroutine(newContext, continuation)
        val threadContext = coroutine.context
        val oldValue = updateThreadContext(threadContext, null)
        result = try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            // Restores the thread elements even when the block throws, before the result or
            // exception reaches the caller.
            restoreThreadContext(threadContext, oldValue)
        }
    }
    return result
}

/**
 * Searches imports in order over the first min(imports.size, inputs.size) entries and returns the
 * inputs entry at the first matching index, so the first duplicate wins. For example, value "a"
 * with imports [a, b, a] and inputs [x, y, z] gives "x". It returns null when nothing matches or
 * either array is empty. A null value matches only a null entry.
 */
fun lookupValue(value: String?, imports: Array<String>, inputs: Array<String>): String? {
    val min = kotlin.math.min(imports.size, inputs.size)
    for (i in 0 until min) {
        val import = imports[i]
        if ((value == null && import == null) || (value != null && value == import)) {
            return inputs[i]
        }
    }
    return null
}
