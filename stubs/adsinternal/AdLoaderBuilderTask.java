// Stand-in for the ad SDK's task that makes an ad loader builder for one ad unit.
package adsinternal;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(ClientFactory clientFactory, Context context, String adUnitId,
            MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderClient execute(Context context, boolean remote) {
        return new AdLoaderBuilderClient(context, adUnitId);
    }
}
