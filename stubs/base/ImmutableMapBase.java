// Stands in for Guava's ImmutableMap (library internals kept in app/metrics and app/codec): a read-only map whose
// subclasses make its entry set, key set and values.
package base;

import app.metrics.ImmutableList;
import app.metrics.ImmutableSet;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ImmutableMapBase extends AbstractMap {
    public final int kind;

    public ImmutableMapBase(int kind) {
        this.kind = kind;
    }

    public abstract ImmutableSet createEntrySet();

    public abstract ImmutableSet createKeySet();

    public abstract ImmutableList createValues();

    @Override
    public Set entrySet() {
        return createEntrySet();
    }

    @Override
    public Set keySet() {
        return createKeySet();
    }

    @Override
    public Collection values() {
        return createValues();
    }
}
