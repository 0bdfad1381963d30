/*
 * Supplies a ViewPager with one page per URL. instantiateItem builds a cropped ImageView, adds it
 * to the container and returns that view as the page's key. isViewFromObject matches a view to its
 * key by identity, and destroyItem removes that same view when the pager drops the page.
 */
package app.ui.wallpaper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;

/**
 * One full image a page, in the order of the array; Picasso loads it.
 */
public class FullImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final String[] imageUrls;

    public FullImagePagerAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the whole page and cuts the image's edges rather than leaving empty
        // bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.get().load(imageUrls[position])
                .placeholder(R.drawable.ic_overlay)
                .error(R.drawable.ic_overlay)
                .into(imageView);
        // The pager does not attach the page itself, so without this addView the page stays blank.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
