// Stand-in for androidx.arch.core TaskExecutor (the base of the main-thread executor).
package app.codec;

public abstract class TaskExecutor {
}
