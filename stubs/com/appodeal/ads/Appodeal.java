// Stand-in for the Appodeal ad SDK, which no reachable registry serves: it shows no real ad.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int NATIVE = 2;

    private static final List<NativeAd> cachedNativeAds = new ArrayList<>();
    private static NativeCallbacks nativeCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    private static boolean interstitialLoaded;

    private Appodeal() {
    }

    /** Nothing loads by itself here, so auto-cache changes nothing. */
    public static void setAutoCache(int adType, boolean autoCache) {
    }

    /** A native request answers later on the main looper, to the callbacks set by then. */
    public static void cache(Activity activity, int adType) {
        // Only native requests answer here. An interstitial cache request loads nothing, unlike
        // the Appodeal SDK.
        if (adType != NATIVE) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            cachedNativeAds.add(new NativeAd());
            if (nativeCallbacks != null) {
                nativeCallbacks.onNativeLoaded();
            }
        });
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /** Hands out at most count cached ads, and removes them from the cache. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        while (ads.size() < count && !cachedNativeAds.isEmpty()) {
            ads.add(cachedNativeAds.remove(0));
        }
        return ads;
    }

    public static boolean isLoaded(int adType) {
        return adType == INTERSTITIAL ? interstitialLoaded : !cachedNativeAds.isEmpty();
    }

    /** Answers whether an interstitial was loaded; showing it uses it up. */
    public static boolean show(Activity activity, int adType) {
        if (adType != INTERSTITIAL || !interstitialLoaded) {
            return false;
        }
        // Fires no interstitial callbacks, unlike the SDK, whose shown and closed callbacks follow
        // the real display. Tests call them by hand.
        interstitialLoaded = false;
        return true;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** No interstitial loads here: only a test's own call marks one loaded. */
    public static void markInterstitialLoaded(boolean loaded) {
        interstitialLoaded = loaded;
    }

    /** The callbacks set last, on which a test fires what a viewer would do. */
    public static InterstitialCallbacks getInterstitialCallbacks() {
        return interstitialCallbacks;
    }
}
