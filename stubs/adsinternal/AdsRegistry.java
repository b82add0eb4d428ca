// Stand-in for the ad SDK's registry of shared objects.
package adsinternal;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
