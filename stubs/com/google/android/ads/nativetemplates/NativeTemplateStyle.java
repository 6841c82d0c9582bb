// Stand-in for the native templates' style: the default style, with nothing to set.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
