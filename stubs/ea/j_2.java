// Stand-in for kotlin.coroutines.CoroutineContext under an obfuscated name (a Firebase sessions dispatcher).
package ea;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
}
