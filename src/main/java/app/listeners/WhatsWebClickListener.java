/*
 * Click handler that starts the Whatsweb screen from HomeActivity with an explicit intent, keeping
 * the home screen beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.activity.Whatsweb;

public final class WhatsWebClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public WhatsWebClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.startActivity(new Intent(activity, Whatsweb.class));
    }
}
