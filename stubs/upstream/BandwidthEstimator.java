// Stand-in for the video player library's bandwidth estimate: android.media.MediaPlayer does this itself.
package upstream;

public class BandwidthEstimator {
}
