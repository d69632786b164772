/*
 * Copies width, height, startX and startY from a RectBuilder once, into final Integer fields that
 * RectEncoder writes out.
 */
package app.metrics;

import app.geometry.RectBuilder;

public final class Rect2 {

    public final Integer width;

    public final Integer height;

    public final Integer startX;

    public final Integer startY;

    public Rect2(RectBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.startX = builder.startX;
        this.startY = builder.startY;
    }
}
