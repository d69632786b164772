package renderer;

/**
 * Base of the loading animations that a LoadingView can draw.
 */
public abstract class LoadingRenderer {
}
