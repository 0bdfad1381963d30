/*
 * Shows the wallpapers one per page in a swipeable pager, opening at the image tapped in the grid,
 * with floating buttons to set the showing image as wallpaper or to download it. onCreate reads
 * the page from the "imageID" extra, jumps the pager there and records it in pageIndex before
 * attaching PageChangeListener. The page listener and both button listeners are handed this
 * activity itself rather than single values, and its views and pageIndex are public fields. The up
 * arrow returns to GridActivity and finishes this screen.
 */
package com.vellalia.themesupdate.wallpaperblogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.wallpaper.adapter.FullImagePagerAdapter;
import app.ui.wallpaper.listener.DownloadClickListener;
import app.ui.wallpaper.listener.PageChangeListener;
import app.ui.wallpaper.listener.SetWallClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.vellalia.themesupdate.R;

import java.util.Objects;

public class GridViewFull extends AppCompatActivity {

    public ViewPager viewPager;
    public FloatingActionButton setWallpaperButton,downloadButton;
    public ProgressBar progressBar;
    /**
     * The page showing: onCreate sets it to the opening page, and PageChangeListener keeps it
     * on the page swiped to.
     */
    public int pageIndex = 0;

    /**
     * Holds the same entries in the same order as GridActivity's list. The number in the extra is
     * a grid position and is used here unchanged as a page index, so editing one list without the
     * other opens the wrong image or a clamped page.
     */
    public final String[] imageUrls = {
            "https://1.bp.blogspot.com/-LqsThQLFQeY/Xinw2uMg08I/AAAAAAAAACM/VYBFtpQzg1I9GCDd0jWSAvabqzOY0taLwCLcBGAsYHQ/s1600/4685.jpg",
            "https://1.bp.blogspot.com/-Pgy76jEQGAI/Xinw4HBI62I/AAAAAAAAACQ/asKbh7Bp0aUP74tZ1yGZfjtOgKNk9KwSACLcBGAsYHQ/s1600/4922.jpg",
            "https://1.bp.blogspot.com/-ZdGfYXm_QnU/Xinw5kmqbDI/AAAAAAAAACU/JatLNkCdXdAtkLo_T78CAc8Dym2wuYoygCLcBGAsYHQ/s1600/5000.jpg",
            "https://1.bp.blogspot.com/-qUyeM7AbX0U/Xinw7Nc2CcI/AAAAAAAAACY/2NfKulRmQioqfRpaJg-0RTur-nel4NvaQCLcBGAsYHQ/s1600/5080.jpg",
            "https://1.bp.blogspot.com/-hbyGH50CJVU/Xinw-B8evBI/AAAAAAAAACg/_y0PBlwSazQJBESdqC3VjfCi1D4mY9j9QCLcBGAsYHQ/s1600/5409.jpg",
            "https://1.bp.blogspot.com/-rVeuVvyBhok/Xinw_RAr4aI/AAAAAAAAACk/BbZ25a0tPzYcSXNM6BfNn5xJRfkmGJLEACLcBGAsYHQ/s1600/5498.jpg",
            "https://1.bp.blogspot.com/-6a27y2c5DDY/XinxBzOn4uI/AAAAAAAAACo/v9AOIMPmk-g6g6KOxBsVG5Kvx2gVHvLOACLcBGAsYHQ/s1600/5579.jpg",
            "https://1.bp.blogspot.com/-PMDOkyyMY0I/XinxDFdTiGI/AAAAAAAAACw/NqyXWtj7zhcjNzSHRrChpBIL9ajs0_DqgCLcBGAsYHQ/s1600/5667.jpg",
            "https://1.bp.blogspot.com/-cdHJmvf9y3g/XinxFRbxr2I/AAAAAAAAAC4/xszXdlSDYesm5F6baagjfc0Rencgtm8UACLcBGAsYHQ/s1600/6138.jpg",
            "https://1.bp.blogspot.com/-rmepE8KyqtE/XinxIRgsYKI/AAAAAAAAADA/ew2dboRqg0MxnkkCZry1SAjP6hC9eRciwCLcBGAsYHQ/s1600/6455.jpg",
            "https://1.bp.blogspot.com/-Rx_0BIASMYc/XinxJktcdGI/AAAAAAAAADE/ucl-mb3sFCoUOFOVUTr4PwGNbdbWY09YgCLcBGAsYHQ/s1600/6483.jpg",

            "https://1.bp.blogspot.com/-LqsThQLFQeY/Xinw2uMg08I/AAAAAAAAACM/VYBFtpQzg1I9GCDd0jWSAvabqzOY0taLwCLcBGAsYHQ/s1600/4685.jpg",
            "https://1.bp.blogspot.com/-Pgy76jEQGAI/Xinw4HBI62I/AAAAAAAAACQ/asKbh7Bp0aUP74tZ1yGZfjtOgKNk9KwSACLcBGAsYHQ/s1600/4922.jpg",
            "https://1.bp.blogspot.com/-ZdGfYXm_QnU/Xinw5kmqbDI/AAAAAAAAACU/JatLNkCdXdAtkLo_T78CAc8Dym2wuYoygCLcBGAsYHQ/s1600/5000.jpg",
            "https://1.bp.blogspot.com/-qUyeM7AbX0U/Xinw7Nc2CcI/AAAAAAAAACY/2NfKulRmQioqfRpaJg-0RTur-nel4NvaQCLcBGAsYHQ/s1600/5080.jpg",
            "https://1.bp.blogspot.com/-hbyGH50CJVU/Xinw-B8evBI/AAAAAAAAACg/_y0PBlwSazQJBESdqC3VjfCi1D4mY9j9QCLcBGAsYHQ/s1600/5409.jpg",
            "https://1.bp.blogspot.com/-rVeuVvyBhok/Xinw_RAr4aI/AAAAAAAAACk/BbZ25a0tPzYcSXNM6BfNn5xJRfkmGJLEACLcBGAsYHQ/s1600/5498.jpg",
            "https://1.bp.blogspot.com/-6a27y2c5DDY/XinxBzOn4uI/AAAAAAAAACo/v9AOIMPmk-g6g6KOxBsVG5Kvx2gVHvLOACLcBGAsYHQ/s1600/5579.jpg",
            "https://1.bp.blogspot.com/-PMDOkyyMY0I/XinxDFdTiGI/AAAAAAAAACw/NqyXWtj7zhcjNzSHRrChpBIL9ajs0_DqgCLcBGAsYHQ/s1600/5667.jpg",
            "https://1.bp.blogspot.com/-cdHJmvf9y3g/XinxFRbxr2I/AAAAAAAAAC4/xszXdlSDYesm5F6baagjfc0Rencgtm8UACLcBGAsYHQ/s1600/6138.jpg",
            "https://1.bp.blogspot.com/-rmepE8KyqtE/XinxIRgsYKI/AAAAAAAAADA/ew2dboRqg0MxnkkCZry1SAjP6hC9eRciwCLcBGAsYHQ/s1600/6455.jpg",
            "https://1.bp.blogspot.com/-Rx_0BIASMYc/XinxJktcdGI/AAAAAAAAADE/ucl-mb3sFCoUOFOVUTr4PwGNbdbWY09YgCLcBGAsYHQ/s1600/6483.jpg",

            "https://1.bp.blogspot.com/-zGMzi4sg-Vg/Xinxinumc_I/AAAAAAAAAEQ/-sOTvgmagxYES1SeH1zcyUh1OMXpbccPwCLcBGAsYHQ/s1600/7127.jpg",
            "https://1.bp.blogspot.com/-2vaf7-_mLqw/XinxnvaDYlI/AAAAAAAAAEU/vQpKZXcCg_AQczLbdfrI5mj3ZJAnjakVgCLcBGAsYHQ/s1600/7192.jpg",
            "https://1.bp.blogspot.com/-hKyrfsZKbq4/XinxpMAADPI/AAAAAAAAAEc/X11PcQzykNs3x5PaoZ4Cugczp0btVtbQACLcBGAsYHQ/s1600/7193.jpg",
            "https://1.bp.blogspot.com/-Axp4vW-2kfo/XinxhIQ8RsI/AAAAAAAAAEI/4TKQxa-hH2YsC35XYG0aaqq9rTAy-ZjFQCLcBGAsYHQ/s1600/7124.jpg",
            "https://1.bp.blogspot.com/-Be-R2QRKit8/XqVxMsfNRzI/AAAAAAAAAEE/dBPnl7ltOcItFCkmSZsiBLKZ8hbIQxCVQCNcBGAsYHQ/s1600/giphy.gif"

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridviewfull);

        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setWallpaperButton = findViewById(R.id.fab_setwall);
        downloadButton = findViewById(R.id.fab_download);
        progressBar = findViewById(R.id.progressbar);

        viewPager = findViewById(R.id.vpager_wall);

        // The adapter must be attached before setCurrentItem, because ViewPager ignores a page
        // request while it has no adapter or an empty one.
        FullImagePagerAdapter adapter = new FullImagePagerAdapter(GridViewFull.this, imageUrls);
        viewPager.setAdapter(adapter);

        // 0 is the fallback when the extra is missing, so opening this screen without it starts at
        // the first image.
        int position = getIntent().getIntExtra("imageID", 0);
        // ViewPager clamps the request to the range 0 to count-1, so with 27 pages an extra of 40
        // lands on page 26. Reading getCurrentItem back stores that clamped value rather than the
        // raw extra.
        viewPager.setCurrentItem(position);
        pageIndex = viewPager.getCurrentItem();
        // The listener is added only after the initial jump, so that jump is not reported to it.
        // This is why pageIndex is set by hand on the line above.
        viewPager.addOnPageChangeListener(new PageChangeListener(GridViewFull.this));

        // Both listeners receive the activity itself rather than a fixed image, so they can read
        // its public fields, such as pageIndex, at the moment of the click.
        setWallpaperButton.setOnClickListener(new SetWallClickListener(GridViewFull.this));
        downloadButton.setOnClickListener(new DownloadClickListener(GridViewFull.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Starts GridActivity afresh and finishes this screen so it is dropped from the back
        // stack, then returns false; other items go to the superclass.
        if (id == android.R.id.home) {
            Intent intent=new Intent(getApplicationContext(), GridActivity.class);
            startActivity(intent);
            finish();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }
}
