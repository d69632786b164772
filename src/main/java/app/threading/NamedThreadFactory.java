/*
 * Creates named threads; the constructor that was used decides the naming scheme. Kind 0 builds
 * plain threads numbered from 0. Kind 1 wraps the default factory and numbers from 1. Kind 2 wraps
 * each task in BackgroundPriorityRunnable and appends a caller-supplied counter to a prefix.
 * delegate and payload change meaning with kind, so the casts in newThread rely on each
 * constructor's pairing.
 */
package app.threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Kind 0 holds a HandlerHolder, kind 1 the default ThreadFactory, and kind 2 an AtomicLong
     * counter.
     */
    public final Object delegate;
    /**
     * Kinds 0 and 1 hold an AtomicInteger counter; kind 2 holds the name prefix String.
     */
    public final Serializable payload;
    // Selects the naming scheme used in newThread.
    public final int kind;

    public NamedThreadFactory() {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.payload = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread;
        int number;
        switch(this.kind) {
            case 0:
                thread = new Thread(task);
                // The first thread is named arch_disk_io_0, the next arch_disk_io_1.
                number = ((AtomicInteger)this.payload).getAndIncrement();
                thread.setName(String.format("arch_disk_io_%d", number));
                return thread;
            case 1:
                AtomicInteger counter = (AtomicInteger)this.payload;
                thread = ((ThreadFactory)this.delegate).newThread(task);
                StringBuilder nameBuilder = new StringBuilder();
                String prefix = "PlayBillingLibrary-";
                nameBuilder.append(prefix);
                // The counter starts at 1, so the first thread is PlayBillingLibrary-1.
                number = counter.getAndIncrement();
                nameBuilder.append(number);
                thread.setName(nameBuilder.toString());
                return thread;
            default:
                thread = Executors.defaultThreadFactory().newThread(new BackgroundPriorityRunnable(task));
                String namePrefix = (String)this.payload;
                AtomicLong threadCounter = (AtomicLong)this.delegate;
                // The AtomicLong comes from the caller, so factories sharing it never reuse a
                // number; for example, prefix "w-" with the counter at 5 names the thread w-5.
                Long threadNumber = threadCounter.getAndIncrement();
                String name = namePrefix + threadNumber;
                thread.setName(name);
                return thread;
        }
    }

    public NamedThreadFactory(String namePrefix, AtomicLong counter) {
        this.kind = 2;
        this.payload = namePrefix;
        this.delegate = counter;
    }

    public NamedThreadFactory(HandlerHolder holder) {
        this.kind = 0;
        this.delegate = holder;
        this.payload = new AtomicInteger(0);
    }
}
