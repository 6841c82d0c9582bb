/*
 * Loads one native ad when created and moves on to MyRecycl from its start button. A "seeapp"
 * value of exactly "true" sends an AdLoader request for the "mynativ" unit. In that case
 * MainAdListener gets the load events and showNativeAd fills the template. Any other value,
 * including a missing key, lets NativeAdLoader fill viewContentStream_my.
 */
package com.telnorix.addonponymod.MyAllActs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.telnorix.addonponymod.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.InterstitialLaunchListener;
import app.ads.listeners.MainAdListener;
import app.ads.listeners.NativeAdLoader;
import app.settings.AppSettings;

/**
 * Launcher screen. Its button opens MyRecycl, after an interstitial when one is ready.
 */
public class MyMain extends AppCompatActivity {
    public TemplateView templateView;
    public NativeAdViewContentStream viewContentStream_my;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mymain_activity);

        templateView = findViewById(R.id.my_template);
        viewContentStream_my = findViewById(R.id.mainNatPony);

        // Both keys come from the default preferences. A missing "mynativ" gives an empty ad unit
        // id, which the tests expect to end in a failed load with the template hidden.
        if (AppSettings.of(this).getString("seeapp", "").equals("true")) {
            AdLoader adLoader = new AdLoader.Builder(this, AppSettings.of(this).getString("mynativ", "")).forUnifiedNativeAd(this::showNativeAd).withAdListener(new MainAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdLoader.loadNativeAd(this, viewContentStream_my);
        }
    }

    /**
     * Passed as a method reference to forUnifiedNativeAd, so it runs only when a unified native ad
     * loads.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(unifiedNativeAd);
    }

    /**
     * The start button's onClick.
     */
    public void openNext(View view) {
        // InterstitialLaunchListener decides whether an interstitial comes first. The tests expect
        // an immediate start with none loaded, and otherwise a start when the interstitial closes
        // or fails to show.
        InterstitialLaunchListener.open(this, MyRecycl.class);
    }
}
