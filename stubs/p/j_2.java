// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under an obfuscated name: u is
// the future that j sets, k fails and cancel cancels.
package p;

import java.util.concurrent.CompletableFuture;

public class j_2 {
    public final Delegate u = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public boolean j(Object value) {
            return complete(value);
        }

        public boolean k(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
