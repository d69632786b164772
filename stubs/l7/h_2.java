// Stand-in for Firebase's delegating future under an obfuscated name: j completes it with a value, k with an exception.
package l7;

import java.util.concurrent.CountDownLatch;

public class h_2 {
    public static int B;
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Object value;
    public volatile Exception exception;

    public void j(Object result) {
        value = result;
        done.countDown();
    }

    public void k(Exception error) {
        exception = error;
        done.countDown();
    }
}
