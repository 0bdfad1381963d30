/*
 * Opens a mail app addressed to the mail_id string, using an ACTION_SENDTO intent with a mailto:
 * URI.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.AboutUs;

import app.util.StringUtils;

public final class MailClickListener implements View.OnClickListener {

    public final AboutUs activity;

    public MailClickListener(final AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The resource string is appended after the mailto: scheme without escaping, so it must
        // already be a well-formed address.
        intent.setData(Uri.parse(StringUtils.newBuilder("mailto:").append(activity.getString(R.string.mail_id)).toString()));
        activity.startActivity(intent);
    }
}
