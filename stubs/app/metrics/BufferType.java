// Stands in for an ML Kit logging value type (service stand-in: the kept log classes only hold and cast it).
package app.metrics;

public final class BufferType {
}
