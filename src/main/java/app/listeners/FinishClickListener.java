/*
 * Dialog button handler that closes HomeActivity whichever dialog or button fired it, because both
 * arguments are ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.vellalia.themesupdate.activity.HomeActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public FinishClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface d, final int w) {
        activity.finish();
    }
}
