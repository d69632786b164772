/*
 * Multi-role helper whose type, fixed at construction, picks the behaviour of loadState,
 * createFetcher and getFlag; the other hooks ignore it. It opens and closes files as InputStreams
 * and returns the shared StateHolder value, fresh HashMaps and a fixed tag. It also starts
 * lifecycle callbacks at once and empties List items. A static instance of type 0 is created on
 * demand by initInstance for shared use.
 */
package app.codec;

import android.content.Context;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import analytics.FlagDefaults;
import analytics.FlagSource;
import collections.MapSupplier;
import dispatch.ActionDispatcher;
import lifecycle.LifecycleCallback;
import lifecycle.LifecycleHost;
import loading.CallbackLoader;
import loading.DelegatingLoader;
import loading.FileOpener;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.RemoteUrl;
import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;
import pools.ItemResetter;
import provider.ValueProvider;
import state.StateHolder;

public final class StreamLoader implements LoaderFactory, FileOpener, LifecycleHost, ItemResetter, ValueProvider, MapSupplier, ModuleVersionPolicy, FlagSource {
    /**
     * Stays null until initInstance runs.
     */
    public static StreamLoader instance;
    /**
     * Selects the branch taken in loadState, createFetcher and getFlag. The no-argument
     * constructor uses 6.
     */
    public final int type;

    public StreamLoader(int type) {
        this.type = type;
    }

    /**
     * Builds a new Path holding one straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Synchronized, so concurrent first calls create just one instance. Later calls leave the
     * existing instance unchanged.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new StreamLoader(0);
        }
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public final void removeListener(LifecycleCallback callback) {
    }

    /**
     * Calls onStart immediately on registration. Because nothing is stored, removeListener has
     * nothing to undo.
     */
    @Override
    public final void onLoadStart(LifecycleCallback callback) {
        callback.onStart();
    }

    /**
     * Empties the given object in place. It must be a List, or the cast throws ClassCastException.
     */
    @Override
    public final void clearData(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Returns a new FileInputStream, which closeStream later closes. A missing file throws
     * FileNotFoundException.
     */
    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final Object get() {
        return StateHolder.shared;
    }

    /**
     * Type 21 prefers the local version. A nonzero local version gives selection -1. Otherwise a
     * nonzero remote version, fetched with true, gives 1. If both are 0, the selection is left
     * unassigned here.
     */
    @Override
    public final ModuleSelection loadState(Context context, String str, ModuleVersions versions) {
        int type = this.type;
        int selection = -1;
        switch (type) {
            case 21:
                {
                    ModuleSelection result = new ModuleSelection();
                    if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
                        result.selection = -1;
                    } else if ((result.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
                        result.selection = 1;
                    }
                    return result;
                }
            // Other types query the remote version with false when a local one exists, and with
            // true otherwise. If both are 0 the selection is 0. Examples: local 3 and remote 5
            // give 1, local 5 and remote 3 give -1, local 0 and remote 4 give 1.
            default:
                {
                    ModuleSelection result = new ModuleSelection();
                    // The chained assignment records the local version in the result and also
                    // keeps it for the choice of remote query below.
                    int localVersion = result.localVersion = versions.getLocalVersion(context, str);
                    int minimum = 0;
                    int remoteVersion;
                    if (localVersion != 0) {
                        remoteVersion = versions.getRemoteVersion(context, str, false);
                        result.remoteVersion = remoteVersion;
                    } else {
                        remoteVersion = versions.getRemoteVersion(context, str, true);
                        result.remoteVersion = remoteVersion;
                    }
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remoteVersion == 0) {
                            selection = 0;
                            result.selection = selection;
                            return result;
                        }
                    } else {
                        minimum = local;
                    }
                    // The remote version is chosen only when it is not older than the local one.
                    if (remoteVersion >= minimum) {
                        selection = 1;
                    }
                    result.selection = selection;
                    return result;
                }
        }
    }

    /**
     * Closes a stream returned by openStream. Any other type fails the cast.
     */
    @Override
    public final void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Type 10 wraps an ActionDispatcher bound to this loader. Every other type delegates to the
     * registry's loader from RemoteUrl to InputStream.
     */
    @Override
    public final Loader createFetcher(LoaderRegistry registry) {
        switch (this.type) {
            case 10:
                return new CallbackLoader(0, new ActionDispatcher(11, this));
            default:
                return new DelegatingLoader(registry.build(RemoteUrl.class, InputStream.class));
        }
    }

    /**
     * Returns the same tag for every type.
     */
    @Override
    public final String getTag() {
        return "launch";
    }

    @Override
    public final HashMap createOptions() {
        return new HashMap();
    }

    /**
     * Each case reads one flag value, boxed because the return type is Object. Type 24 and the
     * default return Boolean, and types 25 to 27 return long. Type 28 narrows its long to int,
     * keeping only the low 32 bits.
     */
    @Override
    public final Object getFlag() {
        switch (this.type) {
            case 24:
                {
                    List flags = FlagDefaults.flags;
                    ((n8_2) (o8_2) l8_2.u.get()).getClass();
                    return ((Boolean) n8_2.b.a()).booleanValue();
                }
            case 25:
                {
                    List flags = FlagDefaults.flags;
                    ((p7_2) (q7_2) n7_2.u.get()).getClass();
                    return ((Long) p7_2.I.a()).longValue();
                }
            case 26:
                {
                    List flags = FlagDefaults.flags;
                    ((p7_2) (q7_2) n7_2.u.get()).getClass();
                    return ((Long) p7_2.K.a()).longValue();
                }
            case 27:
                {
                    List flags = FlagDefaults.flags;
                    ((p7_2) (q7_2) n7_2.u.get()).getClass();
                    return ((Long) p7_2.x.a()).longValue();
                }
            case 28:
                {
                    List flags = FlagDefaults.flags;
                    ((p7_2) (q7_2) n7_2.u.get()).getClass();
                    return (int) ((Long) p7_2.V.a()).longValue();
                }
            default:
                {
                    List flags = FlagDefaults.flags;
                    ((q9_2) (n9_2) o9_2.u.get()).getClass();
                    return ((Boolean) q9_2.a.a()).booleanValue();
                }
        }
    }

    /**
     * Fixes type 6, so loadState, createFetcher and getFlag all take their default branches.
     */
    public StreamLoader() {
        this.type = 6;
    }
}
