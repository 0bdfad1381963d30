package app.util;

import android.widget.RelativeLayout;

public final class StringUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Layout params of the given size with one RelativeLayout rule, such as CENTER_HORIZONTAL.
     */
    public static RelativeLayout.LayoutParams newRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
