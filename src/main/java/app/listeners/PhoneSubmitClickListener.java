/*
 * Handles QuickChat's submit button. It opens the chat when the number is marked valid or the
 * input field is non-empty. Otherwise it shows a modal dialog asking for a number.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.vellalia.themesupdate.activity.QuickChat;

public class PhoneSubmitClickListener implements View.OnClickListener {

    public final QuickChat chat;

    public PhoneSubmitClickListener(QuickChat chat) {
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        // The picker is bound to the input and given a fresh validity listener on every click, so
        // validNumber follows changes reported after the first submit.
        chat.countryCodePicker.registerCarrierNumberEditText(chat.phoneNumberInput);
        chat.countryCodePicker.setPhoneNumberValidityChangeListener(new CarrierValidityListener(chat));
        if (chat.validNumber) {
            chat.openChat();
        } else {
            // Any non-empty text also opens the chat, so an invalid flag never blocks submission
            // on its own.
            if (!chat.phoneNumberInput.getText().toString().isEmpty()) {
                chat.openChat();
            } else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(chat.context);
                builder1.setMessage("Please Enter PhoneNumber.");
                // Not cancelable, so only the OK button dismisses it.
                builder1.setCancelable(false);
                builder1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        }
    }
}
