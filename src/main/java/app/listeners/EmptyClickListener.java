/*
 * Click handler that ignores the QuickChat it is given and does nothing on click.
 */
package app.listeners;

import android.view.View;

import com.vellalia.themesupdate.activity.QuickChat;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(QuickChat quickChat) {
    }

    @Override
    public void onClick(View v) {

    }
}
