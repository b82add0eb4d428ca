// Stand-in for the video player library's renderers: android.media.MediaPlayer does this itself.
package player;

import android.content.Context;

public class RendererFactory {
    public RendererFactory(Context context) {
    }
}
