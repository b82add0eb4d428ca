// Stand-in for the ad SDK's ad loader client. It serves no real ads: online it delivers one plain
// test native ad for its ad unit, offline it reports a network error to the ad listener.
package adsinternal;

import adsapi.AdListener;
import adsapi.NativeAd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;

public class AdLoaderBuilderClient {
    private final Context context;
    private final String adUnitId;
    private NativeAdListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;

    AdLoaderBuilderClient(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    /** The options only hold video settings, and the test ad has no video. */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilderClient build() throws RemoteException {
        return this;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            nativeAdListener.callback.onNativeAdLoaded(new NativeAd("Test Ad", adUnitId));
            adListener.listener.onAdLoaded();
        } else {
            adListener.listener.onAdFailedToLoad(AdListener.ERROR_CODE_NETWORK_ERROR);
        }
    }
}
