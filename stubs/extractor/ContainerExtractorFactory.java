// Stand-in for the video player library's container extractors: android.media.MediaPlayer does this itself.
package extractor;

public class ContainerExtractorFactory {
}
