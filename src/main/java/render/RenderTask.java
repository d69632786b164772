/*
 * Runnable whose flag picks one of six jobs on target with argument: swapping a PreviewRenderer's
 * GlProgram, uploading a FilterStrength control bitmap, running a TaskQueue batch, applying a
 * filter config or a bitmap to an ImageGLSurfaceView's native handler, or reading its result
 * bitmap into a callback. The GL cases make GLES20 calls, so they must run on the thread where the
 * context is current.
 */
package render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import app.codec.ErrorReporter;

import app.listeners.BitmapHolderCallback;

import concurrent.TaskQueue;

import coroutine.Dispatcher;

import coroutine.context.EmptyCoroutineContext;

import gltools.TextureLoader;

import org.wysaid.view.ImageGLSurfaceView;

import org.wysaid.nativePort.CGEImageHandler;

import actions.PairAction;
import com.bramerel.background.remover.eraser.Editor.PhotoEditorView;

/**
 * 按flag分派执行的各类任务
 */
public final class RenderTask implements Runnable {
    public final Object target;
    /**
     * Not final: case 2 stores the next queued task here so a re-dispatched run picks up with it.
     */
    public Object argument;
    public final int flag;

    public RenderTask(Object target, int flag, Object argument) {
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (flag) {
            case 0: {
                // The old program is marked uninitialized and deleted before the new one is built,
                // then the new one is made current.
                PreviewRenderer renderer = (PreviewRenderer) target;
                GlProgram oldProgram = renderer.filter;
                renderer.filter = (GlProgram) argument;
                if (oldProgram != null) {
                    oldProgram.initialized = false;
                    GLES20.glDeleteProgram(oldProgram.programId);
                    oldProgram.destroy();
                }
                GlProgram newProgram = renderer.filter;
                newProgram.initProgram();
                newProgram.initialized = true;
                newProgram.onInitialized();
                GLES20.glUseProgram(renderer.filter.programId);
                renderer.filter.getClass();
                break;
            }
            case 1: {
                FilterStrength strength = (FilterStrength) target;
                // Uploads only once: after an id is stored, later tasks do nothing; a null or
                // recycled bitmap leaves the id at -1 so a later task can try again.
                if (strength.controlTextureId == -1) {
                    Bitmap controlBitmap = (Bitmap) argument;
                    if (controlBitmap != null && !controlBitmap.isRecycled()) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                        strength.controlTextureId = TextureLoader.loadTexture((Bitmap) argument, -1, false);
                    }
                }
                break;
            }
            case 2: {
                // Runs tasks back to back: a throwing task is reported and the loop goes on; it
                // returns when the queue is empty, and from the 16th task on asks the dispatcher
                // after every task whether to yield, since count is never reset.
                int count = 0;
                TaskQueue queue;
                Dispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) argument).run();
                    } catch (Throwable e) {
                        ErrorReporter.report(EmptyCoroutineContext.INSTANCE, e);
                    }
                    queue = (TaskQueue) target;
                    Runnable next = queue.pollTask();
                    if (next == null) {
                        return;
                    }
                    argument = next;
                    // 连续执行16个任务后检查是否需要重新调度
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = queue.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        break;
                    }
                }
                // Yields by handing this same task back to the dispatcher; argument already holds
                // the next task to run.
                dispatcher.dispatch(queue, this);
                break;
            }
            case 3:
                ImageGLSurfaceView fv3 = (ImageGLSurfaceView) target;
                // A released view has no handler; the request is only logged.
                if (fv3.imageHandler == null) {
                    Log.e("libCGE_java", "set config after release!!");
                    break;
                }
                fv3.imageHandler.nativeSetFilterWithConfig(fv3.imageHandler.mNativeAddress, (String) argument, true, true);
                fv3.requestRender();
                break;
            case 4:
                ImageGLSurfaceView fv4 = (ImageGLSurfaceView) target;
                if (fv4.imageHandler == null) {
                    Log.e("libCGE_java", "set image after release!!");
                    break;
                }
                Bitmap bmp = (Bitmap) argument;
                boolean suc = false;
                if (bmp != null) {
                    // The native init is given an ARGB_8888 bitmap; any other config is copied
                    // first, leaving the caller's bitmap untouched.
                    if (bmp.getConfig() != Bitmap.Config.ARGB_8888) {
                        bmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
                    }
                    suc = fv4.imageHandler.nativeInitWithBitmap(fv4.imageHandler.mNativeAddress, bmp);
                }
                // A null bitmap or a failed native init only logs, and the view is not redrawn.
                if (suc) {
                    fv4.afterImageSet();
                    fv4.requestRender();
                } else {
                    Log.e("libCGE_java", "setImageBitmap: init handler failed!");
                }
                break;
            default:
                // The result goes into bitmaps[0] of the callback held as the PairAction's value;
                // the PairAction's target supplies the fallback photo.
                CGEImageHandler handler = ((ImageGLSurfaceView) target).imageHandler;
                // After release there is no rendered result; the photo as it stands is handed back.
                Bitmap bitmap0 = handler == null ? ((PhotoEditorView) ((PairAction) argument).target).getCurrentBitmap() : handler.nativeGetResultBitmap(handler.mNativeAddress);
                ((BitmapHolderCallback) ((PairAction) argument).value).bitmaps[0] = bitmap0;
        }
    }
}
