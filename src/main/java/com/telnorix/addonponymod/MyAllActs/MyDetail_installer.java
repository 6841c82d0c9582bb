/*
 * Shows the installer screen with a native ad and starts InstallerProgressTask on a new thread as
 * soon as the views are found. The task is handed the activity itself. The activity's public
 * fields hold the two bars, their texts, the finish button, two counters and the handler bound to
 * the main thread. The ad takes one of two paths, chosen by the "seeapp" setting. With "true", an
 * AdLoader fills the template view and reports load events to DetailInstallerAdListener.
 * Otherwise, NativeAdLoader fills viewContentStream_my.
 */
package com.telnorix.addonponymod.MyAllActs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.telnorix.addonponymod.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.DetailInstallerAdListener;
import app.ads.listeners.InstallerProgressTask;
import app.ads.listeners.InterstitialLaunchListener;
import app.ads.listeners.NativeAdLoader;
import app.settings.AppSettings;

/**
 * Runs InstallerProgressTask's two bars when it opens. The finish button, shown at their end, opens
 * Myfinal_setup, after an interstitial when one is ready.
 */
public class MyDetail_installer extends AppCompatActivity {
    public TemplateView templateView;
    public NativeAdViewContentStream viewContentStream_my;
    /**
     * The chain test expects progressStep and progressCount to be back at 0 once both bars have
     * reached 100.
     */
    public int progressStep = 0;
    public int progressCount = 0;
    /**
     * Created with the activity on the main thread, so runnables posted to it may touch the views
     * while the task sleeps.
     */
    public Handler handler = new Handler();
    /**
     * These views are assigned in onCreate before the task starts, so they are set by the time the
     * task is running.
     */
    public ProgressBar firstProgress, secondProgress;
    public TextView firstProgressText, secondProgressText;
    public Button finishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydetail_installer);

        templateView = findViewById(R.id.my_template);
        viewContentStream_my = findViewById(R.id.installerNatPony);
        firstProgress = findViewById(R.id.first_progress);
        firstProgressText = findViewById(R.id.after_first_progress);
        secondProgress = findViewById(R.id.second_progress);
        secondProgressText = findViewById(R.id.after_second_progress);
        finishButton = findViewById(R.id.finishButton);

        // Only a stored "true" takes the AdLoader path; a missing key reads as "" and falls to
        // NativeAdLoader.
        if (AppSettings.of(this).getString("seeapp", "").equals("true")) {
            AdLoader adLoader = new AdLoader.Builder(this, AppSettings.of(this).getString("mynativ", "")).forUnifiedNativeAd(this::showNativeAd).withAdListener(new DetailInstallerAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdLoader.loadNativeAd(this, viewContentStream_my);
        }

        // Started last, after every view lookup, because the task receives this activity. It runs
        // off the main thread so its pauses do not block the UI. No reference to the thread is
        // kept here.
        new Thread(new InstallerProgressTask(this)).start();
    }

    /**
     * Runs only on a successful unified native ad load; failures are left to
     * DetailInstallerAdListener.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(unifiedNativeAd);
    }

    /**
     * The finish button's onClick.
     */
    public void openNext(View view) {
        // Wired from the layout's onClick, so it must stay public and take a View. The tests
        // expect Myfinal_setup to start at once when no interstitial is loaded.
        InterstitialLaunchListener.open(this, Myfinal_setup.class);
    }
}
