// Stand-in for the video player library's media source of one file. MediaPlayer extracts the
// container itself, and this stand-in reports no events through a handler.
package source;

import android.net.Uri;
import android.os.Handler;

import extractor.ContainerExtractorFactory;

import upstream.LocalDataSourceFactory;

public class FileMediaSource {
    public final Uri uri;
    public final LocalDataSourceFactory dataSourceFactory;

    public FileMediaSource(Uri uri, LocalDataSourceFactory dataSourceFactory,
            ContainerExtractorFactory extractorFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
