// Stand-in for Google Mobile Ads' native ad options: the defaults, with nothing to set.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
