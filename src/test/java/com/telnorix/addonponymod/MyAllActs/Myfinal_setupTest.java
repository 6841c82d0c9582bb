/*
 * Tests Myfinal_setup. The shared choice is set before the screen is built, and decides its title,
 * description and image. The install button runs two bars off the main thread and then shows a
 * dialog. The dialog's main menu button is expected to start MyRecycl, directly or after an
 * interstitial, and to close the dialog. Leaving mid-run must show no dialog.
 */
package com.telnorix.addonponymod.MyAllActs;

import static com.telnorix.addonponymod.MyAllActs.Screens.nextStarted;
import static com.telnorix.addonponymod.MyAllActs.Screens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.telnorix.addonponymod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.listeners.NativeAdLoader;

@RunWith(RobolectricTestRunner.class)
public class Myfinal_setupTest {
    @Before
    public void noInterstitial() {
        // The interstitial flag is static in Appodeal and would otherwise leak from another test.
        Appodeal.markInterstitialLoaded(false);
    }

    private static Myfinal_setup open(String choice) {
        // Set before building the activity, since the screen is expected to read the choice while
        // it is being set up.
        NativeAdLoader.shared.choice = choice;
        return Robolectric.buildActivity(Myfinal_setup.class).setup().get();
    }

    /** Presses btn_installer and waits for the final dialog. */
    private static Dialog install(Myfinal_setup setup) throws InterruptedException {
        setup.installing_my.performClick();
        // The bars run on another thread, so the looper is idled repeatedly until the dialog has
        // been shown.
        runUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheChoiceRunsBothBarsAndGoesBack() throws InterruptedException {
        Myfinal_setup setup = open("krad");
        // For "krad" the screen is expected to show pony03, ponydescr03 and the mylast_imager
        // background.
        assertEquals(setup.getString(R.string.pony03), setup.title_my.getText().toString());
        assertEquals(setup.getString(R.string.ponydescr03), setup.des_my.getText().toString());
        assertEquals(R.drawable.mylast_imager, shadowOf(setup.img_my.getBackground()).getCreatedFromResId());

        Dialog dialog = install(setup);
        assertEquals(100, setup.first_progress.getProgress());
        assertEquals(100, setup.second_progress.getProgress());
        assertEquals("100% OK", setup.after_first_progress.getText().toString());
        assertEquals("100% OK", setup.after_second_progress.getText().toString());

        dialog.findViewById(R.id.ButtonMainMenu).performClick();
        assertEquals(MyRecycl.class, nextStarted(setup));
        // The dialog must be dismissed as well as the next screen started.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadedInterstitialGoesBackWhenClosed() throws InterruptedException {
        Myfinal_setup setup = open("yan");
        assertEquals(setup.getString(R.string.pony01), setup.title_my.getText().toString());

        Dialog dialog = install(setup);
        // Marked loaded only after the install, so the press that follows is the one held back
        // until a callback fires.
        Appodeal.markInterstitialLoaded(true);
        dialog.findViewById(R.id.ButtonMainMenu).performClick();
        assertNull(nextStarted(setup));
        Appodeal.getInterstitialCallbacks().onInterstitialClosed();
        assertEquals(MyRecycl.class, nextStarted(setup));
        assertNull(Appodeal.getInterstitialCallbacks());

        // Set again because the first show used the flag up.
        Appodeal.markInterstitialLoaded(true);
        dialog.findViewById(R.id.ButtonMainMenu).performClick();
        Appodeal.getInterstitialCallbacks().onInterstitialShowFailed();
        assertEquals(MyRecycl.class, nextStarted(setup));
    }

    @Test
    public void leavingWhileTheBarsRunShowsNoDialog() throws InterruptedException {
        Myfinal_setup setup = open("sin");
        setup.installing_my.performClick();
        // The activity finishes while the bars are still running.
        setup.finish();
        // The test waits for the second bar to reach "100% OK", then expects that no dialog was
        // shown. Robolectric resets the latest dialog between tests.
        runUntil(() -> "100% OK".equals(setup.after_second_progress.getText().toString()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedTemplateAdHidesTheTemplate() {
        // An empty ad unit id on the AdLoader path is expected to fail and hide the template.
        Screens.useTemplateAds("");
        Myfinal_setup setup = open("sin");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.my_template).getVisibility());
    }
}
