// Stand-in for the ad SDK's shared assets: only the main colour that ProgressLineView draws with.
package com.explorestack.iab.utils;

import android.graphics.Color;

public class Assets {
    public static int mainAssetsColor = Color.parseColor("#1E88E5");
}
