// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class MeasurementConfig {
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
}

