// Stand-in for the video player library's player, handing on to android.media.MediaPlayer.
// Playback states: idle 1, buffering 2, ready 3, ended 4. Repeat mode 0 plays once.
package player;

import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.FileMediaSource;

/**
 * Drives one android.media.MediaPlayer and reports each state change to core.listeners: prepare
 * moves to buffering, the prepared callback starts playback if asked and moves to ready, and
 * completion moves to ended. A file that cannot be opened is only logged and leaves the state
 * unchanged, and release sets idle without telling listeners.
 */
public class VideoPlayer implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Told of each change of the playback state. */
    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    public static class Core {
        public final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();
    }

    public final Core core = new Core();
    private final MediaPlayer media = new MediaPlayer();
    private boolean playWhenReady;
    private boolean released;
    private int state = STATE_IDLE;

    public VideoPlayer() {
        media.setOnPreparedListener(this);
        media.setOnCompletionListener(this);
    }

    public void prepare(FileMediaSource source) {
        try {
            media.setDataSource(source.dataSourceFactory.context, source.uri);
        } catch (IOException e) {
            Log.w("VideoPlayer", "Cannot open " + source.uri, e);
            return;
        }
        setState(STATE_BUFFERING);
        media.prepareAsync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            if (playWhenReady) {
                media.start();
            } else if (media.isPlaying()) {
                media.pause();
            }
        }
    }

    public void setRepeatMode(int repeatMode) {
        media.setLooping(repeatMode != 0);
    }

    public void release() {
        released = true;
        state = STATE_IDLE;
        media.release();
    }

    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (playWhenReady) {
            media.start();
        }
        setState(STATE_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        setState(STATE_ENDED);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!released) {
            media.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (!released) {
            media.setDisplay(null);
        }
    }

    private void setState(int state) {
        this.state = state;
        for (EventListener listener : core.listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
