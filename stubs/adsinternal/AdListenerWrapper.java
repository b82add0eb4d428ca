// Stand-in for the ad SDK's wrapper that carries the app's ad listener.
package adsinternal;

import adsapi.AdListener;

public class AdListenerWrapper {
    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
