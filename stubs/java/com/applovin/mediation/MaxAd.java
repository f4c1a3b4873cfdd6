// Stand-in for AppLovin MAX's ad, handed to the ad listener's callbacks; the app reads nothing
// from it.
package com.applovin.mediation;

/**
 * Declares no methods in this stub, unlike AppLovin MAX's MaxAd, which has getters such as
 * getAdUnitId and getNetworkName.
 */
public interface MaxAd {
}
