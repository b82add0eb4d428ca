// Stand-in for the video player library's adaptive track selection: android.media.MediaPlayer does this itself.
package selection;

import upstream.BandwidthEstimator;

public class AdaptiveSelection {
    public static class Factory {
        public Factory(BandwidthEstimator bandwidthEstimator) {
        }
    }
}
