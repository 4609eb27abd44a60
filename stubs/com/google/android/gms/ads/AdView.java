// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which no registry here
// serves. An empty view that layouts can inflate; it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: there is no ads service behind this stand-in. */
    public void loadAd(AdRequest request) {
    }
}
