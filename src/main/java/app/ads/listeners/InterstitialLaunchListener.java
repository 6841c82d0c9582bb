package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

/**
 * Opens targetActivity when the interstitial closes, fails to load or fails to show, so the user
 * moves on either way. The first of these drops this listener, so a later reload failure opens
 * nothing.
 */
public final class InterstitialLaunchListener implements InterstitialCallbacks {

    public final Context context;
    public final Class targetActivity;

    public InterstitialLaunchListener(Context context, Class targetActivity) {
        this.context = context;
        this.targetActivity = targetActivity;
    }

    /**
     * Shows a loaded interstitial with this listener on it, or opens targetActivity at once when
     * none is loaded.
     */
    public static void open(Activity activity, Class targetActivity) {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.setInterstitialCallbacks(new InterstitialLaunchListener(activity, targetActivity));
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        } else {
            activity.startActivity(new Intent(activity, targetActivity));
        }
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
        launchTargetActivity();
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        launchTargetActivity();
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        launchTargetActivity();
    }

    @Override
    public void onInterstitialExpired() {
    }

    private void launchTargetActivity() {
        Appodeal.setInterstitialCallbacks(null);
        context.startActivity(new Intent(context, targetActivity));
    }
}
