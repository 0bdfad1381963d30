/*
 * Reacts to the country code picker's validity changes by updating QuickChat's icon, label text
 * and colour, and its validNumber flag, which the submit handler reads on the next click.
 */
package app.listeners;

import com.hbb20.CountryCodePicker;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.QuickChat;

public class CarrierValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener {

    public final QuickChat chat;

    public CarrierValidityListener(QuickChat chat) {
        this.chat = chat;
    }

    @Override
    public void onValidityChanged(boolean b) {
        // True shows the done icon in the primary colour, and false shows the late icon in the
        // accent colour; each branch sets validNumber to match the callback's value.
        if (b) {
            chat.validityIcon.setImageDrawable(chat.getResources().getDrawable(R.drawable.ic_assignment_turned_in));
            chat.validityText.setText("Valid Number");
            chat.validityText.setTextColor(chat.getResources().getColor(R.color.colorPrimary));
            chat.validNumber = true;
        } else {
            chat.validityIcon.setImageDrawable(chat.getResources().getDrawable(R.drawable.ic_assignment_late));
            chat.validityText.setText("Invalid Number");
            chat.validityText.setTextColor(chat.getResources().getColor(R.color.colorAccent));
            chat.validNumber = false;
        }
    }
}
