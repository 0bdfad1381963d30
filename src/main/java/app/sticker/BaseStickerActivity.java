/*
 * Base for sticker screens: the toolbar's Up button acts like Back, and the event is reported as
 * handled.
 */
package app.sticker;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseStickerActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
