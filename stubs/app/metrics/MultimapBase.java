// Stands in for Guava's AbstractMultimap (library internals kept in app/metrics): the base of MapBackedMultimap,
// with its cached key set.
package app.metrics;

public abstract class MultimapBase {
    public transient MapKeySetView keySet;
}
