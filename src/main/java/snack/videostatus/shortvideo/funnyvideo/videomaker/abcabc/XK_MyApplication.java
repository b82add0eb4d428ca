/*
 * Runs once at process start and initializes, in order, the Audience Network ads SDK, SdkHelper
 * and a push service whose builder is configured and then applied by init(), with the location
 * prompt disabled and notifications as the display option.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import push.PushService;

import support.SdkHelper;

public class XK_MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);

        SdkHelper.initialize(this);

        PushService.Builder builder = PushService.startInit(this);
        builder.autoPromptLocation(false);
        builder.setDisplayOption(PushService.DisplayOption.Notification);
        builder.unsubscribeWhenDisabled(true);
        builder.disableMissingServicesPrompt(true);
        builder.init();
    }
}
