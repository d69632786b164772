/*
 * Splits a ValuePair into typed request and response fields by casting its first and second
 * values.
 */
package app.metrics;

import app.util.ValuePair;

public final class RequestResponsePair {
    public final RequestData request;
    public final ResponseData response;

    public RequestResponsePair(ValuePair pair) {
        request = (RequestData) pair.first;
        response = (ResponseData) pair.second;
    }
}
