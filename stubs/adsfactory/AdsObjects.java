// Stand-in for the ad SDK's object factory.
package adsfactory;

import adsinternal.ClientFactory;
import adsinternal.MediationAdapterCreator;

public class AdsObjects {
    public static MediationAdapterCreator newAdapterCreator(ClientFactory clientFactory) {
        return new MediationAdapterCreator();
    }
}
