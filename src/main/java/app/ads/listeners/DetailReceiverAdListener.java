/*
 * Hides the receiver screen's ad template view when its AdMob ad fails to load, so no empty ad
 * frame remains visible.
 */
package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyDetail_Recever;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DetailReceiverAdListener extends AdListener {
    public final MyDetail_Recever detailReceiver;

    public DetailReceiverAdListener(MyDetail_Recever detailReceiver) {
        this.detailReceiver = detailReceiver;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // INVISIBLE keeps the template's space, so the surrounding views stay where they were.
        detailReceiver.templateView.setVisibility(View.INVISIBLE);
    }
}
