/*
 * Click handler that passes any click on its view to the held DetailActivity's back handling, so
 * the view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.vellalia.themesupdate.activity.DetailActivity;

public final class BackPressClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public BackPressClickListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onBackPressed();
    }
}
