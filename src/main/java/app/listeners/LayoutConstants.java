package app.listeners;

public final class LayoutConstants {
    /**
     * Columns of the Flickr wallpaper grid.
     */
    public static int columns = 2;
}
