// Stand-in for Firebase sessions' scope helper: a coroutine scope on the given dispatcher.
package app.codec;

import ea.j_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionCodec {
    public static CoroutineScope create(j_2 dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
