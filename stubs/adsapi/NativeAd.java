// Stand-in for the ad SDK's native ad: the stand-in's ads carry a headline and a body.
package adsapi;

public class NativeAd {
    public final String headline;
    public final String body;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }
}
