// Stand-in for the ad SDK's parcel of native ad options.
package adsinternal;

import nativeads.NativeOptions;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeOptions options) {
    }
}
