// Stand-in for Google Mobile Ads' mediation adapter: it holds an ad with metadata and the listener
// that metadata goes to, reached through the static zzb and zza.
package com.google.ads.mediation;

import android.os.Bundle;

public abstract class AbstractAdViewAdapter {
    public interface MetadataAd {
        Bundle getAdMetadata();
    }

    public interface MetadataListener {
        void zzb(Bundle adMetadata);
    }

    private final MetadataAd ad;
    private final MetadataListener listener;

    protected AbstractAdViewAdapter(MetadataAd ad, MetadataListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public static MetadataListener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static MetadataAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.ad;
    }
}
