// Stand-in for Google Mobile Ads' load error: it carries nothing, as no caller reads it.
package com.google.android.gms.ads;

public class LoadAdError {
}
