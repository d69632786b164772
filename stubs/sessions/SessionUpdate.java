// Stand-in for Firebase sessions' session-update coroutine: this app has no session subscribers,
// so the update reaches no one.
package sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String sessionId;

    public SessionUpdate(String sessionId, Continuation<? super Unit> completion) {
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
