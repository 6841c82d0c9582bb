/*
 * Hides the installer screen's ad template view when its AdMob ad fails to load, so no empty ad
 * frame is left on the screen.
 */
package app.ads.listeners;

import android.view.View;

import com.telnorix.addonponymod.MyAllActs.MyDetail_installer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DetailInstallerAdListener extends AdListener {
    public final MyDetail_installer detailInstaller;

    public DetailInstallerAdListener(MyDetail_installer detailInstaller) {
        this.detailInstaller = detailInstaller;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // INVISIBLE rather than GONE, so the template keeps its space and the layout does not
        // shift.
        detailInstaller.templateView.setVisibility(View.INVISIBLE);
    }
}
