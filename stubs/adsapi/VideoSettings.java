// Stand-in for the ad SDK's video options of native ads.
package adsapi;

public class VideoSettings {
    public static class Builder {
        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
