/*
 * Hides the main screen's ad template view when its AdMob ad fails to load, keeping its space in
 * the layout.
 */
package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyMain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MainAdListener extends AdListener {
    public final MyMain main;

    public MainAdListener(MyMain main) {
        this.main = main;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        main.templateView.setVisibility(View.INVISIBLE);
    }
}
