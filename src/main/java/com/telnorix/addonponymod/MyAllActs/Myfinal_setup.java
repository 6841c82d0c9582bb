/*
 * Runs a two-stage progress display for the item picked in MyRecycl, then shows a dialog. onCreate
 * loads a native ad the same way MyRecycl does and fills the image, title and description from
 * NativeAdLoader.shared.choice. It also prepares a Runnable that the install button starts on a
 * new thread. That thread only sleeps and counts, posting every UI change through handler to the
 * main thread, while the counter fields are shared by both threads. When both counts reach 100,
 * the last post builds an intent for MyRecycl and shows a dialog whose button
 * SetupDialogClickListener handles.
 */
package com.telnorix.addonponymod.MyAllActs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

import app.ads.listeners.NativeAdLoader;
import app.ads.listeners.SetupAdListener;
import app.ads.listeners.SetupDialogClickListener;
import app.settings.AppSettings;

import java.util.Random;

public class Myfinal_setup extends AppCompatActivity {
    public TemplateView template_my;
    public NativeAdViewContentStream dialogContentStream_my;
    public ImageView img_my;
    public TextView title_my;
    public TextView des_my;
    public RelativeLayout installing_my;
    public TextView after_second_progress, after_first_progress;
    public ProgressBar second_progress, first_progress;
    /**
     * Both counters run from 0 to 100, one step per loop pass. They are written on the worker
     * thread and read in the posted Runnables on the main thread.
     */
    public int progressStep = 0;
    public int progressCount = 0;
    /**
     * Created during activity construction on the main thread, so it is bound to the main looper
     * and the Runnables posted to it may touch views.
     */
    public Handler handler = new Handler();
    public LinearLayout native_container_my;
    public NativeAdViewContentStream viewContentStream_my;
    public String choosed_my;
    public Intent nextIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystart_activiting);

        // Read once here. The switch below needs it non-null, because a String switch on null
        // throws NullPointerException. A value other than the three keys leaves the layout's own
        // image and texts.
        choosed_my = NativeAdLoader.shared.choice;
        img_my = findViewById(R.id.image_receiver);
        title_my = findViewById(R.id.title_receiver);
        des_my = findViewById(R.id.des_receiver);
        installing_my = findViewById(R.id.btn_installer);
        after_second_progress = findViewById(R.id.after_second_progress);
        after_first_progress = findViewById(R.id.after_first_progress);
        second_progress = findViewById(R.id.second_progress);
        first_progress = findViewById(R.id.first_progress);

        native_container_my = findViewById(R.id.main_nat_final);
        viewContentStream_my = findViewById(R.id.dealNatBPony);

        // Same ad choice as in MyRecycl: "true" under "seeapp" loads a Google native ad into the
        // TemplateView, and anything else fills the Appodeal view.
        if (AppSettings.of(this).getString("seeapp", "").equals("true")) {
            AdLoader adLoader = new AdLoader.Builder(this, AppSettings.of(this).getString("mynativ", "")).forUnifiedNativeAd(this::showNativeAd).withAdListener(new SetupAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            NativeAdLoader.loadNativeAd(this, viewContentStream_my);
        }

        switch (choosed_my) {
            case "yan":
                img_my.setBackgroundResource(R.drawable.myfirts_imagess);
                title_my.setText(R.string.pony01);
                des_my.setText(R.string.ponydescr01);
                break;
            case "sin":
                img_my.setBackgroundResource(R.drawable.mymidle_img);
                title_my.setText(R.string.pony02);
                des_my.setText(R.string.ponydescr02);
                break;
            case "krad":
                img_my.setBackgroundResource(R.drawable.mylast_imager);
                title_my.setText(R.string.pony03);
                des_my.setText(R.string.ponydescr03);
                break;

        }
        final Runnable threadrun = new Runnable() {
            @Override
            public void run() {

                // Runs off the main thread, so the sleeps do not block the UI. Each pass of the
                // first loop waits 7 ms plus 1 to 365 ms, 8 to 372 ms in all. At about 190 ms on
                // average, the 100 steps take near 19 s after this 707 ms pause.
                SystemClock.sleep(707);
                while (progressStep < 100) {
                    SystemClock.sleep(7);
                    SystemClock.sleep(new Random().nextInt(365) + 1);
                    progressStep += 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads progressStep when the post runs, not when it was queued, so
                            // the shown value may be higher than at posting.
                            first_progress.setProgress(progressStep);
                            after_first_progress.setText(progressStep + getString(R.string.activitingd) + " Mod");


                        }
                    });
                }
                // The handler runs posts in order, so this runs after every step update queued
                // above. Resetting progressStep here cannot lower a value that an earlier post
                // still has to show.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        after_first_progress.setText("100% OK");
                        progressStep = 0;
                    }
                });

                // Pause before the second bar appears; its views become visible only in the post
                // below.
                SystemClock.sleep(1688);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        second_progress.setVisibility(View.VISIBLE);
                        after_second_progress.setVisibility(View.VISIBLE);
                    }
                });

                // Each step waits 4 ms plus 1 to 184 ms, 5 to 188 ms in all, about 96 ms on
                // average, so near 10 s for 100 steps. As in the first loop, the posts read
                // progressCount when they run.
                while (progressCount < 100) {
                    SystemClock.sleep(4);
                    SystemClock.sleep(new Random().nextInt(184) + 1);
                    progressCount += 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            second_progress.setProgress(progressCount);
                            after_second_progress.setText(progressCount + getString(R.string.checking) + " Mod");

                        }
                    });
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        after_second_progress.setText("100% OK");
                        progressCount = 0;
                        // The user may have left while the bars ran: a dialog on a finished or
                        // destroyed activity fails with a bad window token.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        nextIntent = new Intent(Myfinal_setup.this, MyRecycl.class);

                        // The dialog loads its own native ad into its content stream view before
                        // it is shown, and its button listener gets both the activity and the
                        // dialog.
                        final Dialog dialog = new Dialog(Myfinal_setup.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(R.layout.myfinal_dialog);
                        Button nextButton = dialog.findViewById(R.id.ButtonMainMenu);
                        dialogContentStream_my = dialog.findViewById(R.id.dealNNatBPony);
                        NativeAdLoader.loadNativeAd(Myfinal_setup.this, dialogContentStream_my);
                        dialog.show();

                        nextButton.setOnClickListener(new SetupDialogClickListener(Myfinal_setup.this, dialog));

                    }
                });

            }

        };

        // The first tap disables and hides the button, so threadrun starts only once per activity.
        // Both bars are set to 0 before the thread starts.
        installing_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                first_progress.setProgress(0);
                second_progress.setProgress(0);
                first_progress.setVisibility(View.VISIBLE);
                after_first_progress.setVisibility(View.VISIBLE);
                installing_my.setEnabled(false);
                installing_my.setVisibility(View.INVISIBLE);
                new Thread(threadrun).start();
            }
        });
    }

    /**
     * Same as in MyRecycl: makes the TemplateView visible and binds the loaded ad to it with the
     * default style.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd) {
        template_my = findViewById(R.id.my_template);
        template_my.setVisibility(View.VISIBLE);
        template_my.setStyles(new NativeTemplateStyle());
        template_my.setNativeAd(unifiedNativeAd);

    }
}
