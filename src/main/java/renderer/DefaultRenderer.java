package renderer;

/**
 * The loading animation used when the layout names none.
 */
public final class DefaultRenderer extends LoadingRenderer {
}
