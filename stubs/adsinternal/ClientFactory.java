// Stand-in for the ad SDK's factory of remote ad clients: the stand-in loads in process and needs none.
package adsinternal;

public class ClientFactory {
}
