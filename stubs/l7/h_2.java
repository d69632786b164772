// Stand-in for Firebase's delegating future under an obfuscated name: j completes it with a value, k with an exception.
package l7;

public class h_2 {
    public static int B;
    public volatile Object value;
    public volatile Exception exception;

    public void j(Object result) {
        value = result;
    }

    public void k(Exception error) {
        exception = error;
    }
}
