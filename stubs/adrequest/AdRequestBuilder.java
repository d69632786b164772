// Stands in for Google Mobile Ads' AdRequest.Builder (the callers build it as "kind 14" and pass it to AdRequest).
package adrequest;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
