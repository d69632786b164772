/*
 * Bundles small implementations of several callback interfaces in one class, with the final mode
 * field choosing which branch build and supply take. Most methods are pass-throughs or no-ops: the
 * file cache stores nothing, input filters come back as given and spans are never reported. select
 * turns a reported version into a module selection, applyViewFlags rewrites two bits of a view's
 * private flags through a reflective field looked up once and cached in static state, and supply
 * reads one flag value per mode after touching a provider.
 */
package app.metrics;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.Spannable;
import android.util.Log;
import android.view.View;

import app.cache.FileCache;
import app.defaults.ProvidedInstance;
import tools.EditorActivityHolder;
import app.keys.CacheKey;
import app.listeners.ResultListener;
import app.loader.DataLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.UrlModel;
import app.loader.WrappingLoader;
import app.measurement.FlagSupplier;
import app.tabs.MeasurementConfig;
import app.modules.ModuleSelection;
import app.modules.ModuleSelectionPolicy;
import app.modules.VersionLookup;
import app.providers.InstanceProvider;
import app.storage.CacheWriter;
import app.video.RetrieverInitializer;

import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.vj1;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.y7_2;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public class ConfigHelper implements FileCache, LoaderFactory, RetrieverInitializer, ResultListener, InstanceProvider, ModuleSelectionPolicy, FlagSupplier, jc0 {

    /**
     * Shared instance created on demand by ensureInstance with mode 0; it stays null until that
     * call.
     */
    public static ConfigHelper instance = null;
    /**
     * Fixed at construction; picks the branch taken in build and supply.
     */
    public final int mode;
    /**
     * Reflective handle to the view's flags field, shared by all instances; stays null if the
     * lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is never
     * retried.
     */
    public static boolean viewFlagsFieldLookedUp;

    public ConfigHelper() {
        // Mode 20 matches no case in build or supply, so both take their default branches.
        mode = 20;
    }

    /**
     * Being static synchronized keeps two concurrent callers from both seeing null and each
     * creating an instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ConfigHelper(0);
        }
    }

    @Override
    public void putFile(CacheKey imageType, CacheWriter target) {}

    @Override
    public File getFile(CacheKey imageType) {
        return null;
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object source) {
        // source must be a ParcelFileDescriptor; any other type fails the cast with
        // ClassCastException before the retriever is touched.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override public void onResult(Object declared) {
        final String value = (String) declared;
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        // Returns the same array unchanged, so no filter is added or removed.
        return filters;
    }

    public boolean hasSpans(Spannable text) {
        // Always reports no spans, whatever the text.
        return false;
    }

    public void setFlagNoop(boolean checked) {}

    @Override
    public Object get() {
        ProvidedInstance provided = ProvidedInstance.instance;
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    @Override public void h(Object m0AsObject) {
        switch (mode) {
            case 0: {
                final vj1 m0 = (vj1) m0AsObject;
                break;
            }
            default: {
                final vj1 m0 = (vj1) m0AsObject;
                break;
            }
        }
    }

    // Selects the local module whenever a non-zero version is reported for it.
    @Override
    public ModuleSelection select(Context context, String name, VersionLookup externalClassLoader) {
        ModuleSelection result = new ModuleSelection();
        // Only the app context's lookup is consulted, with false passed through; the version is
        // stored even when it is zero.
        int resourceOnAppContext = externalClassLoader.getVersion(context, name, false);
        result.version = resourceOnAppContext;
        // For example, a reported version of 3 gives selection 1, and version 0 gives selection 0.
        result.selection = (result.version != 0) ? 1 : 0;
        return result;
    }

    public void setEnabledNoop(boolean enabled) {}

    // Replaces bits 2 and 3 of the view's private flags with the given mask via reflection.
    public void applyViewFlags(View view, int mask) {
        if (!viewFlagsFieldLookedUp) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // A missing field is only logged; viewFlagsField stays null and every later call
                // skips the update.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldLookedUp = true;
        }

        if (viewFlagsField != null) {
            try {
                final int viewFlags = viewFlagsField.getInt(view);
                // Example: flags 0x1F with mask 0x4 give (0x1F & ~0xC) | 0x4 = 0x17; mask bits
                // outside 0xC are ORed in as well.
                viewFlagsField.setInt(view, (viewFlags & ~0xC) | mask);
            } catch (IllegalAccessException ignored) {}
        }
    }

    /**
     * Mode 10 returns a DataLoader holding an EditorActivityHolder that keeps this helper; every
     * other mode, including 0 and 20, wraps the registry's UrlModel-to-InputStream loader.
     */
    @Override public Loader build(LoaderRegistry declaredDecodable) {
        switch (mode) {
            case 10: {
                return new DataLoader(0, new EditorActivityHolder(9, this));
            }
            default: {
                return new WrappingLoader(declaredDecodable.build(UrlModel.class, InputStream.class), 1);
            }
        }
    }

    // Each mode reads one flag value; the flag provider is fetched first so it is initialized.
    @Override
    public Object supply() {
        // Return types differ by mode: long for 23, 27 and the default, int for 24 and 28, String
        // for 25 and boolean for 26, all boxed as Object.
        switch (mode) {
            case 23: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                return ((Long) p7_2.a.a()).longValue();
            }
            case 24: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                // The cast to int keeps only the low 32 bits of the long, so values beyond int
                // range wrap around.
                return (int) ((Long) p7_2.P.a()).longValue();
            }
            case 25: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                return (String) p7_2.j.a();
            }
            case 26: {
                List flagList = MeasurementConfig.flags;
                // Mode 26 touches y7_2.u instead of n7_2.u before reading a8_2.b.
                y7_2.u.get();
                return ((Boolean) a8_2.b.a()).booleanValue();
            }
            case 27: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                return ((Long) p7_2.A.a()).longValue();
            }
            case 28: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                return (int) ((Long) p7_2.k.a()).longValue();
            }
            default: {
                List flagList = MeasurementConfig.flags;
                n7_2.u.get();
                return ((Long) p7_2.y.a()).longValue();
            }
        }
    }

    public ConfigHelper(int mode) {
        // ensureInstance uses this constructor with mode 0, whereas the no-arg constructor fixes
        // mode at 20.
        this.mode = mode;
    }
}
