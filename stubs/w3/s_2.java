// Stand-in for Google data transport's TransportRuntime under an obfuscated name; this app sends
// nothing through it, so the uploader has no backend and forwards nothing.
package w3;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();
    public final Uploader d = new Uploader();

    public static s_2 a() {
        return INSTANCE;
    }

    // Initializes the runtime with a context; the single instance needs nothing from it.
    public static void b(android.content.Context context) {
    }

    public p_2 c(u3.a_2 destination) {
        return new p_2(destination);
    }

    public static final class Uploader {
        public void a(i_2 context, int attempt) {
        }
    }
}
