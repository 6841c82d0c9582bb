/*
 * Loads one Appodeal native ad and adds it as a content-stream view to a given container.
 * loadNativeAd clears the static list, turns off native auto-caching, asks for a cache, then
 * registers callbacks. Only onNativeLoaded acts.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    public static final NativeAdLoader shared = new NativeAdLoader();

    public static List<NativeAd> nativeAds;
    public String choice;

    /**
     * Returns null only if UTF-8 is reported unsupported; malformed Base64 makes Base64.decode
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String decodeBase64(String base64String) {
        try {
            byte[] data = Base64.decode(base64String, Base64.DEFAULT);
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void loadNativeAd(Context context, NativeAdViewContentStream contentStream) {
        nativeAds = new ArrayList<>();
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        // The cast requires context to be an Activity, or a ClassCastException is thrown.
        Appodeal.cache((Activity) context, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Takes up to one cached ad; the view is built from the first entry.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream adView = new NativeAdViewContentStream(context, nativeAds.get(0));
                contentStream.addView(adView);
            }

            @Override
            public void onNativeFailedToLoad() {
            }

            @Override
            public void onNativeShown(NativeAd ad) {
            }

            @Override
            public void onNativeShowFailed(NativeAd ad) {
            }

            @Override
            public void onNativeClicked(NativeAd ad) {
            }

            @Override
            public void onNativeExpired() {
            }
        });
    }
}
