// Stands in for Google Mobile Ads' FullScreenContentCallback (events of a shown full-screen ad).
package adcontent;

public abstract class AdScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
