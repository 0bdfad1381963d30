package app.ui.wallpaper.listener;

import androidx.viewpager.widget.ViewPager;

import com.vellalia.themesupdate.wallpaperblogger.GridViewFull;

/**
 * Keeps GridViewFull.pageIndex on the page showing, so set and download act on that image.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final GridViewFull activity;

    public PageChangeListener(GridViewFull activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
