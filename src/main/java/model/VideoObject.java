package model;

/**
 * The created video's description, as the preview screen receives it in JSON.
 */
public class VideoObject {
}
