/*
 * Exit-confirmation screen that loads a native ad and offers leave, stay and more-apps choices.
 * onCreate wires a native ad loader through the ads registry's client factory in a fixed order.
 * First a callback that fills the linearNative container is attached, then default video options
 * and an ad listener, and finally the loader is built and a request sent. onClick opens the
 * thank-you screen, finishes this one, or opens a store developer page when a connection is
 * present. The back key is overridden to do nothing.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc;

import adsapi.NativeAdLoader;
import adsapi.VideoSettings;

import adsfactory.AdsObjects;

import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilderClient;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestData;
import adsinternal.AdRequestFactory;
import adsinternal.AdRequestParams;
import adsinternal.AdsRegistry;
import adsinternal.ClientFactory;
import adsinternal.MediationAdapterCreator;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;

import adslog.AdLog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.BaseActivity;

import helpers.ExitAdListener;
import helpers.ExitNativeAdCallback;
import helpers.NetworkState;

import nativeads.NativeOptions;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

import support.SdkHelper;

public class XK_ExitActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.xk_exitactivity);

        // Load a native ad into the bottom container
        LinearLayout llNativeAd=findViewById(R.id.linearNative);
        String adUnitId = getString(R.string.admob_native);
        // Guards against a null context before the ads builder is created with it.
        SdkHelper.checkNotNull(this, "context cannot be null");
        ClientFactory clientFactory = AdsRegistry.instance.clientFactory;
        MediationAdapterCreator adapterCreator = AdsObjects.newAdapterCreator(clientFactory);
        // The builder client comes from executing the builder task with this activity, the native
        // ad unit id and the adapter creator.
        AdLoaderBuilderClient builder = new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator).execute(this, false);

        ExitNativeAdCallback nativeAdCallback = new ExitNativeAdCallback(this, llNativeAd);
        // Each builder step has its own try, so a RemoteException in one only logs a warning and
        // the later steps still run.
        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        // An empty builder yields default video settings, which are then attached to the native
        // options.
        VideoSettings videoOptions = new VideoSettings.Builder()
                .build();

        NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
        optionsBuilder.videoSettings = videoOptions;
        NativeOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        ExitAdListener adListener = new ExitAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader adLoader;
        try {
            // If building fails, adLoader is left null and the guard below skips the request
            // entirely.
            adLoader = new NativeAdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = null;
        }

        AdRequestParams requestParams = new AdRequestParams();
        // Registers one test device id on the request parameters before the request data is built
        // from them.
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestParams);
        if (adLoader != null) {
            try {
                // The request is created with the loader's own context and passed to the loader
                // delegate.
                adLoader.loaderDelegate.loadAd(AdRequestFactory.create(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // There is no default case, so clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.exit_yes:
                // Opens the thank-you screen; this screen is not finished here.
                openActivity(new Intent(XK_ExitActivity.this,XK_ThankyouActivity.class));

                break;
            case R.id.exit_no:

                finish();

                break;
            case R.id.exit_more:
                // Connectivity is checked first. A failure to start the store activity shows the
                // same message with a long duration, while no connection shows it with a short
                // one.
                if (NetworkState.isConnected(this)) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample_Studio");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    } catch (Exception e) {
                        Toast.makeText(XK_ExitActivity.this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(XK_ExitActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * The empty body swallows the back key, so leaving this screen requires one of the buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
