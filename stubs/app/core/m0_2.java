// Stand-in for ArchTaskExecutor's static executors under an obfuscated name; kind says which one.
package app.core;

public final class m0_2 {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
