// Stands in for ML Kit's MobileVisionBase (com.google.mlkit.vision.common.internal): a detector that
// runs its model on one image at a time on its executor. Only the members the app's code touches.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mlkit.DetectionException;
import segmenter.SegmentationModel;

public class MobileVisionBase {
    /** Set once the detector is closed. */
    public final AtomicBoolean t = new AtomicBoolean();
    /** Runs the detections. */
    public final TaskQueue u = new TaskQueue();
    /** Cancels the pending detections when the detector is closed. */
    public final CancelSource v = new CancelSource();
    /** The executor the model runs on. */
    public final Executor w;
    public final SegmentationModel model;

    public MobileVisionBase(SegmentationModel model, Executor executor) {
        this.model = model;
        this.w = executor;
    }

    public void close() {
        if (!t.getAndSet(true)) {
            v.source.cancel();
        }
    }

    /** Runs a callable on an executor and completes a task with what it returns or throws. */
    public static final class TaskQueue {
        public Task c(Executor executor, final Callable callable, final CancellationToken token) {
            final TaskCompletionSource source = new TaskCompletionSource();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (token.isCancellationRequested()) {
                        source.trySetException(new DetectionException("This detector is already closed!"));
                        return;
                    }
                    try {
                        source.trySetResult(callable.call());
                    } catch (DetectionException e) {
                        source.trySetException(e);
                    } catch (Exception e) {
                        source.trySetException(new DetectionException("Internal error has occurred when executing ML Kit tasks", e));
                    }
                }
            });
            return source.getTask();
        }
    }

    public static final class CancelSource {
        public final CancellationTokenSource source = new CancellationTokenSource();
        public final CancellationToken u = source.getToken();
    }
}
