// Stand-in for androidx.activity ActivityResultCallback (not in activity 1.1.0) under an obfuscated name.
package androidx.activity.result;

public interface c_2 {
    void g(Object result);
}
