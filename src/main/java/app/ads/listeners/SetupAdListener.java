package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.Myfinal_setup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.telnorix.addonponymod.R;

/**
 * Hides the layout's my_template when its ad fails, looked up there since Myfinal_setup sets
 * template_my only once an ad has arrived. INVISIBLE keeps its space in the layout.
 */
public class SetupAdListener extends AdListener {
    public final Myfinal_setup setupActivity;

    public SetupAdListener(Myfinal_setup setupActivity) {
        this.setupActivity = setupActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        setupActivity.findViewById(R.id.my_template).setVisibility(View.INVISIBLE);
    }
}
