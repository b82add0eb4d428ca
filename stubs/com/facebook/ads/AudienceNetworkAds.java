// Stand-in for the Audience Network ad SDK's start-up: there is no ad service here to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
