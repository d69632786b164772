// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeasurementConfig {
    // Every flag defined; each FeatureFlag adds itself when it is made.
    public static final List<FeatureFlag> flags = Collections.synchronizedList(new ArrayList<>());

    public ConfigSource source;
    public String debugApp;

    public boolean isEnabled(String appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public ConsentStatus getConsentDefault(String key, boolean allowUnset) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBooleanFlag(String key) {
        return null;
    }

    public boolean isServiceOverride() {
        return false;
    }

    public String getString(String appId, FeatureFlag flag) {
        return (String) flag.get(null);
    }

    public long getLong(String appId, FeatureFlag flag) {
        return (Long) flag.get(null);
    }

    public int getInt(String appId, FeatureFlag flag) {
        return (Integer) flag.get(null);
    }

    public double getDouble(String appId, FeatureFlag flag) {
        return (Double) flag.get(null);
    }

    public boolean getBoolean(String appId, FeatureFlag flag) {
        return (Boolean) flag.get(null);
    }
}
