package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.Myfinal_setup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the setup template when its ad fails. INVISIBLE keeps its space in the layout.
 */
public class SetupAdListener extends AdListener {
    public final Myfinal_setup setupActivity;

    public SetupAdListener(Myfinal_setup setupActivity) {
        this.setupActivity = setupActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        setupActivity.nativeTemplate.setVisibility(View.INVISIBLE);
    }
}
