// Stands in for Google Mobile Ads' AdRequest: a request that no ad service will ever answer with an ad.
package com.google.android.gms.ads;

import adrequest.AdRequestBuilder;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
