// Stand-in for myTarget's view utilities: only k, which tells gm not to notify its listener.
package com.my.target;

import android.view.View;

public class jn {
    /** True where the view is not really shown: in a layout editor. */
    public static boolean k(View view) {
        return view.isInEditMode();
    }
}
