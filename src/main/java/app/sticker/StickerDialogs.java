/*
 * MessageDialog.newInstance stores a title resource id and a message text in the fragment's
 * arguments, and onCreateDialog reads them back to build the AlertDialog when it is shown.
 */
package app.sticker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialogs of the sticker screens.
 */
public class StickerDialogs {

    /**
     * A title and a message from its arguments, with one button that closes it.
     */
    public static class MessageDialog extends DialogFragment {
        public static final String ARG_TITLE_ID = "title_id";
        public static final String ARG_MESSAGE = "message";

        /**
         * Arguments are used instead of fields because the framework recreates a fragment through
         * its no-argument constructor and restores only its arguments.
         */
        public static MessageDialog newInstance(int titleId, String message) {
            MessageDialog dialog = new MessageDialog();
            Bundle arguments = new Bundle();
            arguments.putInt(ARG_TITLE_ID, titleId);
            arguments.putString(ARG_MESSAGE, message);
            dialog.setArguments(arguments);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = requireArguments();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(arguments.getInt(ARG_TITLE_ID));
            builder.setMessage(arguments.getString(ARG_MESSAGE));
            builder.setPositiveButton("OK", new DismissClickListener(this));
            return builder.create();
        }
    }
}
