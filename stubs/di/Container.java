// Stand-in for Firebase components' ComponentContainer: hands out the instance registered under a key.
package di;

import lazy.QualifiedKey;

public interface Container {
    Object get(QualifiedKey key);
}
