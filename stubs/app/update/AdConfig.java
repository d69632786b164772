// Stands in for Google Play Core's AppUpdateOptions: the kind of update flow asked for (1 = immediate).
package app.update;

public class AdConfig {
    public final int updateType;

    public AdConfig(int updateType) {
        this.updateType = updateType;
    }

    public static AdConfig defaultConfig() {
        return new AdConfig(1);
    }
}
