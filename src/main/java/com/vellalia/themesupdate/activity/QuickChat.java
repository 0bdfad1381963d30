package com.vellalia.themesupdate.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.hbb20.CountryCodePicker;
import com.vellalia.themesupdate.R;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.listeners.EmptyClickListener;
import app.listeners.PhoneSubmitClickListener;
import app.listeners.QuickBannerAdListener;
import app.listeners.QuickChatBundleCallback;

/**
 * Opens a WhatsApp chat with a number that need not be in the contacts.
 */
public class QuickChat extends AppCompatActivity {

    public static Bundle bundle;
    public static RelativeLayout bannerLayout;

    public Context context;
    public CountryCodePicker countryCodePicker;
    public EditText phoneNumberInput;
    public ImageView validityIcon;
    public TextView validityText;
    public boolean validNumber = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        setContentView(R.layout.activity_quick_chat);
        MobileAds.initialize(this, QuickChatBundleCallback.INSTANCE);
        context = this;

        countryCodePicker = findViewById(R.id.country_code_picker);
        phoneNumberInput = findViewById(R.id.phone_number);
        validityIcon = findViewById(R.id.validity_icon);
        validityText = findViewById(R.id.validity_text);
        // Taps on the empty part of the screen do nothing.
        findViewById(R.id.quick_chat_root).setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.submit).setOnClickListener(new PhoneSubmitClickListener(this));

        bannerLayout = findViewById(R.id.layAds);
        // AdMob's banner; when it has no ad, QuickBannerAdListener adds the banner of AdConfig.bannerNetwork
        if (AdConfig.adNetwork.equals("ADMOB")) {
            bundle = AdMobBanner.load(this, bannerLayout, new QuickBannerAdListener(this));
        }
    }

    /**
     * Opens WhatsApp's chat with the whole international number the picker makes of the typed one,
     * digits only, its trunk prefix dropped.
     */
    public void openChat() {
        String number = countryCodePicker.getFullNumber();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }
}
