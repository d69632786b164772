/*
 * Runs one of many unrelated jobs, chosen by the integer kind, against two untyped slots, target
 * and payload, which each branch casts to the types it expects. The jobs cover startup and consent
 * setup for a measurement instance, uploader startup and queued work, trigger URI bookkeeping,
 * delivery of Play services Task continuations and listeners, ML Kit detection and model release,
 * draining of cleanup references, a serial run queue, and bitmap preparation plus segmentation for
 * two background removal screens. The runnable keeps no state besides its three final fields, and
 * everything it changes lives in the objects it is handed. Callers must pair each kind with
 * matching objects, because a mismatch only fails when run casts them, and many measurement kinds
 * also require the worker thread through their checkOnWorkerThread calls.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

import app.core.AppReceiver;

import app.logging.ImageInfoBuilder;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.codec.FutureUtils;
import app.codec.ImageUtils;
import app.codec.InputFormat;
import app.codec.InputSource;
import app.codec.LogEventType;
import app.metrics.MlKitLoggingOptions;
import app.codec.Serializer;
import app.codec.ImageInfo;
import app.codec.VisionLogger;
import app.codec.VisionLoggerFactory;

import app.listeners.RemoveBgResultListener;

import app.tabs.AppIdentity;
import app.tabs.AppInfo;
import app.tabs.ConditionalProperty;
import app.tabs.ConfigSource;
import app.tabs.ConsentSettings;
import app.tabs.ConsentStatus;
import app.tabs.ConsentType;
import app.tabs.ConsentUpdateTask;
import app.tabs.DeferredState;
import app.tabs.DelayedTask;
import app.tabs.DmaConsent;
import app.tabs.EngineBase;
import app.tabs.EnvironmentInfo;
import app.tabs.FeatureFlag;
import app.tabs.Flags;
import app.tabs.InitParams;
import app.tabs.LifecycleTracker;
import app.tabs.LocalStore;
import app.tabs.LogChannel;
import app.tabs.Logger;
import app.tabs.MeasurementConfig;
import app.tabs.MeasurementDatabase;
import app.tabs.MeasurementEngine;
import app.tabs.MeasurementInstance;
import app.tabs.MeasurementPrefs;
import app.tabs.MeasurementService;
import app.tabs.MeasurementUtils;
import app.tabs.ScheduledComponent;
import app.tabs.ScreenInfo;
import app.tabs.ServiceClient;
import app.tabs.ServiceConnectionHandler;
import app.tabs.TcfListenerTask;
import app.tabs.ToStringEntry;
import app.tabs.TriggerUri;
import app.tabs.TriggerUriTask;
import app.tabs.UploadHelper;
import app.tabs.UploadMonitor;
import app.tabs.UploadPlanner;
import app.tabs.UploadPrefs;
import app.tabs.UploadScheduler;
import app.tabs.UploadStage;
import app.tabs.Uploader;
import app.tabs.UploaderHolder;
import app.tabs.WorkerScheduler;

import app.appset.AppSetIdClient;
import app.appset.AppSetIdException;
import app.ids.AppSetIdInfo;

import app.tasks.ChainedTask;
import app.tasks.ListenerEntry;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.common.LazyRegistry;
import app.common.ModelCache;
import app.common.TaskCache;
import app.common.ThreadUtils;

import app.compat.ReceiverCompat;
import app.compat.ReceiverRegistrar26;
import app.compat.ReceiverRegistrarLatest;
import app.platform.PlatformVersion;

import app.gms.PackageChecker;
import app.clock.SystemClockSource;
import app.prefs.SharedValue;
import app.helpers.ServiceTask;
import app.session.SessionHelper;
import app.events.EventHolder;
import app.util.TriggerCallback;
import app.util.VersionLookup;
import app.queue.WorkQueue;
import app.work.WorkItem;
import app.cleanup.CleanupExecutors;
import app.cleanup.CleanupReference;
import app.cleanup.DirectRunner;
import app.mlkit.DetectionException;
import app.handles.LogTask;
import app.handles.ModelLoaderState;
import app.image.VisionImage;
import app.detect.DetectCallable;
import app.text.ToStringBuilder;

/**
 * All three fields are final and set by one of three constructors, so an instance always runs the
 * same job, and posting it again repeats that job, which flushPending relies on when it reposts
 * itself.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run: values 0 through 28 have their own case, and every other value,
     * negative ones included, falls to the default branch, which treats target as a
     * RemoveBgActivity.
     */
    public final int kind;
    /**
     * Second argument of the job, cast per kind: for example the Uploader for kind 13, the
     * completed Task for kinds 15 to 20, and the ProgressDialog for kind 28 and the default
     * branch.
     */
    public final Object payload;
    /**
     * Main object the job acts on, cast per kind like payload: the ChainedTask for kinds 15 and
     * 16, a ListenerEntry for kinds 17 to 20, and the activity for kind 28 and the default branch.
     */
    public final Object target;

    /**
     * Argument order is target, kind, payload, unlike the constructor taking payload, target,
     * kind; both accept plain Objects, so swapped arguments compile and only fail when run casts
     * them.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        // Every case returns on its own, so no case falls through into the next one, and the
        // switch is all that run does.
        switch (this.kind) {
            case 0: {
                verifyTarget();
                return;
            }
            case 1: {
                retrieveAppSetId();
                return;
            }
            case 2: {
                flushPending();
                return;
            }
            case 3: {
                initializeMeasurement();
                return;
            }
            case 4:
                applyRecordChange();
                return;
            case 5:
                filterTriggerUris();
                return;
            case 6: {
                // Kind 6 installs or clears the engine's event interceptor; requireStarted, the
                // worker thread check and checkInitialized all run before the field is touched, so
                // a failing check leaves the old interceptor in place.
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
                MeasurementEngine engine = service.t.engine;
                MeasurementInstance.requireStarted(engine);
                EventHolder interceptor = (EventHolder) this.payload;
                engine.checkOnWorkerThread();
                engine.checkInitialized();
                // The check runs only when a different, non-null interceptor is being set. The
                // message and the condition that no interceptor is set yet go to checkState. Passing
                // null skips the check and always clears the field.
                if (interceptor != null) {
                    EventHolder current = engine.eventInterceptor;
                    if (interceptor != current) {
                        androidx.core.util.Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                // Setting the interceptor that is already installed passes, because the check is
                // skipped when both references are equal, so repeating the same call leaves the
                // field as it was.
                engine.eventInterceptor = interceptor;
                return;
            }
            case 7: {
                // Kind 7 stores a new current name on the app identity, with the name in target
                // and the engine in payload, reversing the slot use of most engine kinds.
                EngineBase engine = (MeasurementEngine) this.payload;
                String name = (String) this.target;
                AppIdentity identity = engine.identity();
                String currentName = identity.currentName;
                // A reset follows only when a previous name existed and differs: null to "a"
                // stores without reset, "a" to "b" resets, "a" to "a" does not, and "a" to null
                // resets because "a".equals(null) is false.
                boolean changed = currentName != null && !currentName.equals(name);
                // The new name is stored before reset is called, so reset runs with the new name
                // already in place.
                identity.currentName = name;
                if (changed) {
                    engine.identity().reset();
                }
                return;
            }
            case 8: {
                sendSessionId();
                return;
            }
            case 9: {
                applyDmaConsent();
                return;
            }
            // Kind 10 forwards the Boolean in payload to setMeasurementEnabled on the engine in
            // target, always passing true as the second argument.
            case 10: {
                ((MeasurementEngine) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            }
            case 11: {
                sendCurrentScreen();
                return;
            }
            case 12: {
                // Kind 12 handles a lost connection to the device measurement service, with the
                // component name in payload used only for the log line.
                ServiceConnectionHandler connection = (ServiceConnectionHandler) this.target;
                ServiceClient client = connection.client;
                ComponentName componentName = (ComponentName) this.payload;
                client.checkOnWorkerThread();
                // Only a client that still holds a service reference reacts, by dropping it,
                // logging and calling connectIfNeeded; when the reference is already null nothing
                // is logged or started, so a second notice before a new connection does nothing.
                if (client.service != null) {
                    client.service = null;
                    client.log().verbose.logArg(componentName, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connectIfNeeded();
                    return;
                }
                return;
            }
            case 13: {
                // Kind 13, built by the Uploader and Runnable constructor, queues the runnable on
                // the uploader and then calls processPending; checkStarted and the worker thread
                // check run first, so a failure leaves the queue untouched.
                Uploader uploader = (Uploader) this.payload;
                uploader.checkStarted();
                Uploader queueOwner = (Uploader) this.payload;
                Runnable task = (Runnable) this.target;
                queueOwner.scheduler().checkOnWorkerThread();
                // The pending list is created on first use, so an uploader that never receives a
                // task never allocates it.
                if (queueOwner.pendingTasks == null) {
                    queueOwner.pendingTasks = new ArrayList<>();
                }
                queueOwner.pendingTasks.add(task);
                ((Uploader) this.payload).processPending();
                return;
            }
            case 14: {
                // Kind 14 builds the uploader's components in a fixed order and then performs its
                // first start; each component is assigned to the uploader only after its own
                // initialize call returns, so a throwing initialize leaves that field and every
                // later one unset.
                Uploader uploader = (Uploader) this.target;
                uploader.scheduler().checkOnWorkerThread();
                uploader.monitor = new UploadMonitor(uploader);
                MeasurementDatabase database = new MeasurementDatabase(uploader);
                database.initialize();
                uploader.database = database;
                MeasurementConfig config = uploader.getConfig();
                ConfigSource configSource = uploader.configSource;
                // A missing config source throws here, before initialized is set, so the uploader
                // stays marked uninitialized and none of the start steps below run.
                androidx.core.util.Preconditions.checkNotNull(configSource);
                config.source = configSource;
                UploadPrefs uploadPrefs = new UploadPrefs(uploader);
                uploadPrefs.initialize();
                uploader.uploadPrefs = uploadPrefs;
                UploadScheduler uploadScheduler = new UploadScheduler(uploader);
                uploadScheduler.initialize();
                uploader.uploadScheduler = uploadScheduler;
                UploadPlanner planner = new UploadPlanner(uploader);
                planner.initialize();
                uploader.planner = planner;
                UploadStage stage = new UploadStage(uploader);
                stage.initialize();
                uploader.stage = stage;
                uploader.helper = new UploadHelper(uploader);
                // A mismatch between expected and initialized component counts is only logged;
                // initialized is still set to true and startup continues.
                if (uploader.expectedComponents != uploader.initializedComponents) {
                    Logger logger = uploader.log();
                    Integer expected = uploader.expectedComponents;
                    Integer actual = uploader.initializedComponents;
                    logger.error.logArgs(expected, actual, "Not all upload components initialized");
                }
                uploader.initialized = true;
                Uploader startedUploader = (Uploader) this.target;
                startedUploader.scheduler().checkOnWorkerThread();
                // The start half rereads target and checks that the database is present before
                // each use, even though it was assigned just above.
                MeasurementDatabase startDatabase = startedUploader.database;
                Uploader.requireComponent(startDatabase);
                startDatabase.cleanupOnStart();
                MeasurementDatabase triggerDatabase = startedUploader.database;
                Uploader.requireComponent(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkReady();
                // Stale trigger URI rows are pruned only when the database file already exists on
                // disk; a missing file skips the whole block.
                if (triggerDatabase.context().getDatabasePath("google_app_measurement.db").exists()) {
                    FeatureFlag maxAge = Flags.triggerUriMaxAge;
                    // A maximum age of 0 turns pruning off.
                    if (((Long) maxAge.get(null)).longValue() != 0) {
                        SQLiteDatabase sqliteDatabase = triggerDatabase.getDatabase();
                        ((SystemClockSource) triggerDatabase.clock()).getClass();
                        // The clock getClass call above only throws when the clock is null; the
                        // time compared is System.currentTimeMillis. Rows further than the maximum
                        // age from now in either direction are deleted: with a maximum age of 1000
                        // and now at 10000, timestamps 8000 and 12000 go and 9500 stays.
                        int deleted = sqliteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            Logger logger = triggerDatabase.log();
                            Integer rowsDeleted = Integer.valueOf(deleted);
                            logger.verbose.logArg(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Only while firstRunTime.zza_2() returns 0 is the current wall-clock time passed
                // to firstRunTime.c, after pruning and before startUploads.
                if (startedUploader.uploadPrefs.firstRunTime.zza_2() == 0) {
                    fd firstRunTime = startedUploader.uploadPrefs.firstRunTime;
                    ((SystemClockSource) startedUploader.clock()).getClass();
                    firstRunTime.c(System.currentTimeMillis());
                }
                startedUploader.startUploads();
                return;
            }
            case 15: {
                // Kind 15 completes the ChainedTask's result from its continuation. Only
                // cancellation of the source task is handled here; a failed source task still
                // reaches the continuation, which has to read the failure from the Task it
                // receives.
                if (((Task) this.payload).isCanceled()) {
                    ((ChainedTask) this.target).onCanceled();
                    return;
                } else {
                    Object value;
                    try {
                        // Exactly one of onCanceled, setException or setResult is reached on each
                        // path, because every catch block returns.
                        value = ((ChainedTask) this.target).continuation.then((Task) this.payload);
                    } catch (RuntimeExecutionException wrapped) {
                        // A RuntimeExecutionException is unwrapped when its cause is an Exception.
                        // Otherwise the wrapper itself becomes the failure, because setException
                        // takes an Exception.
                        if (wrapped.getCause() instanceof Exception) {
                            ((ChainedTask) this.target).result.setException((Exception) wrapped.getCause());
                        } else {
                            ((ChainedTask) this.target).result.setException(wrapped);
                        }
                        return;
                    } catch (Exception e) {
                        ((ChainedTask) this.target).result.setException(e);
                        return;
                    }
                    ((ChainedTask) this.target).result.setResult(value);
                    return;
                }
            }
            case 16: {
                // Kind 16 chains the Task returned by the continuation; the continuation runs
                // whether the source task succeeded, failed or was canceled, and the ChainedTask's
                // listeners are then attached to the returned task.
                Task next;
                try {
                    next = (Task) ((ChainedTask) this.target).continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        ((ChainedTask) this.target).result.setException((Exception) wrapped.getCause());
                    } else {
                        ((ChainedTask) this.target).result.setException(wrapped);
                    }
                    return;
                } catch (Exception e) {
                    ((ChainedTask) this.target).result.setException(e);
                    return;
                }
                // A null Task from the continuation fails the chain with a NullPointerException
                // instead of leaving it pending, as there is nothing to attach listeners to.
                if (next == null) {
                    ((ChainedTask) this.target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    ChainedTask chained = (ChainedTask) this.target;
                    // Runnable::run executes each listener on whichever thread completes the
                    // returned task, with no hop to another thread.
                    Executor executor = Runnable::run;
                    next.addOnSuccessListener(executor, chained);
                    next.addOnFailureListener(executor, (ChainedTask) this.target);
                    ChainedTask callbacks = (ChainedTask) this.target;
                    Task nextImpl = next;
                    ListenerEntry entry = new ListenerEntry(executor, (OnCanceledListener) callbacks);
                    // The cancel entry is added with the same immediate executor.
                    nextImpl.addOnCanceledListener(executor, entry);
                    return;
                }
            }
            case 17: {
                notifyListener();
                return;
            }
            case 18: {
                // Kind 18 delivers a failure to an OnFailureListener while holding the entry's
                // owner lock; a null listener skips delivery.
                synchronized (((ListenerEntry) this.target).owner) {
                    ListenerEntry entry = (ListenerEntry) this.target;
                    if (entry.listener != null) {
                        OnFailureListener callback = (OnFailureListener) entry.listener;
                        Exception exception = ((Task) this.payload).getException();
                        // getException must be non-null, so this kind may only be posted for a
                        // failed task; otherwise checkNotNull throws inside the lock.
                        androidx.core.util.Preconditions.checkNotNull(exception);
                        callback.onFailure(exception);
                        return;
                    }
                    return;
                }
            }
            case 19: {
                synchronized (((ListenerEntry) this.target).owner) {
                    // Kind 19 is the success counterpart; getResult on a task that did not succeed
                    // throws, so it may only be posted for a successful task.
                    ListenerEntry entry = (ListenerEntry) this.target;
                    if (entry.listener != null) {
                        ((OnSuccessListener) entry.listener).onSuccess(((Task) this.payload).getResult());
                        return;
                    }
                    return;
                }
            }
            case 20: {
                Task next;
                try {
                    // Kind 20 runs a SuccessContinuation, kept in the entry's owner field, on the
                    // source result. If the source task failed, getResult throws
                    // RuntimeExecutionException and its cause becomes the failure; unlike kinds 15
                    // and 16, a CancellationException turns into onCanceled.
                    next = ((SuccessContinuation) ((ListenerEntry) this.target).owner).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        ((ListenerEntry) this.target).onFailure((Exception) wrapped.getCause());
                    } else {
                        ((ListenerEntry) this.target).onFailure(wrapped);
                    }
                    return;
                } catch (CancellationException canceled) {
                    ((ListenerEntry) this.target).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerEntry) this.target).onFailure(e);
                    return;
                }
                // As in kind 16, a null Task fails the entry with a NullPointerException.
                if (next == null) {
                    ((ListenerEntry) this.target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ListenerEntry entry = (ListenerEntry) this.target;
                Executor executor = Runnable::run;
                next.addOnSuccessListener(executor, entry);
                next.addOnFailureListener(executor, (ListenerEntry) this.target);
                ListenerEntry callbacks = (ListenerEntry) this.target;
                // Success and failure go straight to the entry, while cancellation reaches it
                // through a new ListenerEntry wrapped around it, all with the immediate executor.
                ListenerEntry cancelEntry = new ListenerEntry(executor, (OnCanceledListener) callbacks);
                next.addOnCanceledListener(executor, cancelEntry);
                return;
            }
            case 21: {
                // Kind 21 runs the Callable and completes the source with its value; an Error or
                // other non-Exception Throwable is wrapped in RuntimeException because
                // setException accepts only an Exception.
                try {
                    ((TaskCompletionSource) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskCompletionSource) this.payload).setException(e);
                } catch (Throwable t) {
                    ((TaskCompletionSource) this.payload).setException(new RuntimeException(t));
                }
                return;
            }
            case 22: {
                // Kind 22 reports the outcome of a trigger registration future to a
                // TriggerCallback: an ExecutionException passes its cause on, while a
                // RuntimeException or Error thrown by getDone is passed as it is.
                Object future = this.payload;
                registered: {
                    Throwable failure;
                    try {
                        FutureUtils.getDone((Future) future);
                        break registered;
                    } catch (ExecutionException e) {
                        ((TriggerCallback) this.target).onFailure(e.getCause());
                        return;
                    } catch (RuntimeException e) {
                        failure = e;
                    } catch (Error e) {
                        failure = e;
                    }
                    ((TriggerCallback) this.target).onFailure(failure);
                    return;
                }
                TriggerCallback callback = (TriggerCallback) this.target;
                ((MeasurementEngine) callback.engine).checkOnWorkerThread();
                // With the trigger registration flag on, success records the trigger timestamp
                // under its source, saves the map, clears registeringTrigger, resets
                // triggerAttempt to 1 and logs before processing the queue; with the flag off,
                // only registeringTrigger is cleared, and the queue is processed before logging.
                if (((MeasurementEngine) callback.engine).config().isEnabled(null, Flags.triggerUriRegistration)) {
                    SparseArray triggerTimes = ((MeasurementEngine) callback.engine).prefs().getTriggerTimes();
                    TriggerUri trigger = (TriggerUri) callback.trigger;
                    // put replaces any older timestamp for the same source, and filterTriggerUris
                    // compares new triggers against these stored times.
                    triggerTimes.put(trigger.source, trigger.timestamp);
                    ((MeasurementEngine) callback.engine).prefs().setTriggerTimes(triggerTimes);
                    MeasurementEngine engine = (MeasurementEngine) callback.engine;
                    engine.registeringTrigger = false;
                    engine.triggerAttempt = 1;
                    Logger logger = engine.log();
                    String uri = ((TriggerUri) callback.trigger).uri;
                    logger.debug.logArg(uri, "Successfully registered trigger URI");
                    ((MeasurementEngine) callback.engine).processTriggerQueue();
                    return;
                }
                MeasurementEngine engine = (MeasurementEngine) callback.engine;
                engine.registeringTrigger = false;
                engine.processTriggerQueue();
                Logger logger = ((MeasurementEngine) callback.engine).log();
                String uri = ((TriggerUri) callback.trigger).uri;
                logger.debug.logArg(uri, "registerTriggerAsync ran. uri");
                return;
            }
            case 23: {
                WorkQueue.process((WorkQueue) this.target, (WorkItem) this.payload);
                return;
            }
            case 24: {
                // Kind 24 keeps the calling thread in this loop while target, a Set, is non-empty,
                // blocking on the ReferenceQueue for each enqueued CleanupReference.
                ReferenceQueue queue = (ReferenceQueue) this.payload;
                // The set is checked only between references, because remove blocks until one
                // arrives; emptying the set does not end a wait already in progress.
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        // The action runs only when remove reports the reference was still in its
                        // owners set, and that same call takes it out of the set.
                        if (!reference.owners.remove(reference)) {
                            continue;
                        }
                        // clear runs before the action, so the reference no longer holds its
                        // referent while the action executes.
                        reference.clear();
                        reference.action.run();
                    } catch (InterruptedException interrupted) {
                        // keep waiting while references are still registered
                    }
                }
                return;
            }
            case 25: {
                // Kind 25 runs an ML Kit detection callable and completes the TaskCompletionSource
                // in target.
                Callable callable = (Callable) this.payload;
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                Object result;
                try {
                    result = callable.call();
                } catch (DetectionException e) {
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    // A DetectionException reaches the task unchanged, while any other Exception
                    // is wrapped in a DetectionException with a generic message and the original
                    // as cause. An Error is not caught here; it leaves run with the source still
                    // incomplete.
                    source.setException(new DetectionException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                source.setResult(result);
                return;
            }
            case 26: {
                ModelLoaderState state = (ModelLoaderState) this.payload;
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                // Kind 26 drops one reference to the loaded model state and completes the source
                // with null.
                int remaining = ((AtomicInteger) state.refCount).decrementAndGet();
                boolean valid = false;
                // Example: a count of 2 becomes 1 and only the caches are cleared; 1 becomes 0 and
                // the state is also released and marked unloaded; 0 becomes -1 and checkState
                // throws after the decrement, so the source is never completed.
                if (remaining >= 0) {
                    valid = true;
                }
                androidx.core.util.Preconditions.checkState(valid);
                if (remaining == 0) {
                    state.release();
                    ((AtomicBoolean) state.loaded).set(false);
                }
                // Both caches are cleared on every release call, not only when the count reaches
                // zero.
                ModelCache.entries.clear();
                TaskCache.entries.clear();
                source.setResult(null);
                return;
            }
            case 27: {
                // Kind 27 runs one task from a serial queue, keeping the running thread recorded
                // in runningThread for the duration.
                SharedValue queue = (SharedValue) this.payload;
                // Claims the queue for this thread. The value handed to checkState is true only when no
                // other thread held it.
                androidx.core.util.Preconditions.checkState((Thread) ((AtomicReference) queue.runningThread).getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.target;
                try {
                    // If the task throws, runningThread is cleared and runNext is still called
                    // before the original failure is rethrown, so a failing task does not stall
                    // the queue.
                    task.run();
                } catch (Throwable failure) {
                    try {
                        ((AtomicReference) queue.runningThread).set(null);
                        queue.runNext();
                    } catch (Throwable cleanupFailure) {
                        try {
                            Object[] args = {cleanupFailure};
                            // addSuppressed is looked up through reflection; if the lookup or call
                            // fails, the cleanup failure is dropped and only the task's failure
                            // propagates.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, args);
                        } catch (Exception ignored) {
                        }
                    }
                    throw failure;
                }
                ((AtomicReference) queue.runningThread).set(null);
                // runningThread is cleared before runNext, because the claim at the top of this
                // branch fails unless it is null.
                queue.runNext();
                return;
            }
            case 28: {

                // Kind 28 prepares the eraser screen's bitmap from the static previewBitmap and
                // then waits one second before dismissing the dialog in payload; an interrupt of
                // that sleep is caught as an Exception and also marks the import failed.
                try {
                    // With no input bitmap, the branch only sets importFailed and then dismisses the
                    // dialog.
                    if (EraserBgActivity.previewBitmap == null) {
                        ((EraserBgActivity) this.target).importFailed = true;
                    } else {
                        ((EraserBgActivity) this.target).originalBitmap = EraserBgActivity.previewBitmap.copy(EraserBgActivity.previewBitmap.getConfig(), true);

                        // originalBitmap is a mutable copy taken before padding, so it keeps the
                        // unpadded image. padding is what ImageUtils.scaleByDensity returns for
                        // 42, and it is added on every side.
                        int padding = ImageUtils.scaleByDensity(((EraserBgActivity) this.target), 42.0F);
                        // targetWidth and targetHeight hold the unpadded size, read before
                        // previewBitmap is replaced.
                        EraserBgActivity.targetWidth = EraserBgActivity.previewBitmap.getWidth();
                        EraserBgActivity.targetHeight = EraserBgActivity.previewBitmap.getHeight();


                        // The new bitmap is two paddings larger in each dimension and uses the
                        // source's config; a 1000 by 800 preview with a padding of 84 gives 1168
                        // by 968, with the image drawn at 84, 84.
                        Bitmap temp = Bitmap.createBitmap(EraserBgActivity.previewBitmap.getWidth() + padding + padding, EraserBgActivity.previewBitmap.getHeight() + padding + padding, EraserBgActivity.previewBitmap.getConfig());
                        Canvas c = new Canvas(temp);
                        // The padding border stays transparent around the drawn image.
                        c.drawColor(Color.TRANSPARENT);
                        float offset = padding;
                        c.drawBitmap(EraserBgActivity.previewBitmap, offset, offset, null);
                        EraserBgActivity.previewBitmap = temp;
                        // Scaling happens when the padded bitmap is wider than screenWidth, taller
                        // than bottomLimit, or smaller in both. With limits of 1080 by 1500, 1168
                        // by 968 is scaled down, 500 by 400 is scaled up, and 1080 by 1200 is left
                        // alone, since its width is neither larger nor smaller.
                        if (EraserBgActivity.previewBitmap.getWidth() > ((EraserBgActivity) this.target).screenWidth
                                || EraserBgActivity.previewBitmap.getHeight() > ((EraserBgActivity) this.target).bottomLimit
                                || EraserBgActivity.previewBitmap.getWidth() < ((EraserBgActivity) this.target).screenWidth
                                && EraserBgActivity.previewBitmap.getHeight() < ((EraserBgActivity) this.target).bottomLimit) {
                            EraserBgActivity.previewBitmap = ImageUtils.scaleToFit(EraserBgActivity.previewBitmap, ((EraserBgActivity) this.target).screenWidth, ((EraserBgActivity) this.target).bottomLimit);
                        }

                    }

                    // An OutOfMemoryError from the copy or the new bitmap is caught below. It sets
                    // importFailed and dismisses the dialog, as other exceptions do.
                    Thread.sleep(1000);
                } catch (OutOfMemoryError oomeError) {
                    // Both catch blocks mark the import failed and dismiss the dialog, and the
                    // dismiss after the try runs on every path as well.
                    oomeError.printStackTrace();
                    ((EraserBgActivity) this.target).importFailed = true;
                    ((ProgressDialog) this.payload).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((EraserBgActivity) this.target).importFailed = true;
                    ((ProgressDialog) this.payload).dismiss();
                }
                ((ProgressDialog) this.payload).dismiss();


                return;
            }
            default: {
                ((RemoveBgActivity) this.target).initialBitmap.getWidth();
                ((RemoveBgActivity) this.target).initialBitmap.getHeight();
                // The default branch runs the activity's segmenter on initialBitmap, logs image
                // construction at a limited rate, and attaches listeners that receive the result
                // together with the dialog from payload.
                int width = ((RemoveBgActivity) this.target).initialBitmap.getWidth();
                int height = ((RemoveBgActivity) this.target).initialBitmap.getHeight();
                // Each pixel buffer holds width times height ints of 4 bytes, so a 2000 by 1500
                // bitmap needs 3,000,000 ints, or 12,000,000 bytes per buffer.
                final int[] firstPixels = new int[width * height];
                ((RemoveBgActivity) this.target).initialBitmap.getPixels(firstPixels, 0, width, 0, 0, width, height);
                final int[] drawPixels = new int[firstPixels.length];
                Bitmap aBitmap = ((RemoveBgActivity) this.target).initialBitmap;
                // startTime is taken before the VisionImage is built, so constructionTime covers
                // building the image and looking up the logger.
                long startTime = SystemClock.elapsedRealtime();
                final VisionImage image = new VisionImage(aBitmap);
                int imageHeight = aBitmap.getHeight();
                int imageWidth = aBitmap.getWidth();
                int byteCount = aBitmap.getAllocationByteCount();
                VisionLogger visionLogger;
                synchronized (VisionLoggerFactory.class) {
                    byte b = (byte) (((byte) 1) | 2);
                    if (b != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((b & 1) == 0) {
                            sb.append(" enableFirelog");
                        }
                        if ((b & 2) == 0) {
                            sb.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    MlKitLoggingOptions options = new MlKitLoggingOptions("vision-common", true, 1);
                    synchronized (VisionLoggerFactory.class) {
                        // The registry is created once under the class lock; the inner
                        // synchronized on the same class is reentrant, so it does not block the
                        // thread already holding the outer lock.
                        if (VisionLoggerFactory.registry == null) {
                            VisionLoggerFactory.registry = new LazyRegistry(1);
                        }
                        visionLogger = (VisionLogger) VisionLoggerFactory.registry.get(options);
                    }
                }
                long constructionTime = SystemClock.elapsedRealtime() - startTime;
                LogEventType eventType = LogEventType.INPUT_IMAGE_CONSTRUCTION;
                visionLogger.getClass();
                long now = SystemClock.elapsedRealtime();
                // lastLogTimes is keyed by event type, so the throttle below is tracked separately
                // for each event type.
                HashMap map = visionLogger.lastLogTimes;
                // log the image construction at most once every 30 seconds
                if (map.get(eventType) == null || now - ((Long) map.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
                    // A skipped call leaves the stored time alone: logged at 0 ms, a call at 20000
                    // ms is skipped because 20000 is not above 30000, and one at 30001 ms is
                    // logged and becomes the new reference time.
                    map.put(eventType, Long.valueOf(now));
                    ImageInfoBuilder imageInfo = new ImageInfoBuilder();
                    imageInfo.format = InputFormat.BITMAP;
                    imageInfo.source = InputSource.BITMAP;
                    // Masking with Integer.MAX_VALUE clears the sign bit, so no negative number
                    // reaches the record: -1 becomes 2147483647, while 0 and positive values are
                    // unchanged; the Long.MAX_VALUE mask does the same for the duration.
                    imageInfo.byteCount = Integer.valueOf(byteCount).intValue() & Integer.MAX_VALUE;
                    imageInfo.height = Integer.valueOf(imageHeight).intValue() & Integer.MAX_VALUE;
                    imageInfo.width = Integer.valueOf(imageWidth).intValue() & Integer.MAX_VALUE;
                    imageInfo.durationMs = Long.valueOf(constructionTime) & Long.MAX_VALUE;
                    imageInfo.rotation = Integer.valueOf(0).intValue() & Integer.MAX_VALUE;
                    ImageInfo taskSettingsAbc = new ImageInfo(imageInfo);
                    Serializer f = new Serializer();
                    f.fallbackEncoder = taskSettingsAbc;
                    EventHolder event = new EventHolder(f);
                    com.google.android.gms.tasks.Task versionTask = visionLogger.versionTask;
                    // The version is taken from versionTask only when that task has already
                    // succeeded; nothing waits for it, and otherwise VersionLookup is asked with
                    // the library name.
                    String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : VersionLookup.instance.lookup(visionLogger.libraryName);
                    Object executor = CleanupExecutors.defaultExecutor;
                    DirectRunner.INSTANCE.execute(new LogTask(visionLogger, event, eventType, version, 11, 0));
                }
                MobileVisionBase mobileVisionBase = ((RemoveBgActivity) this.target).segmenter;
                com.google.android.gms.tasks.Task detectTask;
                synchronized (mobileVisionBase) {
                    // Both rejections come back as already-failed tasks instead of being thrown,
                    // so the listeners attached below receive them; both are decided under the
                    // detector's monitor. An image 31 pixels wide fails the size check whatever
                    // its height.
                    if (mobileVisionBase.t.get()) {
                        detectTask = com.google.android.gms.tasks.Tasks.forException(new DetectionException("This detector is already closed!"));
                    } else if (image.width < 32 || image.height < 32) {
                        detectTask = com.google.android.gms.tasks.Tasks.forException(new DetectionException("InputImage width and height should be at least 32!"));
                    } else {
                        detectTask = mobileVisionBase.u.c(mobileVisionBase.w, new DetectCallable(mobileVisionBase, 10, image), (com.google.android.gms.tasks.CancellationToken) mobileVisionBase.v.u);
                    }
                }

                // Each listener is given this runnable and the dialog from payload.
                RemoveBgResultListener successCallback = new RemoveBgResultListener(this, (ProgressDialog) this.payload);
                detectTask.getClass();
                // The success callback runs on the UI executor. The failure callback is a
                // separate instance added without an executor, so it runs on the main thread too.
                detectTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successCallback);
                detectTask.addOnFailureListener(new RemoveBgResultListener(this, (ProgressDialog) this.payload));
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 22 has its own description, built from the simple class name with the
        // TriggerCallback attached; every other kind uses Object's default.
        switch (this.kind) {
            case 22: {
                ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                TriggerCallback callback = (TriggerCallback) this.target;
                ToStringEntry entry = new ToStringEntry(2);
                ((ToStringEntry) builder.tail).next = entry;
                // The new entry is linked after the old tail and then becomes the tail of the
                // builder's list.
                builder.tail = entry;
                entry.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stores the same three fields as the first constructor, taking payload first and kind last.
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind to 13, so running the result queues target on the Uploader in payload.
     */
    public TaskRunnable(Uploader payload, Runnable target) {
        this.kind = 13;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 0 only casts target to TaskOwner and calls getClass, which throws ClassCastException
     * for another type and NullPointerException for null; nothing else happens.
     */
    private final void verifyTarget() {
        ((TaskOwner) this.target).getClass();
        return;
    }

    private final void retrieveAppSetId() {
        // Kind 1 returns the stored app set ID or a new one, completing the TaskCompletionSource
        // in target once on each path, with either an AppSetIdInfo or an AppSetIdException.
        AppSetIdClient client = (AppSetIdClient) this.payload;
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        Context context = client.context;
        String appSetId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
        long lastUsedTime = client.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1);
        // a stored ID stays valid for 390 days after its last use
        long expiryTime = lastUsedTime == -1 ? -1 : 33696000000L + lastUsedTime;
        // A null ID is always replaced. With no last-used time the expiry is -1, which the current
        // time always exceeds, so that ID is replaced too; with a last use at 1,000,000 ms the ID
        // lasts until 33,697,000,000 ms.
        if (appSetId == null || System.currentTimeMillis() > expiryTime) {
            appSetId = UUID.randomUUID().toString();
            try {
                // commit writes synchronously and returns false on failure, which becomes an
                // AppSetIdException before any result is set.
                if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    // String.valueOf never yields null here, so only an empty package name takes
                    // the message without the name appended.
                    Log.e("AppSet", (packageName.length() == 0 ? new String("Failed to store app set ID generated for App ") : "Failed to store app set ID generated for App ".concat(packageName)));
                    throw new AppSetIdException("Failed to store the app set ID.");
                }
                // The new ID is stored first, then its last-used time, then its creation time; if
                // a later step fails, the stored ID stays but the task still fails.
                AppSetIdClient.updateLastUsed(context);
                SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                long creationTime = System.currentTimeMillis();
                if (!preferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    Log.e("AppSet", (packageName.length() == 0 ? new String("Failed to store app set ID creation time for App ") : "Failed to store app set ID creation time for App ".concat(packageName)));
                    throw new AppSetIdException("Failed to store the app set ID creation time.");
                }
            } catch (AppSetIdException e) {
                source.setException(e);
                return;
            }
        } else {
            try {
                AppSetIdClient.updateLastUsed(context);
            } catch (AppSetIdException e) {
                source.setException(e);
                return;
            }
        }
        source.setResult(new AppSetIdInfo(appSetId, 1));
    }

    /**
     * Kind 2 runs a DelayedTask at most once per scheduling, and only off the main thread.
     */
    private final void flushPending() {
        ((ScheduledComponent) this.payload).ensureReady();
        // must not run on the main thread; hand itself over to the worker scheduler
        if (ThreadUtils.isMainThread()) {
            ((ScheduledComponent) this.payload).scheduler().post(this);
            return;
        }
        // scheduledAt is read and set to 0 before execute, so a second run for the same schedule
        // finds 0 and skips execute, and a task whose scheduledAt was already 0 is not run at all.
        boolean scheduled = ((DelayedTask) this.target).scheduledAt != 0;
        ((DelayedTask) this.target).scheduledAt = 0;
        if (scheduled) {
            ((DelayedTask) this.target).execute();
        }
    }

    /**
     * Kind 3 performs the one-time startup of a MeasurementInstance on the worker thread. It
     * builds and initializes the core components, then works through consent defaults, DMA
     * consent, TCF listening, app ID checks, collection state and trigger handling, each step
     * reading what earlier steps stored.
     */
    private final void initializeMeasurement() {
        MeasurementInstance instance = (MeasurementInstance) this.target;
        InitParams params = (InitParams) this.payload;
        WorkerScheduler scheduler = instance.scheduler;
        MeasurementInstance.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        EnvironmentInfo environment = new EnvironmentInfo(instance);
        environment.initialize();
        instance.environment = environment;
        long initTimestamp = params.initTimestamp;
        // The identity starts with no current name and a zero reset timestamp, and holds the init
        // timestamp taken from the params.
        AppIdentity identity = new AppIdentity(instance);
        identity.resetTimestamp = 0L;
        identity.currentName = null;
        identity.initTimestamp = initTimestamp;
        identity.registerComponent();
        instance.identity = identity;
        LocalStore localStore = new LocalStore(instance);
        localStore.registerComponent();
        instance.localStore = localStore;
        ServiceClient serviceClient = new ServiceClient(instance);
        serviceClient.registerComponent();
        instance.serviceClient = serviceClient;
        // Utils, prefs and identity are initialized in that order, each guarded by its own
        // initialized flag and each adding one to initializedComponents; a second run throws at
        // the utils check after environment, identity, local store and service client have already
        // been replaced.
        MeasurementUtils utils = instance.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.onInitialize();
        ((MeasurementInstance) utils.instance).initializedComponents.incrementAndGet();
        utils.initialized = true;
        MeasurementPrefs prefs = instance.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prefs.onInitialize();
        ((MeasurementInstance) prefs.instance).initializedComponents.incrementAndGet();
        prefs.initialized = true;
        AppIdentity registeredIdentity = instance.identity;
        if (registeredIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        registeredIdentity.onInitialize();
        ((MeasurementInstance) registeredIdentity.instance).initializedComponents.incrementAndGet();
        registeredIdentity.initialized = true;
        Logger logger = instance.logger;
        MeasurementInstance.requireInitialized(logger);
        Long version = 97001L;
        LogChannel info = logger.info;
        info.logArg(version, "App measurement initialized, version");
        MeasurementInstance.requireInitialized(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // Debug mode hints are logged only when no override app ID is set, and isDebugApp picks
        // which of the two messages applies.
        if (TextUtils.isEmpty(instance.overrideAppId)) {
            if (utils.isDebugApp(appPackage, instance.config.debugApp)) {
                MeasurementInstance.requireInitialized(logger);
                info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementInstance.requireInitialized(logger);
                info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage);
            }
        }
        MeasurementInstance.requireInitialized(logger);
        logger.debug.log("Debug-level message logging enabled");
        int expectedCount = instance.expectedComponents;
        AtomicInteger initializedCount = instance.initializedComponents;
        // A mismatch between expected and initialized components is only logged; started is set
        // regardless.
        if (expectedCount != initializedCount.get()) {
            MeasurementInstance.requireInitialized(logger);
            Integer expected = instance.expectedComponents;
            Integer actual = initializedCount.get();
            logger.error.logArgs(expected, actual, "Not all components initialized");
        }
        // started is set before the consent, TCF and app ID work below, which reads the same
        // target and payload again under new names.
        instance.started = true;

        MeasurementInstance measurement = (MeasurementInstance) this.target;
        d1_2 launchParams = ((InitParams) this.payload).launchParams;
        WorkerScheduler workerScheduler = measurement.scheduler;
        MeasurementInstance.requireInitialized(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        u9_2.a();
        FeatureFlag triggersFlag = Flags.triggersEnabled;
        MeasurementConfig config = measurement.config;
        boolean triggersEnabled = config.isEnabled(null, triggersFlag);
        MeasurementUtils measurementUtils = measurement.utils;
        if (triggersEnabled) {
            MeasurementInstance.requireNotNull(measurementUtils);
            measurementUtils.checkOnWorkerThread();
            // The receiver for the triggers-available broadcast is registered only when the
            // triggers flag is on and trigger mode is 1; the registrar depends first on whether
            // the platform is the newest one, then on SDK 26, with plain registerReceiver below
            // that.
            if (measurementUtils.getTriggerMode() == 1L) {
                measurementUtils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                MeasurementInstance receiverOwner = (MeasurementInstance) measurementUtils.instance;
                AppReceiver receiver = new AppReceiver(receiverOwner);
                Context context = measurementUtils.context();
                Object lock = ReceiverCompat.lock;
                if (PlatformVersion.isNewestPlatform()) {
                    ReceiverRegistrarLatest.register(context, receiver, filter, null, null, 2);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    ReceiverRegistrar26.register(context, receiver, filter, null, null, 2);
                } else {
                    context.registerReceiver(receiver, filter, null, null);
                }
                measurementUtils.log().debug.log("Registered app receiver");
            }
        }
        MeasurementPrefs measurementPrefs = measurement.prefs;
        MeasurementInstance.requireNotNull(measurementPrefs);
        // Consent defaults are resolved in priority order: manifest defaults at source -10; then,
        // when a GMP app ID exists and the stored source is 0, 10, 30 or 40, an empty consent at
        // -10 while the stored consent is kept; last, launch bundle consent at source 30 when no
        // GMP app ID exists.
        ConsentSettings storedConsent = measurementPrefs.getConsentSettings();
        s7_2.a();
        FeatureFlag manifestConsentFlag = Flags.manifestConsentEnabled;
        boolean manifestConsent = config.isEnabled(null, manifestConsentFlag);
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        long startTime = measurement.startTime;
        MeasurementEngine engine = measurement.engine;
        int storedSource = storedConsent.source;
        ConsentSettings consent;
        // The manifest flag only changes how defaults are read, tri-state statuses from
        // getConsentDefault instead of nullable Booleans from getBooleanFlag; the priority order
        // is the same in both branches.
        if (manifestConsent) {
            ConsentStatus adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
            ConsentStatus analytics = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
            // Manifest defaults apply when at least one of the two is not UNINITIALIZED and
            // canApplyConsent allows source -10.
            if ((adStorage != uninitialized || analytics != uninitialized) && measurementPrefs.canApplyConsent(-10)) {
                EnumMap consentMap = new EnumMap<>(ConsentType.class);
                consentMap.put(ConsentType.AD_STORAGE, adStorage);
                consentMap.put(analyticsStorage, analytics);
                consent = new ConsentSettings(consentMap, -10);
            } else if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                MeasurementInstance.requireStarted(engine);
                engine.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                consent = null;
            } else {
                Bundle consentBundle;
                // The condition short-circuits: consent is parsed from the bundle only when no GMP
                // app ID exists, launch params and their bundle are present and source 30 may
                // apply, and it is kept only if hasAnySet; every other combination leaves consent
                // null.
                if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) || launchParams == null || (consentBundle = launchParams.z) == null || !measurementPrefs.canApplyConsent(30)
                        || !(consent = ConsentSettings.fromBundle(30, consentBundle)).hasAnySet()) {
                    consent = null;
                }
            }
        } else {
            Boolean adStorage = config.getBooleanFlag("google_analytics_default_allow_ad_storage");
            Boolean analytics = config.getBooleanFlag("google_analytics_default_allow_analytics_storage");
            if ((adStorage != null || analytics != null) && measurementPrefs.canApplyConsent(-10)) {
                consent = new ConsentSettings(adStorage, analytics, -10);
            } else if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                MeasurementInstance.requireStarted(engine);
                engine.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                consent = null;
            } else {
                Bundle consentBundle;
                if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) || launchParams == null || (consentBundle = launchParams.z) == null || !measurementPrefs.canApplyConsent(30)
                        || !(consent = ConsentSettings.fromBundle(30, consentBundle)).hasAnySet()) {
                    consent = null;
                }
            }
        }
        // A chosen default is applied with the consentPersist flag deciding persistence; without
        // one, the stored consent is used, and setConsent runs in both cases.
        if (consent != null) {
            MeasurementInstance.requireStarted(engine);
            engine.applyConsent(consent, startTime, config.isEnabled(null, Flags.consentPersist));
        } else {
            consent = storedConsent;
        }
        MeasurementInstance.requireStarted(engine);
        engine.setConsent(consent);
        measurementPrefs.checkOnWorkerThread();
        // dmaSource is the source of the stored DMA settings, and every DMA default below is
        // checked against it with canOverride or the source list.
        int dmaSource = DmaConsent.parse(measurementPrefs.getPreferences().getString("dma_consent_settings", null)).source;
        s7_2.a();
        boolean manifestDma = config.isEnabled(null, manifestConsentFlag);
        Logger measurementLogger = measurement.logger;
        dmaApplied: {
            // The manifest personalization default is only logged; of the manifest values only ad
            // user data is applied, and a successful apply leaves the block, skipping both
            // fallbacks below.
            if (manifestDma) {
                ConsentStatus personalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                if (personalization != uninitialized) {
                    MeasurementInstance.requireInitialized(measurementLogger);
                    measurementLogger.verbose.logArg(personalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    MeasurementInstance.requireStarted(engine);
                    EnumMap dmaMap = new EnumMap<>(ConsentType.class);
                    dmaMap.put(ConsentType.AD_USER_DATA, adUserData);
                    engine.setDmaConsent(new DmaConsent(dmaMap, -10, null, null), config.isEnabled(null, Flags.consentPersist));
                    break dmaApplied;
                }
            } else {
                Boolean adUserData = config.getBooleanFlag("google_analytics_default_allow_ad_user_data");
                if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                    MeasurementInstance.requireStarted(engine);
                    engine.setDmaConsent(new DmaConsent(adUserData, -10, null, null), config.isEnabled(null, Flags.consentPersist));
                    break dmaApplied;
                }
            }
            // With a GMP app ID and a stored DMA source of 0 or 30, an empty DMA consent is set at
            // -10; otherwise the launch bundle may supply DMA consent and the personalized ads
            // property.
            if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                MeasurementInstance.requireStarted(engine);
                engine.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isEnabled(null, Flags.consentPersist));
            } else {
                bundleConsent: {
                    if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && launchParams != null) {
                        Bundle dmaBundle = launchParams.z;
                        if (dmaBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                            // Example: statuses UNINITIALIZED then one other status apply the
                            // bundle consent, as the loop stops on the second; all UNINITIALIZED
                            // reaches the end and breaks out without applying.
                            DmaConsent fromBundle = DmaConsent.fromBundle(30, dmaBundle);
                            Iterator iterator = fromBundle.statuses.values().iterator();
                            // apply only when at least one status is set
                            do {
                                if (!iterator.hasNext()) {
                                    break bundleConsent;
                                }
                            } while ((ConsentStatus) iterator.next() == uninitialized);
                            MeasurementInstance.requireStarted(engine);
                            engine.setDmaConsent(fromBundle, config.isEnabled(null, Flags.consentPersist));
                        }
                    }
                }
                // This step runs whether or not the bundle DMA consent was applied;
                // allow_personalized_ads is set only when none is stored yet and the bundle gives
                // a value.
                if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && launchParams != null) {
                    Bundle adsBundle = launchParams.z;
                    if (adsBundle != null && measurementPrefs.personalizedAds.get() == null) {
                        Boolean personalizedAds = DmaConsent.readPersonalizedAds(adsBundle);
                        if (personalizedAds != null) {
                            MeasurementInstance.requireStarted(engine);
                            String personalizedAdsValue = personalizedAds.toString();
                            engine.setUserProperty(launchParams.x, "allow_personalized_ads", personalizedAdsValue, false);
                        }
                    }
                }
            }
        }
        // TCF is on when the flag is missing or true, so only an explicit false skips it.
        Boolean tcfEnabled = config.getBooleanFlag("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementInstance.requireInitialized(measurementLogger);
            measurementLogger.debug.log("TCF client enabled.");
            MeasurementInstance.requireStarted(engine);
            engine.checkOnWorkerThread();
            engine.log().debug.log("Register tcfPrefChangeListener.");
            // The listener and its task are created once per engine, and later runs reuse them
            // before registering and refreshing.
            if (engine.tcfListener == null) {
                MeasurementInstance engineOwner = (MeasurementInstance) engine.instance;
                engine.tcfTask = new TcfListenerTask(engine, engineOwner, 1);
                engine.tcfListener = new g5_2(1, engine);
            }
            engine.prefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(engine.tcfListener);
            MeasurementInstance.requireStarted(engine);
            engine.refreshTcf();
        }
        fd firstOpenTime = measurementPrefs.firstOpenTime;
        // Only when firstOpenTime.zza_2() returns 0 is the instance start time, not the current
        // time, passed to firstOpenTime.c.
        if (firstOpenTime.zza_2() == 0L) {
            MeasurementInstance.requireInitialized(measurementLogger);
            Long firstOpen = startTime;
            measurementLogger.verbose.logArg(firstOpen, "Persisting first open");
            firstOpenTime.c(startTime);
        }
        MeasurementInstance.requireStarted(engine);
        DeferredState deferredState = engine.deferredState;
        // Deferred state is cleared from prefs only when it is both pending and ready.
        if (deferredState.isPending() && deferredState.isReady()) {
            MeasurementPrefs statePrefs = deferredState.instance.prefs;
            MeasurementInstance.requireNotNull(statePrefs);
            statePrefs.pendingDeferred.set(null);
        }
        setup: {
            // When uploading is impossible, the diagnostics below are logged only if collection is
            // enabled, and nothing else in setup runs.
            if (!measurement.canUpload()) {
                if (measurement.isCollectionEnabled()) {
                    MeasurementInstance.requireNotNull(measurementUtils);
                    if (!measurementUtils.hasPermission("android.permission.INTERNET")) {
                        MeasurementInstance.requireInitialized(measurementLogger);
                        measurementLogger.error.log("App is missing INTERNET permission");
                    }
                    if (!measurementUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementInstance.requireInitialized(measurementLogger);
                        measurementLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context appContext = measurement.context;
                    // Receiver and service registration is checked only when the package checker
                    // reports no restriction and no service override is configured.
                    if (!PackageChecker.forContext(appContext).isRestricted() && !config.isServiceOverride()) {
                        if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                            MeasurementInstance.requireInitialized(measurementLogger);
                            measurementLogger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(appContext)) {
                            MeasurementInstance.requireInitialized(measurementLogger);
                            measurementLogger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementInstance.requireInitialized(measurementLogger);
                    measurementLogger.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(measurement.getIdentity().getGmpAppId());
                SharedValue cachedId = measurementPrefs.cachedId;
                // The app ID comparison runs when a GMP app ID or an admobAppId exists; with
                // neither, it is skipped and the stored IDs stay as they are.
                appIdCheck: {
                    if (noGmpAppId) {
                        AppIdentity checkIdentity = measurement.getIdentity();
                        checkIdentity.checkInitialized();
                        if (TextUtils.isEmpty(checkIdentity.admobAppId)) {
                            break appIdCheck;
                        }
                    }
                    measurement.verifyConfig();
                    String gmpAppId = measurement.getIdentity().getGmpAppId();
                    measurementPrefs.checkOnWorkerThread();
                    String storedGmpAppId = measurementPrefs.getPreferences().getString("gmp_app_id", null);
                    AppIdentity currentIdentity = measurement.getIdentity();
                    currentIdentity.checkInitialized();
                    String admobAppId = currentIdentity.admobAppId;
                    measurementPrefs.checkOnWorkerThread();
                    // A changed app ID wipes the measurement prefs, resets local and service data,
                    // reconnects, restarts first open at startTime and clears the cached ID.
                    if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, measurementPrefs.getPreferences().getString("admob_app_id", null))) {
                        MeasurementInstance.requireInitialized(measurementLogger);
                        measurementLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                        measurementPrefs.checkOnWorkerThread();
                        measurementPrefs.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is read before clear and written back after it, so
                        // it is the only key that survives: prefs holding gmp_app_id,
                        // measurement_enabled=false and another key keep just
                        // measurement_enabled=false, and both app IDs are stored again below.
                        if (measurementPrefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = measurementPrefs.getPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor clearEditor = measurementPrefs.getPreferences().edit();
                        clearEditor.clear();
                        clearEditor.apply();
                        if (measurementEnabled != null) {
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor enabledEditor = measurementPrefs.getPreferences().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        MeasurementInstance.requireStarted(measurement.localStore);
                        measurement.localStore.reset();
                        measurement.serviceClient.resetData();
                        measurement.serviceClient.connectIfNeeded();
                        firstOpenTime.c(startTime);
                        cachedId.set(null);
                    }
                    // The current IDs are stored on every run that reaches this point, changed or
                    // not, so the next start compares against them.
                    String newGmpAppId = measurement.getIdentity().getGmpAppId();
                    measurementPrefs.checkOnWorkerThread();
                    SharedPreferences.Editor gmpEditor = measurementPrefs.getPreferences().edit();
                    gmpEditor.putString("gmp_app_id", newGmpAppId);
                    gmpEditor.apply();
                    AppIdentity savedIdentity = measurement.getIdentity();
                    savedIdentity.checkInitialized();
                    String newAdmobAppId = savedIdentity.admobAppId;
                    measurementPrefs.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = measurementPrefs.getPreferences().edit();
                    admobEditor.putString("admob_app_id", newAdmobAppId);
                    admobEditor.apply();
                }
                // Without analytics storage consent the cached ID is cleared before it is read for
                // the engine.
                if (!measurementPrefs.getConsentSettings().isGranted(analyticsStorage)) {
                    cachedId.set(null);
                }
                MeasurementInstance.requireStarted(engine);
                engine.setCachedId(cachedId.get());
                MeasurementInstance.requireNotNull(measurementUtils);
                // Loading the remote config class only tests whether it is present; when it is
                // absent and feature rollouts are stored, they are dropped with a warning.
                try {
                    measurementUtils.context().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException missing) {
                    SharedValue featureRollouts = measurementPrefs.featureRollouts;
                    if (!TextUtils.isEmpty(featureRollouts.get())) {
                        MeasurementInstance.requireInitialized(measurementLogger);
                        measurementLogger.warning.log("Remote config removed with active feature rollouts");
                        featureRollouts.set(null);
                    }
                }
                // The rest of setup, meaning collection, the lifecycle timer and the service
                // calls, needs a GMP app ID or an admobAppId.
                if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId())) {
                    AppIdentity admobIdentity = measurement.getIdentity();
                    admobIdentity.checkInitialized();
                    if (TextUtils.isEmpty(admobIdentity.admobAppId)) {
                        break setup;
                    }
                }
                boolean collectionEnabled = measurement.isCollectionEnabled();
                SharedPreferences deferredPreferences = measurementPrefs.deferredPreferences;
                // The deferred collection flag is written only when none is stored yet and
                // collection is not explicitly deactivated; it stores the inverse of
                // collectionEnabled, so true means collection was off.
                if (deferredPreferences == null || !deferredPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getBooleanFlag("firebase_analytics_collection_deactivated");
                    if (deactivated == null || !deactivated) {
                        measurementPrefs.setDeferredCollection(!collectionEnabled);
                    }
                }
                if (collectionEnabled) {
                    MeasurementInstance.requireStarted(engine);
                    engine.enableCollection();
                }
                LifecycleTracker lifecycle = measurement.lifecycle;
                MeasurementInstance.requireStarted(lifecycle);
                lifecycle.timer.start();
                // The app instance ID fetch gets a new empty AtomicReference; then the app info
                // built with false, together with the stored default params, is sent to the
                // service in a ServiceTask.
                measurement.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                ServiceClient client = measurement.getServiceClient();
                Bundle defaultParams = measurementPrefs.defaultParams.read();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                client.runOnService(new ServiceTask(client, appInfo, defaultParams, 22));
            }
        }
        u9_2.a();
        // After setup, including when setup broke out early, a trigger URI task starts on a new
        // thread when the triggers flag is on and trigger mode is 1.
        if (config.isEnabled(null, Flags.triggersEnabled)) {
            MeasurementInstance.requireNotNull(measurementUtils);
            measurementUtils.checkOnWorkerThread();
            if (measurementUtils.getTriggerMode() == 1L) {
                MeasurementInstance.requireStarted(engine);
                TriggerUriTask triggerTask = new TriggerUriTask(engine, 0);
                new Thread(triggerTask).start();
            }
        }
        // initCompleted is set last, so any exception earlier in this method leaves it unset.
        measurementPrefs.initCompleted.set(true);
    }

    /**
     * Kind 4 sets or clears a conditional property on the uploader, where a null attribute value
     * means clear.
     */
    private final void applyRecordChange() {
        ((UploaderHolder) this.target).uploader.checkStarted();
        if (((ConditionalProperty) this.payload).attribute.getValue() == null) {
            Uploader uploader = ((UploaderHolder) this.target).uploader;
            ConditionalProperty property = (ConditionalProperty) this.payload;
            uploader.getClass();
            String appId = property.appId;
            // A null app ID throws, and an app with no AppInfo is skipped without notice in both
            // branches.
            androidx.core.util.Preconditions.checkNotNull(appId);
            AppInfo appInfo = uploader.getAppInfo(appId);
            if (appInfo != null) {
                uploader.clearConditionalProperty(property, appInfo);
            }
        } else {
            Uploader uploader = ((UploaderHolder) this.target).uploader;
            ConditionalProperty property = (ConditionalProperty) this.payload;
            uploader.getClass();
            String appId = property.appId;
            androidx.core.util.Preconditions.checkNotNull(appId);
            AppInfo appInfo = uploader.getAppInfo(appId);
            if (appInfo != null) {
                uploader.setConditionalProperty(property, appInfo);
            }
        }
    }

    /**
     * Kind 5 queues the triggers in target that are newer than the last registered one for their
     * source, then processes the queue.
     */
    private final void filterTriggerUris() {
        MeasurementEngine engine = (MeasurementEngine) this.payload;
        List triggers = (List) this.target;
        engine.checkOnWorkerThread();
        // Below SDK 30 nothing is queued and the queue is not processed.
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray triggerTimes = engine.prefs().getTriggerTimes();
            // Example: with source 1 stored at 500, triggers 1 at 400 and 1 at 500 are dropped, 1
            // at 600 is queued, and 2 at 100 is queued when source 2 has no entry. Kind 22 updates
            // these times after a successful registration while its flag is on.
            for (TriggerUri trigger : (List<TriggerUri>) triggers) {
                // queue only triggers newer than the last one registered for their source
                if (!triggerTimes.contains(trigger.source) || ((Long) triggerTimes.get(trigger.source)).longValue() < trigger.timestamp) {
                    engine.pendingTriggers().add(trigger);
                }
            }
            engine.processTriggerQueue();
        }
    }

    /**
     * Kind 8 answers a session ID request through the callback in payload, with either the stored
     * ID or null.
     */
    private final void sendSessionId() {
        // Obtain the helper object that grants access to session information
        SessionHelper helper = ((MeasurementEngine) this.target).sessionHelper();
        Long sessionId = null;

        // If consent was rejected for analytics storage
        if (!helper.prefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            // Skip retrieving session id and log the consent denial
            helper.log().notice.log("Analytics storage consent denied; will not get session id");
        } else {
            MeasurementPrefs prefs = helper.prefs();
            ((SystemClockSource) helper.clock()).getClass();
            // Use the stored session identifier while the session has not expired
            if (!prefs.isSessionExpired(System.currentTimeMillis()) && helper.prefs().sessionId.zza_2() != 0) {
                sessionId = helper.prefs().sessionId.zza_2();
            }
        }

        if (sessionId != null) {
            // Send the stored identifier to the caller
            MeasurementUtils utils = ((MeasurementInstance) ((MeasurementEngine) this.target).instance).utils;
            MeasurementInstance.requireNotNull(utils);
            utils.sendLongResult((w0_2) this.payload, sessionId);
        } else {
            // Only the null reply catches RemoteException here; the non-null reply goes through
            // sendLongResult.
            try {
                // When no identifier exists, respond with null
                ((w0_2) this.payload).l0(null);
            } catch (RemoteException e) {
                // Capture any RemoteException thrown when attempting to send the session id
                Logger logger = ((MeasurementInstance) ((MeasurementEngine) this.target).instance).logger;
                MeasurementInstance.requireInitialized(logger);
                logger.error.logArg(e, "getSessionId failed with exception");
            }
        }
    }


    /**
     * Kind 9 stores proposed DMA consent when its source may override the stored one, then pushes
     * it to the service.
     */
    private final void applyDmaConsent() {
        // Retrieve the storage which tracks DMA consent
        MeasurementPrefs prefs = ((MeasurementEngine) this.target).prefs();
        // Extract the DMA parameters that are waiting to be recorded
        DmaConsent proposed = (DmaConsent) this.payload;
        prefs.checkOnWorkerThread();
        prefs.checkOnWorkerThread();
        // Load the DMA settings previously stored on the device
        DmaConsent stored = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
        // Enforce precedence, rejecting lower priority updates
        if (ConsentSettings.canOverride(proposed.source, stored.source)) {
            // Write the updated DMA parameters to persistence
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            // apply updates the preferences in memory and writes to disk asynchronously, so the
            // service update below can start before the write is on disk.
            editor.putString("dma_consent_settings", proposed.serialized);
            editor.apply();
            Logger logger = ((MeasurementEngine) this.target).log();
            DmaConsent consent = (DmaConsent) this.payload;
            logger.verbose.logArg(consent, "Setting DMA consent(FE)");
            ServiceClient client = ((MeasurementEngine) this.target).serviceClient();
            client.checkOnWorkerThread();
            client.checkInitialized();
            // A remote service older than 241200 gets sendConsent(false), while a local service or
            // a version of 241200 and up gets a ConsentUpdateTask; a remote version of 241199
            // takes the sendConsent path.
            if (!(client.usesRemoteService() && client.utils().serviceVersion() < 241200)) {
                ServiceClient updateClient = ((MeasurementEngine) this.target).serviceClient();
                updateClient.checkOnWorkerThread();
                updateClient.checkInitialized();
                updateClient.runOnService(new ConsentUpdateTask(updateClient, 0));
            } else {
                ((MeasurementEngine) this.target).serviceClient().sendConsent(false);
            }
        } else {
            // Respond with a notice because the DMA params were ignored
            Logger logger = ((MeasurementEngine) this.target).log();
            // Only the proposed source is logged, and the stored settings are left unchanged.
            Integer source = ((DmaConsent) this.payload).source;
            logger.info.logArg(source, "Lower precedence consent source ignored, proposed source");
        }
    }

    /**
     * Kind 11 reports the current screen to the connected service.
     */
    private final void sendCurrentScreen() {
        MeasurementService service = ((ServiceClient) this.target).service;
        if (service == null) {
            // Warn that without the service connection we cannot report the screen
            ((ServiceClient) this.target).log().error.log("Failed to send current screen to service");
            return;
        }
        try {
            // Send the tracked screen details to the remote measurement service
            if (((ScreenInfo) this.payload) == null) {
                // A null ScreenInfo is sent as id 0 with null name and class, with the package
                // name still included.
                service.setCurrentScreen(0L, null, null, ((ServiceClient) this.target).context().getPackageName());
            } else {
                // onScreenReported runs only after setCurrentScreen returns; a RemoteException
                // skips it.
                service.setCurrentScreen(((ScreenInfo) this.payload).id, ((ScreenInfo) this.payload).name, ((ScreenInfo) this.payload).className, ((ServiceClient) this.target).context().getPackageName());
            }
            ((ServiceClient) this.target).onScreenReported();
        } catch (RemoteException e) {
            // Capture failed attempts to deliver the screen view to the service
            ((ServiceClient) this.target).log().error.logArg(e, "Failed to send current screen to the service");
        }
    }

    /**
     * Kind 17 passes the completed task to an OnCompleteListener, and a null listener skips the
     * call.
     */
    private final void notifyListener() {
        // Make sure our listener does not change while we are notifying it
        synchronized (((ListenerEntry) this.target).owner) {
            // Pass the completed task to the registered listener callback
            ListenerEntry entry = (ListenerEntry) this.target;
            if (entry.listener != null) {
                ((OnCompleteListener) entry.listener).onComplete((Task) this.payload);
            }
        }
    }
}
