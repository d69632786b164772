// Stands in for Google Play Core's AppUpdateOptions: the kind of update flow asked for (1 = immediate).
package app.update;

public class UpdateOptions {
    public final int updateType;

    public UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static UpdateOptions defaultConfig() {
        return new UpdateOptions(1);
    }
}
