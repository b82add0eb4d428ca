// Stand-in for the video player library's factory. MediaPlayer renders, selects tracks and
// buffers by itself, so the parts handed in here are not needed.
package playerfactory;

import android.content.Context;

import player.BufferControl;
import player.RendererFactory;
import player.VideoPlayer;

import selection.VideoTrackSelector;

public class PlayerFactory {
    public static VideoPlayer newInstance(Context context, RendererFactory renderers,
            VideoTrackSelector trackSelector, BufferControl bufferControl) {
        return new VideoPlayer();
    }
}
