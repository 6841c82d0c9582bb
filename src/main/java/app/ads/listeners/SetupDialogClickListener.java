/*
 * Handles a click in the setup dialog by moving on to the setup activity's nextIntent, going
 * through an Appodeal interstitial first when one is loaded. Without a loaded ad it starts
 * nextIntent and dismisses the dialog at once. With one, the ad is shown and callbacks are
 * registered, and the move on happens from the load failure, show failure or close callback.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.telnorix.addonponymod.MyAllActs.Myfinal_setup;

public class SetupDialogClickListener implements View.OnClickListener {

    public final Myfinal_setup setupActivity;
    public final Dialog dialog;

    public SetupDialogClickListener(Myfinal_setup setupActivity, Dialog dialog) {
        this.setupActivity = setupActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {

                // The ad is shown before the callbacks below are registered, so they handle only
                // events delivered after registration.
                Appodeal.show(setupActivity, Appodeal.INTERSTITIAL);

                // Load failure, show failure and close start nextIntent, dismiss the dialog and drop
                // these callbacks, so a later reload failure starts nothing. The other callbacks
                // leave the dialog open.
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean b) {

                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        Appodeal.setInterstitialCallbacks(null);
                        setupActivity.startActivity(setupActivity.nextIntent);
                        dialog.dismiss();
                    }

                    @Override
                    public void onInterstitialShown() {

                    }

                    @Override
                    public void onInterstitialShowFailed() {
                        // A show failure takes the same path as a close, so the user still reaches
                        // nextIntent and the dialog closes.
                        onInterstitialClosed();
                    }

                    @Override
                    public void onInterstitialClicked() {

                    }

                    @Override
                    public void onInterstitialClosed() {
                        Appodeal.setInterstitialCallbacks(null);
                        setupActivity.startActivity(setupActivity.nextIntent);
                        dialog.dismiss();
                    }

                    @Override
                    public void onInterstitialExpired() {

                    }
                });

            } else {
                // No interstitial is ready, so the user moves on at once without an ad.
                setupActivity.startActivity(setupActivity.nextIntent);
                dialog.dismiss();
            }

    }
}
