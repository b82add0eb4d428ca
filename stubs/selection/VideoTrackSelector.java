// Stand-in for the video player library's track selector: android.media.MediaPlayer does this itself.
package selection;

public class VideoTrackSelector {
    public VideoTrackSelector(AdaptiveSelection.Factory selectionFactory) {
    }
}
