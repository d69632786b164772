// Stand-in for the Google Mobile Ads Mediation Test Suite view holder item: its view type.
package com.google.android.ads.mediationtestsuite.viewmodels;

public class ViewHolderItem {
    public Object viewType;
}
