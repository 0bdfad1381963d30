/*
 * Pairs a file with a label taken from collectionName, and flags it as video when the file name
 * ends in ".mp4".
 */
package app.media2;

import java.io.File;

public class MediaFile {
    public String label;
    public File file;
    public boolean video;

    public MediaFile(File file, String collectionName, String ext) {
        this.file = file;
        this.label = collectionName;
        this.video = file.getName().endsWith(".mp4");
    }
}
