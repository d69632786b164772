/*
 * Picks how updateBuffers fits the image: CENTER_CROP crops texture coordinates, other values
 * shrink vertices.
 */
package render;

public enum ScaleType {
    CENTER_INSIDE,
    CENTER_CROP
}
