/*
 * Exercises the Flickr wallpaper screens against a MockWebServer instead of the real API. The
 * FlickrServer rule swaps FlickrClient's static baseUrl and instance before each test and restores
 * them after. page builds a fake answer with numbered photos. waitFor pumps the main looper until
 * the asynchronous response shows. The tests cover the list, shuffle and detail flow, failed
 * answers, the size letter chosen by buildUrl, and a Photo round trip through a Parcel.
 */
package com.vellalia.themesupdate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.wallpaperblogger.WallpapersTest;
import com.vellalia.themesupdate.model.Photo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.FlickrClient;
import app.listeners.WalpaperListFragment;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric runs each test on a simulated device, so activities are built and clicked without an
 * emulator.
 */
@RunWith(RobolectricTestRunner.class)
public class FlickrWallpapersTest {

    /** Points FlickrClient at a MockWebServer on this machine for one test, then puts it back. */
    public static class FlickrServer extends ExternalResource {
        public final MockWebServer server = new MockWebServer();
        /**
         * These are saved in before and written back in after, so one test's server address never
         * reaches the next test.
         */
        private String oldBaseUrl;
        private FlickrClient.FlickrApi oldInstance;

        @Override
        protected void before() throws IOException {
            server.start();
            oldBaseUrl = FlickrClient.baseUrl;
            oldInstance = FlickrClient.instance;
            // server.url("/") includes the port picked by start() and ends with a slash.
            FlickrClient.baseUrl = server.url("/").toString();
            FlickrClient.instance = null;
        }

        @Override
        protected void after() {
            FlickrClient.baseUrl = oldBaseUrl;
            FlickrClient.instance = oldInstance;
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Rule
    public final FlickrServer flickr = new FlickrServer();
    /**
     * This is the same object as flickr.server; the rule starts it before each test method runs.
     */
    private final MockWebServer server = flickr.server;

    /** Photo i: farm i, server i0, secret si. */
    public static String page(int count) {
        // For example, page(2) gives photo 1 with secret "s1", server "10" and farm 1, and photo 2
        // with secret "s2", server "20" and farm 2.
        StringBuilder json = new StringBuilder("{\"photos\":{\"page\":1,\"photo\":[");
        for (int i = 1; i <= count; i++) {
            // i > 1 puts a comma before every photo except the first. %1$d reuses the single
            // argument i in every slot.
            json.append(i > 1 ? "," : "").append(String.format("{\"id\":\"%1$d\",\"secret\":\"s%1$d\",\"server\":\"%1$d0\","
                    + "\"farm\":%1$d,\"title\":\"Title %1$d\",\"ownername\":\"Name %1$d\",\"ispublic\":1,\"isfriend\":0,\"isfamily\":0}", i));
        }
        return json.append("]},\"stat\":\"ok\"}").toString();
    }

    /** Idles the main looper until done (Retrofit answers on OkHttp's thread), up to 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The sleep lets OkHttp's thread deliver, and the idle then runs whatever it posted to the
        // main looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() {
        WallpapersTest.installPicasso();
        // Picasso logs each request's URL.
        Picasso.get().setLoggingEnabled(true);
    }

    @After
    public void tearDown() {
        Picasso.get().setLoggingEnabled(false);
    }

    @Test
    public void flickerTileListsShufflesAndOpensPhotos() throws Exception {
        server.enqueue(new MockResponse().setBody(page(3)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flicker).performClick();
        // The tile's click only records an intent in Robolectric. Building the activity from that
        // intent is what opens the screen.
        WalpaperFlicker screen = Robolectric.buildActivity(WalpaperFlicker.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WalpaperListFragment list = (WalpaperListFragment) screen.getSupportFragmentManager().findFragmentByTag(WalpaperListFragment.TAG);
        // page(3) holds three photos, so the list should end with three child views.
        waitFor(() -> list.recyclerView.getChildCount() == 3);

        // takeRequest returns null if nothing arrives within 5 s, and getRequestUrl would then
        // throw.
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("flickr.interestingness.getList", url.queryParameter("method"));
        assertEquals("1", url.queryParameter("page"));
        assertEquals("100", url.queryParameter("per_page"));
        // A cell is half the 320 px screen: size "n".
        String logs = ShadowLog.getLogsForTag("Picasso").toString();
        for (int i = 1; i <= 3; i++) {
            assertTrue(logs.contains("https://farm" + i + ".staticflickr.com/" + i + "0/" + i + "_s" + i + "_n.jpg"));
        }

        List<Photo> before = new ArrayList<>(list.adapter.photos);
        // One of the six orders of three photos is the original, so a shuffle can leave it
        // unchanged. The fab is pressed up to 30 times until the order changes, and each press
        // must keep the same set of photos.
        for (int i = 0; i < 30 && before.equals(list.adapter.photos); i++) {
            screen.findViewById(R.id.fab).performClick();
            assertEquals(new HashSet<>(before), new HashSet<>(list.adapter.photos));
        }
        assertNotEquals(before, list.adapter.photos);

        // Lets the RecyclerView lay out the new order before position 0 is read and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Photo first = list.adapter.photos.get(0);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(first.title, ((TextView) shown.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(first.ownerName, ((TextView) shown.findViewById(R.id.detail_owner)).getText().toString());
    }

    @Test
    public void serverErrorAndFailedAnswerLeaveListEmpty() throws Exception {
        // Flickr answers a refused request with 200 and no "photos".
        String failed = "{\"stat\":\"fail\",\"code\":100,\"message\":\"Invalid API Key (Key has invalid format)\"}";
        // 500 tests an HTTP error, and 200 tests the fail body under a success status. Both must
        // leave the list empty.
        for (int code : new int[]{500, 200}) {
            server.enqueue(new MockResponse().setResponseCode(code).setBody(failed));
            WalpaperFlicker screen = Robolectric.buildActivity(WalpaperFlicker.class).setup().get();
            WalpaperListFragment list = (WalpaperListFragment) screen.getSupportFragmentManager().findFragmentByTag(WalpaperListFragment.TAG);
            // The code is logged first; wait for anything posted after it.
            waitFor(() -> ShadowLog.getLogsForTag(WalpaperListFragment.TAG).toString().contains("Response code is: " + code));
            // A real sleep lets any work still on OkHttp's thread post, then 50 ms of looper time
            // runs it before the check.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue(list.photos.isEmpty());
        }
    }

    @Test
    public void buildUrlSizeStepsByWidth() {
        // Only id, secret, server and farm are given, since those are the values the URL uses.
        Photo photo = FlickrClient.gson.fromJson("{\"id\":\"7\",\"secret\":\"ab\",\"server\":\"65\",\"farm\":3}", Photo.class);
        // Each step is a width followed by the expected letter: "319n" is width 319 with n, and
        // "320z" is 320 with z. The pairs mark where the letter changes: n below 320, z to 639, c
        // to 799, b to 1023, h to 1599, and k at 1600.
        for (String step : "319n 320z 639z 640c 799c 800b 1023b 1024h 1599h 1600k".split(" ")) {
            int last = step.length() - 1;
            assertEquals("https://farm3.staticflickr.com/65/7_ab_" + step.charAt(last) + ".jpg",
                    photo.buildUrl(Integer.parseInt(step.substring(0, last))));
        }
    }

    @Test
    public void photoSurvivesParcel() {
        Photo photo = FlickrClient.gson.fromJson("{\"id\":\"1\",\"owner\":\"2\",\"secret\":\"3\",\"server\":\"4\",\"farm\":5,"
                + "\"title\":\"6\",\"ispublic\":7,\"isfriend\":8,\"isfamily\":9,\"description\":{\"_content\":\"10\"},"
                + "\"ownername\":\"11\",\"views\":\"12\",\"tags\":\"13\",\"media\":\"14\",\"media_status\":\"15\"}", Photo.class);
        Parcel parcel = Parcel.obtain();
        photo.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads from the first written field.
        parcel.setDataPosition(0);
        Photo copy = Photo.CREATOR.createFromParcel(parcel);
        // Comparing through JSON checks every Gson field without Photo needing equals. Each field
        // has a distinct value, so two fields swapped in the Parcel order would show.
        assertEquals(FlickrClient.gson.toJson(photo), FlickrClient.gson.toJson(copy));
    }
}
