// Stands in for an ML Kit logging builder (service stand-in: only the fields that Rect2 copies): a rectangle's
// size and start point.
package app.geometry;

public final class RectBuilder {
    public Integer width;
    public Integer height;
    public Integer startX;
    public Integer startY;
}
