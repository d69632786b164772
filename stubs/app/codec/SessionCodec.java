// Stand-in for Firebase sessions' scope helper: a coroutine scope on the given dispatcher.
package app.codec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionCodec {
    public static CoroutineScope create(CoroutineContext dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
