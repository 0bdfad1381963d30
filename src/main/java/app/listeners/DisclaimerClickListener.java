/*
 * Click handler that opens the Disclaimer screen from HomeActivity with an explicit intent,
 * leaving the home screen beneath it on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vellalia.themesupdate.activity.Disclaimer;
import com.vellalia.themesupdate.activity.HomeActivity;

public final class DisclaimerClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public DisclaimerClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.startActivity(new Intent(activity, Disclaimer.class));
    }
}
