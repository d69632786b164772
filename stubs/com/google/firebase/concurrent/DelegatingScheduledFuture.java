// Stand-in for Firebase's delegating future: set completes it with a value, setException with an exception.
package com.google.firebase.concurrent;

public class DelegatingScheduledFuture {
    public volatile Object value;
    public volatile Exception exception;

    public void set(Object result) {
        value = result;
    }

    public void setException(Exception error) {
        exception = error;
    }
}
