// Stand-in for the ad SDK's ad request parameters.
package adsinternal;

import java.util.HashSet;
import java.util.Set;

public class AdRequestParams {
    public final Set<String> testDevices = new HashSet<String>();
}
