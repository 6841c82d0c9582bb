package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyRecycl;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.telnorix.addonponymod.R;

/**
 * Hides the layout's my_template when its ad fails, looked up there since MyRecycl sets template_my
 * only once an ad has arrived. INVISIBLE keeps its space in the layout.
 */
public class RecyclerAdListener extends AdListener {
    public final MyRecycl recycler;

    public RecyclerAdListener(MyRecycl recycler) {
        this.recycler = recycler;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        recycler.findViewById(R.id.my_template).setVisibility(View.INVISIBLE);
    }
}
