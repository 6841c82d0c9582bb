/*
 * Helpers the screen tests share for driving Robolectric: waiting on work from other threads,
 * storing ad settings, and reading which activity a screen started.
 */
package com.telnorix.addonponymod.MyAllActs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the screen tests share. */
final class Screens {
    private Screens() {
    }

    /** Idles the main looper until done holds, as worker threads post to it. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 20 seconds with an AssertionError, so a bar that never finishes fails the
        // test instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets the worker thread post its next update before the looper is
            // idled again.
            Thread.sleep(1);
        }
    }

    /** Stores the settings that take the AdLoader path with this ad unit id. */
    static void useTemplateAds(String adUnitId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("seeapp", "true").putString("mynativ", adUnitId).commit();
    }

    static Class<?> nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each start is reported once and
        // a later call gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            // A component naming no loadable class turns into a test failure.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
