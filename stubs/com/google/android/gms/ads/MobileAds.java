// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which no registry here
// serves. It shows no ads and contacts no server; it only lets the calculators run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** Does nothing: there is no ads service behind this stand-in. */
    public static void initialize(Context context, String applicationId) {
    }
}
