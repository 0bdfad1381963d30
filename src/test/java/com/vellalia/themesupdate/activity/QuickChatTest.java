/*
 * Robolectric tests of QuickChat, opened the way the home tile opens it: the intent home started
 * is used to build QuickChat, and the looper is idled. The tests cover the WhatsApp link built
 * from the picked country code and typed number, the alert for an empty number, and the validity
 * label that follows each edit.
 */
package com.vellalia.themesupdate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vellalia.themesupdate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuickChatTest {

    /**
     * Building QuickChat from the intent home actually started gives it the same intent a real
     * launch would.
     */
    private static QuickChat openFromTile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.quickchatt).performClick();
        QuickChat chat = Robolectric.buildActivity(QuickChat.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void submitOpensWhatsAppChatWithCountryCodeAndNumberWithoutTrunkZero() {
        QuickChat chat = openFromTile();
        // Worked case: code 44 with "07912 345678" must give phone=447912345678. The space and the
        // leading trunk 0 are dropped, and the country code comes first.
        chat.countryCodePicker.setCountryForPhoneCode(44);
        chat.phoneNumberInput.setText("07912 345678");
        chat.findViewById(R.id.submit).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=447912345678", open.getDataString());
    }

    @Test
    public void emptyNumberAsksForOneAndOpensNothing() {
        QuickChat chat = openFromTile();
        // With no number typed, submit shows the prompt alert and starts no activity.
        chat.findViewById(R.id.submit).performClick();
        assertEquals("Please Enter PhoneNumber.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void validityFollowsTheNumberTyped() {
        QuickChat chat = openFromTile();
        chat.countryCodePicker.setCountryForPhoneCode(1);
        chat.findViewById(R.id.submit).performClick();
        // 2015550123 under code 1 counts as valid. It must show "Valid Number" in colorPrimary
        // with the turned-in icon, and idling lets the text-change handling run first.
        chat.phoneNumberInput.setText("2015550123");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.validNumber);
        assertEquals("Valid Number", chat.validityText.getText().toString());
        assertEquals(chat.getResources().getColor(R.color.colorPrimary), chat.validityText.getCurrentTextColor());
        assertEquals(R.drawable.ic_assignment_turned_in, shadowOf(chat.validityIcon.getDrawable()).getCreatedFromResId());

        // Cutting the number to 20155 must flip the flag, text, colour (colorAccent) and icon to
        // the invalid state.
        chat.phoneNumberInput.setText("20155");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.validNumber);
        assertEquals("Invalid Number", chat.validityText.getText().toString());
        assertEquals(chat.getResources().getColor(R.color.colorAccent), chat.validityText.getCurrentTextColor());
        assertEquals(R.drawable.ic_assignment_late, shadowOf(chat.validityIcon.getDrawable()).getCreatedFromResId());
    }
}
