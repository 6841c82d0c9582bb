/*
 * Shows a screen with a native ad; tapping one of three images records a choice and opens
 * MyDetail_Recever through a dialog. The ad source depends on the "seeapp" setting. When it is
 * "true", a Google native ad is loaded with the unit id stored under "mynativ" and shown in a
 * TemplateView. Otherwise NativeAdLoader fills an Appodeal content stream view. The chosen key
 * goes into the shared NativeAdLoader.shared.choice, not into the intent, and Myfinal_setup reads
 * it from there. The dialog button may first show an Appodeal interstitial.
 */
package com.telnorix.addonponymod.MyAllActs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.telnorix.addonponymod.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.NativeAdLoader;
import app.ads.listeners.RecyclerAdListener;
import app.settings.AppSettings;

public class MyRecycl extends AppCompatActivity implements View.OnClickListener {
    public TemplateView template_my;
    public NativeAdViewContentStream viewContentStream_my;
    public NativeAdViewContentStream dialogContentStream_my;
    public Intent intent_my;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myimg_mods);

        viewContentStream_my = findViewById(R.id.appolAdNatPony);

        // Any stored value other than the exact string "true" takes the Appodeal branch, including
        // the empty default when the key is missing.
        if (AppSettings.of(this).getString("seeapp", "").equals("true")) {
            // showNativeAd receives the ad once it loads, and the listener receives the load
            // events. The unit id falls back to an empty string when the setting is absent.
            AdLoader adLoader = new AdLoader.Builder(this, AppSettings.of(this).getString("mynativ", "")).forUnifiedNativeAd(this::showNativeAd).withAdListener(new RecyclerAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } else {
            NativeAdLoader.loadNativeAd(this, viewContentStream_my);
        }

    }

    /**
     * Makes the TemplateView visible and binds the loaded ad to it with the default style. The
     * view is looked up on each call, so repeated loads reuse the same view.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd) {
        template_my = findViewById(R.id.my_template);
        template_my.setVisibility(View.VISIBLE);
        template_my.setStyles(new NativeTemplateStyle());
        template_my.setNativeAd(unifiedNativeAd);

    }


    /**
     * Builds the target intent first because the button callbacks below start it. The extra is the
     * same for every choice, since the choice travels through NativeAdLoader.shared. The dialog's
     * own native ad is loaded into its content stream view before show().
     */
    public void showAdThenOpen() {
        intent_my = new Intent(this, MyDetail_Recever.class);
        intent_my.putExtra("epuzzle", "addon1");

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.mynotes_dialog);
        Button nextButton = dialog.findViewById(R.id.getButton);
        dialogContentStream_my = dialog.findViewById(R.id.bannerRectangle);
        NativeAdLoader.loadNativeAd(this, dialogContentStream_my);
        dialog.show();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation waits for the interstitial to close, fail to load or fail to show. With
                // none loaded it happens at once. Each path starts the activity before dismissing the
                // dialog, and drops these callbacks so that a later reload failure opens nothing.
                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(MyRecycl.this, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                        @Override
                        public void onInterstitialLoaded(boolean b) {

                        }

                        @Override
                        public void onInterstitialFailedToLoad() {
                            Appodeal.setInterstitialCallbacks(null);
                            startActivity(intent_my);
                            dialog.dismiss();
                        }

                        @Override
                        public void onInterstitialShown() {

                        }

                        @Override
                        public void onInterstitialShowFailed() {
                            // A failed show is handled exactly like a close, so the user still
                            // reaches the next screen.
                            onInterstitialClosed();
                        }

                        @Override
                        public void onInterstitialClicked() {

                        }

                        @Override
                        public void onInterstitialClosed() {
                            Appodeal.setInterstitialCallbacks(null);
                            startActivity(intent_my);
                            dialog.dismiss();
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                } else {
                    startActivity(intent_my);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each image sets its key before the dialog opens, and other ids are ignored. The keys
        // must match the cases that Myfinal_setup switches on.
        switch (v.getId()) {
            case R.id.yan_img:
                NativeAdLoader.shared.choice = "yan";
                showAdThenOpen();

                break;
            case R.id.sin_img:
                NativeAdLoader.shared.choice = "sin";
                showAdThenOpen();
                break;
            case R.id.krad_img:
                NativeAdLoader.shared.choice = "krad";
                showAdThenOpen();
                break;
        }

    }
}
