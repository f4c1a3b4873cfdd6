// Stand-in for AppLovin MAX's interstitial ad (an ad service, not rebuilt): loadAd reports a loaded
// ad at once, and showAd reports the ad displayed, then hidden, after which it must be loaded again.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {

    private MaxAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored here, whereas the real ad is bound to that ad unit and activity.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
