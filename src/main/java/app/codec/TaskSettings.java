/*
 * Copies the seven logged input-image values of an ImageInfoBuilder into final fields: duration,
 * format, source, byte count, height, width and rotation. Nulls pass through.
 */
package app.codec;

import app.logging.ImageInfoBuilder;

public final class TaskSettings {
  public final Long id;

  public final InputFormat state;

  public final InputSource kind;

  public final Integer priority;

  public final Integer retries;

  public final Integer timeoutSeconds;

  public final Integer limit;

  public TaskSettings(ImageInfoBuilder builder) {
    this.id = builder.durationMs;
    this.state = builder.format;
    this.kind = builder.source;
    this.priority = builder.byteCount;
    this.retries = builder.height;
    this.timeoutSeconds = builder.width;
    this.limit = builder.rotation;
  }
}
