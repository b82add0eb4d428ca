// Stand-in for the video player library's buffering control: android.media.MediaPlayer does this itself.
package player;

public class BufferControl {
}
