/*
 * Shows a scrolling grid of wallpaper thumbnails built from a fixed list of image addresses, and
 * opens the full-screen pager on the one tapped. onCreate binds ImageGridAdapter to the grid over
 * imageUrls. The item click listener sends only the tapped cell's position, under the extra key
 * "imageID", to GridViewFull, which looks the image up again in its own copy of the list. The
 * action bar's up arrow leaves for HomeActivity instead.
 */
package com.vellalia.themesupdate.wallpaperblogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.wallpaper.adapter.ImageGridAdapter;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.HomeActivity;

import java.util.Objects;

public class GridActivity extends AppCompatActivity {
    public GridView gridView;

    /**
     * The grid's data source, with 27 entries in order. A cell's position is an index into this
     * array, and GridViewFull holds a separate array that it indexes with that same number. The
     * two lists must therefore keep the same length and order for a tap to open the image that was
     * shown.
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
        setContentView(R.layout.activity_grid);

        // requireNonNull throws NullPointerException at once if the activity's theme supplies no
        // action bar. The next line calls getSupportActionBar again without a check and relies on
        // this throw having ruled out null.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The view must come from the activity_grid layout set just above; calling findViewById
        // before setContentView would return null here.
        gridView = findViewById(R.id.main_grid_view);
        gridView.setAdapter(new ImageGridAdapter(GridActivity.this, imageUrls));

        // Implement On Item click listener
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the adapter position of the tapped cell, for example 3 for the fourth
            // thumbnail, and id is not used. The "imageID" key must match the one GridViewFull
            // reads, or the pager falls back to its default of 0 and opens the first image.
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(GridActivity.this, GridViewFull.class);
                intent.putExtra("imageID", position);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the id reported by the action bar's up arrow enabled in onCreate.
        // This branch starts HomeActivity as a new activity without finishing this one, then
        // returns false; any other item goes to the superclass.
        if (id == android.R.id.home) {
            Intent intent=new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

}
