/*
 * Drives MyMain, MyDetail_Recever and MyDetail_installer through Robolectric and checks which
 * screen each one starts. Each test runs with and without a loaded interstitial, and with either
 * native ad path. The interstitial flag is static in Appodeal, so it is cleared before every test.
 */
package com.telnorix.addonponymod.MyAllActs;

import static com.telnorix.addonponymod.MyAllActs.Screens.nextStarted;
import static com.telnorix.addonponymod.MyAllActs.Screens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.telnorix.addonponymod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MyMain, MyDetail_Recever and MyDetail_installer. */
@RunWith(RobolectricTestRunner.class)
public class ChainTest {
    /**
     * The flag would otherwise carry over from a test that set it, changing whether clicks start a
     * screen at once.
     */
    @Before
    public void noInterstitial() {
        Appodeal.markInterstitialLoaded(false);
    }

    @Test
    public void launchShowsItsAdAndOpensMyRecycl() {
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        // Idling the main looper runs work the native ad path posted there, so the container is
        // filled before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdViewContentStream container = main.findViewById(R.id.mainNatPony);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdViewContentStream);

        // No interstitial is loaded, so the click is expected to start MyRecycl immediately.
        main.findViewById(R.id.startButton).performClick();
        assertEquals(MyRecycl.class, nextStarted(main));
    }

    @Test
    public void loadedInterstitialOpensTheNextScreenWhenClosed() {
        Appodeal.markInterstitialLoaded(true);
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        main.findViewById(R.id.startButton).performClick();
        // With an interstitial loaded, nothing starts until its callbacks report it closed or
        // failed.
        assertNull(nextStarted(main));

        Appodeal.getInterstitialCallbacks().onInterstitialClosed();
        assertEquals(MyRecycl.class, nextStarted(main));
        // The callbacks are expected to be cleared after the close, so a stray later callback
        // cannot start a second screen.
        assertNull(Appodeal.getInterstitialCallbacks());

        // Marked loaded again because the first show used the flag up.
        Appodeal.markInterstitialLoaded(true);
        main.findViewById(R.id.startButton).performClick();
        Appodeal.getInterstitialCallbacks().onInterstitialShowFailed();
        assertEquals(MyRecycl.class, nextStarted(main));
    }

    @Test
    public void failedTemplateAdHidesTheTemplate() {
        // An empty ad unit id with "seeapp" set to "true" takes the AdLoader path. The load is
        // expected to fail and leave the template invisible.
        Screens.useTemplateAds("");
        MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void detailOpensTheInstaller() {
        MyDetail_Recever detail = Robolectric.buildActivity(MyDetail_Recever.class).setup().get();
        detail.findViewById(R.id.nextButton).performClick();
        assertEquals(MyDetail_installer.class, nextStarted(detail));
    }

    @Test
    public void installerRunsBothBarsThenFinishOpensSetup() throws InterruptedException {
        MyDetail_installer installer = Robolectric.buildActivity(MyDetail_installer.class).setup().get();
        // The progress task runs on its own thread and posts to the main looper, so the test keeps
        // idling it until the finish button shows.
        runUntil(() -> installer.finishButton.getVisibility() == View.VISIBLE);

        assertEquals(100, installer.firstProgress.getProgress());
        assertEquals(100, installer.secondProgress.getProgress());
        assertEquals("100% OK", installer.firstProgressText.getText().toString());
        assertEquals("100% OK", installer.secondProgressText.getText().toString());
        assertEquals(0, installer.progressStep);
        assertEquals(0, installer.progressCount);

        installer.finishButton.performClick();
        assertEquals(Myfinal_setup.class, nextStarted(installer));
    }
}
