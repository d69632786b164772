/*
 * Copies the seven logged input-image values of an ImageInfoBuilder into final fields: duration,
 * format, source, byte count, height, width and rotation. Nulls pass through.
 */
package app.codec;

import app.logging.ImageInfoBuilder;

public final class ImageInfo {
  public final Long durationMs;

  public final InputFormat format;

  public final InputSource source;

  public final Integer byteCount;

  public final Integer height;

  public final Integer width;

  public final Integer rotation;

  public ImageInfo(ImageInfoBuilder builder) {
    this.durationMs = builder.durationMs;
    this.format = builder.format;
    this.source = builder.source;
    this.byteCount = builder.byteCount;
    this.height = builder.height;
    this.width = builder.width;
    this.rotation = builder.rotation;
  }
}
