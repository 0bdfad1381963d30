/*
 * Starts WellPaperSource with the update action against a FlickrServer rule that serves page(2).
 * The test waits until the source publishes artwork, then checks that the title, byline and image
 * URL all come from the same photo.
 */
package com.vellalia.themesupdate.muzei;

import static com.vellalia.themesupdate.activity.FlickrWallpapersTest.page;
import static com.vellalia.themesupdate.activity.FlickrWallpapersTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.RemoteMuzeiArtSource;
import com.vellalia.themesupdate.activity.FlickrWallpapersTest.FlickrServer;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WellPaperSourceTest {

    @Rule
    public final FlickrServer flickr = new FlickrServer();

    @Test
    public void updatePublishesOnePhoto() throws Exception {
        // One response is queued, so the update makes a single request to the server.
        flickr.server.enqueue(new MockResponse().setBody(page(2)));
        Intent update = new Intent(RemoteMuzeiArtSource.ACTION_UPDATE);
        // create() then startCommand delivers the update intent the way the system would.
        WellPaperSource source = Robolectric.buildService(WellPaperSource.class, update).create().startCommand(0, 1).get();
        // waitFor returns once artwork exists, so the assertions below see the finished update.
        waitFor(() -> source.getCurrentArtwork() != null);

        Artwork artwork = source.getCurrentArtwork();
        String i = artwork.getTitle().substring(6);
        assertEquals("Title " + i, artwork.getTitle());
        assertEquals("Name " + i, artwork.getByline());
        // Sized for the 320 px screen: "z".
        assertEquals("https://farm" + i + ".staticflickr.com/" + i + "0/" + i + "_s" + i + "_z.jpg", artwork.getImageUri().toString());
    }
}
