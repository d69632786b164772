// Stands in for Guava's AbstractMultimap (library internals kept in app/metrics): the base of MapBackedMultimap.
package app.metrics;

public abstract class MultimapBase {
}
