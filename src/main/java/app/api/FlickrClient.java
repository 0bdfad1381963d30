package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.PhotoPage;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class FlickrClient {
    public static Gson gson;
    public static FlickrApi instance;
    /**
     * Base URL of every request; a run or test may point it at another server before the first
     * getService call.
     */
    public static String baseUrl = "https://api.flickr.com/services/rest/";

    static {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * Builds the service on the first call; every later call returns the cached instance.
     */
    public static FlickrApi getService() {
        if (instance != null) {
            return instance;
        }

        // Assigning and returning in one step caches this service for every later call.
        return instance = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build().create(FlickrApi.class);
    }

    /**
     * Each call adds page and per_page as query parameters. In the extras list, %2C is an encoded
     * comma. With format=json and nojsoncallback=1, Flickr returns plain JSON.
     */
    public interface FlickrApi {

        @GET("?method=flickr.interestingness.getList&api_key=YOUR_FLICKR_API_KEY&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        Call<PhotoPage> getInterestingPhotos(@Query("page") int page, @Query("per_page") int perPage);

        /**
         * lon comes before lat in the argument list, so callers must pass longitude first.
         */
        @GET("?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&media=photos&sort=interestingness-desc&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        Call<PhotoPage> searchPhotos(@Query("lon") double lon, @Query("lat") double lat, @Query("page") int page, @Query("per_page") int perPage);

        @GET("?method=flickr.photos.getRecent&api_key=YOUR_FLICKR_API_KEY&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        Call<PhotoPage> getRecentPhotos(@Query("page") int page, @Query("per_page") int perPage);

    }
}
