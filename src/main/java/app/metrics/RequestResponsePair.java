/*
 * Splits a Pair into typed request and response fields by casting its first and second
 * values.
 */
package app.metrics;

import androidx.core.util.Pair;

public final class RequestResponsePair {
    public final RequestData request;
    public final ResponseData response;

    public RequestResponsePair(Pair pair) {
        request = (RequestData) pair.first;
        response = (ResponseData) pair.second;
    }
}
