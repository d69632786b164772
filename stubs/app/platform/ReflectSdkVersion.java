// Stand-in for Kotlin's reflective SDK-version lookup: the Android API level, or null off Android.
package app.platform;

public final class ReflectSdkVersion {
    public static final Integer sdkVersion = read();

    private static Integer read() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
