// Stand-in for the ad SDK's native ad options.
package nativeads;

import adsapi.VideoSettings;

public class NativeOptions {
    public static class Builder {
        public VideoSettings videoSettings;

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
