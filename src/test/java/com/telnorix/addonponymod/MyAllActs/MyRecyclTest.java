/*
 * Tests MyRecycl. Tapping an image opens a dialog whose get button is expected to store the choice
 * in NativeAdLoader.shared and start MyDetail_Recever. The start happens directly, or after an
 * interstitial closes or fails to show. Other tests check that the Appodeal path adds one ad view,
 * and that the template shows a loaded ad or hides after a failed load. Interstitial state lives
 * in static fields of Appodeal, so it is reset before each test.
 */
package com.telnorix.addonponymod.MyAllActs;

import static com.telnorix.addonponymod.MyAllActs.Screens.classOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telnorix.addonponymod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.listeners.NativeAdLoader;

@RunWith(RobolectricTestRunner.class)
public class MyRecyclTest {
    @Before
    public void noInterstitial() {
        Appodeal.markInterstitialLoaded(false);
    }

    /**
     * Taps the image, checks that a dialog opened, presses its get button, and returns the next
     * started intent. It returns null when an interstitial held the start back. The intent is
     * consumed, so a later read gives only a newer start.
     */
    private static Intent tapAndConfirm(MyRecycl recycl, int imageId) {
        recycl.findViewById(imageId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.getButton).performClick();
        return shadowOf(recycl).getNextStartedActivity();
    }

    @Test
    public void tapStoresTheChoiceAndTheDialogOpensTheDetail() {
        MyRecycl recycl = Robolectric.buildActivity(MyRecycl.class).setup().get();
        Intent next = tapAndConfirm(recycl, R.id.yan_img);
        // The yan image is expected to map to the choice "yan" and to pass "addon1" as the
        // "epuzzle" extra.
        assertEquals("yan", NativeAdLoader.shared.choice);
        assertEquals(MyDetail_Recever.class, classOf(next));
        assertEquals("addon1", next.getStringExtra("epuzzle"));

        Appodeal.markInterstitialLoaded(true);
        // The choice is expected to be stored at the tap even though the interstitial holds back
        // the start.
        assertNull(tapAndConfirm(recycl, R.id.sin_img));
        assertEquals("sin", NativeAdLoader.shared.choice);
        Appodeal.getInterstitialCallbacks().onInterstitialClosed();
        assertEquals(MyDetail_Recever.class, classOf(shadowOf(recycl).getNextStartedActivity()));
        // Cleared callbacks mean a repeated close starts nothing more.
        assertNull(Appodeal.getInterstitialCallbacks());

        // Showing the last interstitial used the flag up, so it is set again.
        Appodeal.markInterstitialLoaded(true);
        assertNull(tapAndConfirm(recycl, R.id.krad_img));
        Appodeal.getInterstitialCallbacks().onInterstitialShowFailed();
        assertEquals(MyDetail_Recever.class, classOf(shadowOf(recycl).getNextStartedActivity()));
    }

    @Test
    public void appodealPathAddsOneAdView() {
        MyRecycl recycl = Robolectric.buildActivity(MyRecycl.class).setup().get();
        // Idling runs the delayed native load posted to the main looper before the container is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdViewContentStream container = recycl.findViewById(R.id.appolAdNatPony);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdViewContentStream);
    }

    @Test
    public void templateShowsTheAdOrHidesOnFailure() {
        // A non-empty unit id is expected to load. The template should become visible with its ad
        // set, and template_my should be that same view.
        Screens.useTemplateAds("unit-1");
        MyRecycl recycl = Robolectric.buildActivity(MyRecycl.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TemplateView template = recycl.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertSame(template, recycl.template_my);
        assertTrue(template.getNativeAd() != null);

        // The settings are overwritten for a second activity in the same test. An empty id is
        // expected to fail and leave the template invisible.
        Screens.useTemplateAds("");
        recycl = Robolectric.buildActivity(MyRecycl.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, recycl.findViewById(R.id.my_template).getVisibility());
    }
}
