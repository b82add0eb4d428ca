// Stand-in for the video player library's source of local data: it gives the context that
// MediaPlayer opens the video with. Local files need no user agent.
package upstream;

import android.content.Context;

public class LocalDataSourceFactory {
    public final Context context;

    public LocalDataSourceFactory(Context context, String userAgent) {
        this.context = context;
    }
}
