/*
 * Packs two objects and a kind into one Runnable, so many small tasks can be posted without a
 * class for each. run casts first and second to the types that kind needs and performs one task:
 * running a task and then scheduling the next, delivering a typeface, finishing a job, handing a
 * supplier to waiting callbacks, adding to a lazy set, pushing prices to listeners and labels,
 * running a task under a thread priority and policy, completing a future from a Callable, or
 * forcing a report upload and releasing a latch. Kind 5 and every kind not listed share the price
 * branch, while kinds 6, 7 and 8 are still reached through their own labels. A pair of objects
 * that does not match the kind fails with ClassCastException when run is called.
 */
package app.core;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.bramerel.background.remover.eraser.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import androidx.core.content.res.ResourcesCompat;
import app.lazy.CallbackSupplier;
import app.lazy.LazyUnmodifiableSet;
import app.listeners.BillingActivityHolder;
import app.listeners.TabViewHolder;
import billing.BillingManager;
import billing.ProductPriceInfo;
import app.provider.Callback;
import app.provider.Supplier;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second, which differs from the order of the
     * fields.
     */
    public  TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
    this.second = second;
    }


    public final void run() {
        switch (this.kind) {
            case 0:
                GuardedTask guard = (GuardedTask) this.first;
                Runnable runnable = (Runnable) this.second;
                // A null guard throws before the task runs, so scheduleNext is then never reached.
                guard.getClass();
                // The finally block runs scheduleNext even when the task throws; the exception
                // still propagates afterward.
                try {
                    runnable.run();
                    return;
                } finally {
                    guard.scheduleNext();
                }
            case 1:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                // Passing false tells the scheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished((JobParameters) this.second, false);
                return;
            case 3:
                CallbackSupplier supplier = (CallbackSupplier) this.first;
              Supplier source = (Supplier) this.second;
                // The call proceeds only while delegate still equals EMPTY_PROVIDER. Setting
                // delegate to source makes any later call throw.
                if (supplier.delegate != CallbackSupplier.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
          Callback handler;
                // The callbacks are taken and cleared, and delegate is switched, under the
                // supplier's lock, so those fields change together. onAvailable runs after the
                // lock is released. If callbacks was already null, that call throws
                // NullPointerException.
                synchronized (supplier) {
                    handler = supplier.callbacks;
                    supplier.callbacks = null;
                    supplier.delegate = source;
                }
                handler.onAvailable(source);
                return;
            case 4:
                LazyUnmodifiableSet lazySet = (LazyUnmodifiableSet) this.first;
                Supplier pending = (Supplier) this.second;
                synchronized (lazySet) {
                    // Before the set is resolved, the supplier is only queued and get() is not
                    // called. Afterward, get() runs at once and its value is added. The lock keeps
                    // resolution from happening between the check and the add.
                    if (lazySet.resolvedSet == null) {
                        lazySet.pendingSuppliers.add(pending);
                    } else {
                        lazySet.resolvedSet.add(pending.get());
                    }
                }
                return;
            case 5:
            default:
                BillingManager fetcher = (BillingManager) this.first;

                Map map = (Map) this.second;
                Objects.requireNonNull(fetcher, "this$0");
                Objects.requireNonNull(map, "$iapKeyPrices");
                // Every purchase listener receives the whole map, before any label is updated.
                Iterator it = fetcher.purchaseListeners.iterator();
                while (it.hasNext()) {
                    ((BillingActivityHolder) it.next()).onPricesUpdated(map);
                }
                Iterator viewIterator = fetcher.priceListeners.iterator();
                while (viewIterator.hasNext()) {
                    TabViewHolder holder = (TabViewHolder) viewIterator.next();
                    // Each holder shows the first ProductPriceInfo of the list for productIds
                    // entries 0 and 1. A missing key or a null value shows the no_price string.
                    // For example, with the map {"a": [p1, p2]} and productIds ["a", "b"],
                    // firstLabel shows p1's formattedPrice and secondLabel shows no_price. An
                    // empty list throws IndexOutOfBoundsException, and productIds needs at least
                    // two entries.
                    if (map.get(holder.activity.productIds.get(0)) != null) {
                        List firstPrices = (List) map.get(holder.activity.productIds.get(0));
                        Objects.requireNonNull(firstPrices);
                        holder.firstLabel.setText(((ProductPriceInfo) ((List) firstPrices).get(0)).formattedPrice);
                    } else {
                        holder.firstLabel.setText(holder.activity.getString(R.string.no_price));
                    }
                    if (map.get(holder.activity.productIds.get(1)) != null) {
                        List secondPrices = (List) map.get(holder.activity.productIds.get(1));
                        Objects.requireNonNull(secondPrices);
                        holder.secondLabel.setText(((ProductPriceInfo) ((List) secondPrices).get(0)).formattedPrice);
                    } else {
                        holder.secondLabel.setText(holder.activity.getString(R.string.no_price));
                    }
                }
                return;
            case 6:
                com.google.firebase.concurrent.CustomThreadFactory threadConfig = (com.google.firebase.concurrent.CustomThreadFactory) this.first;
                Runnable task = (Runnable) this.second;
                // Priority and policy apply to the thread executing this runnable and are set
                // before the task runs. A null policy leaves the thread's current policy in place.
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 7:
                Callable callable = (Callable) this.first;
                com.google.firebase.concurrent.FutureHolder futureHolder = (com.google.firebase.concurrent.FutureHolder) this.second;
                // The callable's result, or any Exception it throws, completes the future either
                // way. An Error is not caught and propagates instead.
                try {
                    Object call = callable.call();
                    com.google.firebase.concurrent.DelegatingScheduledFuture future = (com.google.firebase.concurrent.DelegatingScheduledFuture) futureHolder.future;
                    future.set(call);
                    return;
                } catch (Exception e) {
                    com.google.firebase.concurrent.DelegatingScheduledFuture future = (com.google.firebase.concurrent.DelegatingScheduledFuture) futureHolder.future;
                    future.setException(e);
                    return;
                }
            case 8:
                com.google.firebase.crashlytics.internal.send.ReportQueue reportQueue = (com.google.firebase.crashlytics.internal.send.ReportQueue) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                reportQueue.getClass();
                try {
                    com.google.android.datatransport.runtime.TransportImpl transport = reportQueue.transport;
                    com.google.android.datatransport.Priority priority = com.google.android.datatransport.Priority.HIGHEST;
                    // transport is declared as TransportImpl, so this test fails only when it is
                    // null, and that case is only logged.
                    if (transport instanceof com.google.android.datatransport.runtime.TransportImpl) {
                        com.google.android.datatransport.runtime.TransportContext transportContext = transport.transportContext.withPriority(priority);
                        com.google.android.datatransport.runtime.TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        String tag = com.google.android.datatransport.runtime.logging.Logging.getTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
        }
    }
}
