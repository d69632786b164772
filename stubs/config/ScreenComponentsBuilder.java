// Stands in for an ML Kit logging builder (service stand-in: only the fields that ScreenComponents copies; the
// field names come from the renamed code).
package config;

public final class ScreenComponentsBuilder {
    public Object $engine$delegate;
    public Object $renderer$delegate;
    public Object $layout$delegate;
    public Object $stroke$delegate;
    public Object $style$delegate;
    public Object $shader$delegate;
    public Object $clip$delegate;
}
