/*
 * Relays ad metadata changes for an AbstractAdViewAdapter: on each change it reads metadata from
 * one object held by the adapter and hands it to another.
 */
package app.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

/**
 * Passes the adapter's ad metadata on whenever it changes.
 */
public final class AdMetadataForwarder extends AdMetadataListener {

    public final AbstractAdViewAdapter adapter;

    public AdMetadataForwarder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Both objects reached through zza and zzb must be non-null; otherwise the change is
        // dropped.
        if (AbstractAdViewAdapter.zzb(adapter) != null && AbstractAdViewAdapter.zza(adapter) != null) {
            AbstractAdViewAdapter.zza(adapter).zzb(AbstractAdViewAdapter.zzb(adapter).getAdMetadata());
        }
    }
}
