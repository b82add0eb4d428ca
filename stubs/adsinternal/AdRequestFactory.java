// Stand-in for the ad SDK's factory of request parcels: in process the request itself is sent.
package adsinternal;

import android.content.Context;

public class AdRequestFactory {
    public static AdRequestData create(Context context, AdRequestData request) {
        return request;
    }
}
