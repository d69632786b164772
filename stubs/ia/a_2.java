// Stand-in for Kotlin's reflective SDK-version lookup: the Android API level, or null off Android.
package ia;

public final class a_2 {
    public static final Integer a = read();

    private static Integer read() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
