/*
 * Copies seven values from a z3_2 builder's fields t through z into final fields, casting each
 * one. Nulls pass through, and a field of another type throws ClassCastException during
 * construction.
 */
package app.codec;

import i.z3_2;

public final class TaskSettings {
  public final Long id;

  public final TaskState state;

  public final TaskKind kind;

  public final Integer priority;

  public final Integer retries;

  public final Integer timeoutSeconds;

  public final Integer limit;

  public TaskSettings(z3_2 builder) {
    this.id = (Long) builder.t;
    this.state = (TaskState) builder.u;
    this.kind = (TaskKind) builder.v;
    this.priority = (Integer) builder.w;
    this.retries = (Integer) builder.x;
    this.timeoutSeconds = (Integer) builder.y;
    this.limit = (Integer) builder.z;
  }
}
