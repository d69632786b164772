// Stand-in for Google data transport's SynchronizationGuard.CriticalSection under an obfuscated name: c runs the section.
package d4;

public interface b_2 {
    Object c();
}
