package app.model;

/**
 * Has no fields; it serves only as the page type for the Flickr calls and the callback.
 */
public class PhotoPage {
}
