// Stand-in for kotlin.jvm.internal.Lambda under an obfuscated name; it is the real Lambda.
package la;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
