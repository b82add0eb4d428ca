// Stand-in for the ad SDK's ad listener.
package adsapi;

public abstract class AdListener {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
