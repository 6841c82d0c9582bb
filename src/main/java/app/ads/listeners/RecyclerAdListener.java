package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyRecycl;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the native template when its ad fails. INVISIBLE keeps its space in the layout.
 */
public class RecyclerAdListener extends AdListener {
    public final MyRecycl recycler;

    public RecyclerAdListener(MyRecycl recycler) {
        this.recycler = recycler;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        recycler.nativeTemplate.setVisibility(View.INVISIBLE);
    }
}
