/*
 * Holder with final fields for seven screen parts copied from a ScreenComponentsBuilder's delegate
 * fields. Each value is cast to its field type, so a delegate of the wrong type throws
 * ClassCastException during construction.
 */
package app.metrics;

public final class ScreenComponents {
    public final Engine engine;
    public final Renderer renderer;
    public final BufferType layout;
    public final RequestResponsePair stroke;
    public final Style style;
    public final ConfigHolder2 shader;
    public final ConfigHolder clip;

    public ScreenComponents(config.ScreenComponentsBuilder builder) {
        // A null builder fails here with NullPointerException.
        this.engine = (Engine) builder.$engine$delegate;
        this.renderer = (Renderer) builder.$renderer$delegate;
        this.layout = (BufferType) builder.$layout$delegate;
        this.stroke = (RequestResponsePair) builder.$stroke$delegate;
        this.style = (Style) builder.$style$delegate;
        this.shader = (ConfigHolder2) builder.$shader$delegate;
        this.clip = (ConfigHolder) builder.$clip$delegate;
    }
}
