/*
 * Loads one native ad when the detail screen is created, then moves on to MyDetail_installer from
 * its button. The stored "seeapp" value decides where the ad goes. An AdLoader path feeds
 * showNativeAd and DetailReceiverAdListener, and the other path hands viewContentStream_my to
 * NativeAdLoader.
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
import app.ads.listeners.DetailReceiverAdListener;
import app.ads.listeners.NativeAdLoader;
import app.settings.AppSettings;

/**
 * Detail screen. Its button opens MyDetail_installer, after an interstitial when one is ready.
 */
public class MyDetail_Recever extends AppCompatActivity {
    public TemplateView templateView;
    public NativeAdViewContentStream viewContentStream_my;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydetail_recever);

        templateView = findViewById(R.id.my_template);
        viewContentStream_my = findViewById(R.id.detailNatPony);

        // A missing key reads as the empty default, so only a stored value of exactly "true" picks
        // the AdLoader path. The non-null default means equals cannot throw here.
        if (AppSettings.of(this).getString("seeapp", "").equals("true")) {
            // A missing "mynativ" gives an empty ad unit id. The tests expect such a load to fail
            // and leave the template invisible.
            AdLoader adLoader = new AdLoader.Builder(this, AppSettings.of(this).getString("mynativ", "")).forUnifiedNativeAd(this::showNativeAd).withAdListener(new DetailReceiverAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdLoader.loadNativeAd(this, viewContentStream_my);
        }
    }

    /**
     * Passed to forUnifiedNativeAd as a method reference, so it runs only when an ad loads. Load
     * failures go to DetailReceiverAdListener instead.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(unifiedNativeAd);
    }

    /**
     * The next button's onClick.
     */
    public void openNext(View view) {
        // Wired from the layout's onClick, so it must stay public and take a single View.
        InterstitialLaunchListener.open(this, MyDetail_installer.class);
    }
}
