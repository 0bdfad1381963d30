package app.model;

import com.google.gson.annotations.SerializedName;
import com.vellalia.themesupdate.model.Photo;

import java.util.List;

/**
 * Gson model of Flickr's answer {"photos":{"page":..,"photo":[...]},"stat":"ok"}, holding only
 * what is read: the photos of the page. It is the page type for the Flickr calls and callbacks.
 */
public class PhotoPage {

    @SerializedName("photos")
    public Photos photos;

    /**
     * The "photos" object of the answer.
     */
    public static class Photos {

        @SerializedName("photo")
        public List<Photo> photo;
    }
}
