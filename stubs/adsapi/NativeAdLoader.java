// Stand-in for the ad SDK's native ad loader.
package adsapi;

import adsinternal.AdLoaderBuilderClient;

import android.content.Context;

public class NativeAdLoader {
    public final Context context;
    public final AdLoaderBuilderClient loaderDelegate;

    public NativeAdLoader(Context context, AdLoaderBuilderClient loaderDelegate) {
        this.context = context;
        this.loaderDelegate = loaderDelegate;
    }
}
