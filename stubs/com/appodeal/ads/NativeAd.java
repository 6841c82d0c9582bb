// Stand-in for the Appodeal SDK's native ad: a blank ad with no content.
package com.appodeal.ads;

public class NativeAd {
}
