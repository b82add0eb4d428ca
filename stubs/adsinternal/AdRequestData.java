// Stand-in for the ad SDK's ad request: the test ad is served to every device alike.
package adsinternal;

public class AdRequestData {
    public AdRequestData(AdRequestParams params) {
    }
}
