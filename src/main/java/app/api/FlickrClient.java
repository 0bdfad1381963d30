package app.api;

import d.i.d.k_2;
import d.i.d.l_2;
import d.n.a.p;
import d.n.a.t;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import app.model.PhotoPage;
import m.c_2;
import m.i_2;
import m.n;
import m.u;
import m.v;
import app.param.f_2;
import app.param.r;

public class FlickrClient {
    public static k_2 gson;
    public static FlickrApi instance;

    static {
        l_2 gsonBuilder = new l_2();
        gsonBuilder.g = "yyyy-MM-dd HH:mm:ss";
        gson = gsonBuilder.a();
    }

    /**
     * Builds the proxy on the first call; every later call returns the cached instance.
     */
    public static FlickrApi getService() {
        if (instance != null) {
            return instance;
        }

        v.a builder = new v.a();
        p baseUrl = new p.b_2().d(null, "https://api.flickr.com/services/rest/");
        // A null baseUrl skips all setup and ends in the Illegal URL exception at the bottom.
        if (baseUrl != null) {
            builder.a = new u(builder, baseUrl);
            builder.b.add(new i_2(gson));
            if (builder.a == null) {
                throw new IllegalStateException("Base URL required.");
            }
            t client = new t();
            // Copying into new lists keeps later changes to builder's lists out of build.
            ArrayList callAdapterFactories = new ArrayList<>(builder.c);
            n platform = n.a;
            // The platform factory is appended after the factories already held in builder.c.
            callAdapterFactories.add(platform.a(null));
            ArrayList converterFactories = new ArrayList<>(builder.b);
            v build = new v(client, builder.a, converterFactories, callAdapterFactories, null, false, null);

            // These checks run before the proxy exists, so a malformed FlickrApi fails on the
            // first getService call rather than on a later request.
            if (!FlickrApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            } else if (FlickrApi.class.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            } else {
                // When build.g is true, each declared method not excluded by platform.c goes to
                // build.b now, before the proxy is created.
                if (build.g) {
                    for (Method method : FlickrApi.class.getDeclaredMethods()) {
                        if (!platform.c(method)) {
                            build.b(method);
                        }
                    }
                }

                // Assigning and returning in one step caches this proxy for every later call.
                return instance = (FlickrApi) Proxy.newProxyInstance(FlickrApi.class.getClassLoader(), new Class[]{FlickrApi.class}, new m.t(build, FlickrApi.class));
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + "https://api.flickr.com/services/rest/");
        }
    }

    /**
     * Each call adds page and per_page as query parameters. In the extras list, %2C is an encoded
     * comma. With format=json and nojsoncallback=1, Flickr returns plain JSON.
     */
    public interface FlickrApi {

        @f_2("?method=flickr.interestingness.getList&api_key=YOUR_FLICKR_API_KEY&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        c_2<PhotoPage> getInterestingPhotos(@r("page") int page, @r("per_page") int perPage);

        /**
         * lon comes before lat in the argument list, so callers must pass longitude first.
         */
        @f_2("?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&media=photos&sort=interestingness-desc&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        c_2<PhotoPage> searchPhotos(@r("lon") double lon, @r("lat") double lat, @r("page") int page, @r("per_page") int perPage);

        @f_2("?method=flickr.photos.getRecent&api_key=YOUR_FLICKR_API_KEY&extras=description%2Cowner_name%2Ctags%2Co_dims%2Cviews%2Cmedia%2Curl_o&format=json&nojsoncallback=1")
        c_2<PhotoPage> getRecentPhotos(@r("page") int page, @r("per_page") int perPage);

    }
}
