// Stand-in for the ad SDK's callback that receives a loaded native ad.
package adsapi;

public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAd ad);
}
