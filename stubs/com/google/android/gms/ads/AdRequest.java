// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which no registry here
// serves. A request carries nothing; it only lets the calculators run.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * Only build() is offered; the SDK's Builder also has targeting setters.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
