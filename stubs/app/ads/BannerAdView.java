// Stands in for Google Mobile Ads' AdView: an empty banner container; no ad is ever loaded into it.
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;
    /** The last request handed to loadAd, null while none was made. */
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** There is no ad service: the request is kept and the banner stays empty. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
