// Stand-in for androidx.core Pools.SimplePool under its obfuscated name: b = release, h = acquire.
package q;

import androidx.core.util.Pools;

public class e_2 extends Pools.SimplePool<Object> {
    public e_2(int maxPoolSize, int unused) {
        super(maxPoolSize);
    }

    public boolean b(Object instance) {
        return release(instance);
    }

    public Object h() {
        return acquire();
    }
}
