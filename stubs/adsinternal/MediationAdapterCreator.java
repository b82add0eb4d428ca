// Stand-in for the ad SDK's creator of mediation adapters: the stand-in mediates no other network.
package adsinternal;

public class MediationAdapterCreator {
}
