// Stand-in for androidx.arch.core TaskExecutor under its obfuscated name (the base of the main-thread executor).
package app.codec;

public abstract class o_2 {
}
