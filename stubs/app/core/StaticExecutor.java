// Stand-in for ArchTaskExecutor's static executors; kind says which one.
package app.core;

public final class StaticExecutor {
    public final int kind;

    public StaticExecutor(int kind) {
        this.kind = kind;
    }
}
