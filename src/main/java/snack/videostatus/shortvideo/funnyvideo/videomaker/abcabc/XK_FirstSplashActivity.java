/*
 * Start screen that loads a native ad into its bottom container and asks for storage permissions.
 * The ad loader is wired in a fixed order: native callback, default video options, ad listener,
 * build, then request, with each step's RemoteException logged and skipped. On API 23 and above,
 * missing read or write storage permissions are requested under code 111. A denial of either one
 * ends the screen with a toast. The get-started button opens the second splash screen, the back
 * key does nothing, and a successful result for request code 1020 or 1023 finishes this screen.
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

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.BaseActivity;

import helpers.SplashAdListener;
import helpers.SplashNativeAdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativeads.NativeOptions;

import snack.videostatus.shortvideo.funnyvideo.videomaker.R;

import support.SdkHelper;

public class XK_FirstSplashActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.xk_firstsplashactivity);

        // Load a native ad into the bottom container
        LinearLayout llNativeAd=findViewById(R.id.linearNative);
        String adUnitId = getString(R.string.admob_native);
        // Guards against a null context before the builder task is created with it.
        SdkHelper.checkNotNull(this, "context cannot be null");
        ClientFactory clientFactory = AdsRegistry.instance.clientFactory;
        MediationAdapterCreator adapterCreator = AdsObjects.newAdapterCreator(clientFactory);
        AdLoaderBuilderClient builder = new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator).execute(this, false);

        SplashNativeAdCallback nativeAdCallback = new SplashNativeAdCallback(this, llNativeAd);
        // Each builder call is in its own try, so a failing step logs and the remaining setup
        // continues.
        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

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

        SplashAdListener adListener = new SplashAdListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader adLoader;
        try {
            // A build failure leaves adLoader null, which skips the load request below.
            adLoader = new NativeAdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = null;
        }

        AdRequestParams requestParams = new AdRequestParams();
        // Adds one test device id to the request parameters before they are wrapped in request
        // data.
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestParams);
        if (adLoader != null) {
            try {
                adLoader.loaderDelegate.loadAd(AdRequestFactory.create(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        // Runtime permission requests exist only from API 23; on older versions nothing is asked
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            List<String> messages = new ArrayList<String>();
            // The permission is added to the list whenever it is missing, whatever this call
            // returns.
            if (!collectMissingPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                messages.add("Read Storage");
            }

            if (!collectMissingPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                messages.add("Write Storage");
            }
            // A request is made only when at least one permission is missing, and code 111 is the
            // one handled in onRequestPermissionsResult.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 111);
                return;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_getstart:
                // The only handled id opens the second splash screen without finishing this one.
                openActivity(new Intent(XK_FirstSplashActivity.this,XK_SecondSplashActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code with RESULT_OK finishes this screen; any other result leaves it
        // open.
        if ((requestCode == 1020 && resultCode == Activity.RESULT_OK) || (requestCode == 1023 && resultCode == Activity.RESULT_OK)) {
            finish();
        }
    }

    /**
     * Adds permissionName to the list when it is not granted. It returns false only when the
     * permission is missing and no rationale should be shown, which is the case both before the
     * first request and after "don't ask again". Below API 23 it returns true and leaves the list
     * alone. For example, with read granted and write denied once, write is added and the call
     * returns true.
     */
    public final boolean collectMissingPermission(List<String> permissions, String permissionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permissionName) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permissionName);
                if (!shouldShowRequestPermissionRationale(permissionName)) {
                    return false;
                }
            }
        }
        return true;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                // Both permissions start as granted, so one that was not part of the request keeps
                // that value. For example, if only write was requested and denied, read stays
                // granted, write becomes denied, and the screen finishes.
                HashMap<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // permissions and grantResults are parallel arrays. If the user cancels the dialog
                // both are empty, so both entries stay granted and the screen stays open.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);

                }


                // Either permission missing shows the message and finishes the screen; the return
                // skips the break.
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                }
                break;
            default:

                // Request codes other than 111 go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }
}
