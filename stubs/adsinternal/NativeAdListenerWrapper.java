// Stand-in for the ad SDK's wrapper that carries the app's native-ad callback.
package adsinternal;

import adsapi.NativeAdCallback;

public class NativeAdListenerWrapper {
    final NativeAdCallback callback;

    public NativeAdListenerWrapper(NativeAdCallback callback) {
        this.callback = callback;
    }
}
