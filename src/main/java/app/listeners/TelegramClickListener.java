/*
 * Opens the telegram_link string resource with an ACTION_VIEW intent, letting the system choose an
 * app for that URI. The string must parse to a URI that some installed app can handle.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.AboutUs;

public final class TelegramClickListener implements View.OnClickListener {

    public final AboutUs activity;

    public TelegramClickListener(final AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.telegram_link))));
    }
}
