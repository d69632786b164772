// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): the loader of a search ad into a web view.
package loader;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import com.google.android.gms.internal.ads.p7_2;

import shared.AdRequestParams;

public class AdLoader {
    public Future future;
    public p7_2 adResponse;
    public AdRequestParams requestParams;
    public Context context;
    public WebView webView;
    public String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
