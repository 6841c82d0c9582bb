/*
 * Tests pieces that need none of the app's screens. They cover the Base64 helper of
 * NativeAdLoader, the line ProgressLineView draws, gm, and AdMetadataForwarder. They run under
 * Robolectric so Canvas, Bundle and View behave on the JVM. Each test builds its object directly
 * and checks what it produces or passes on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.my.target.gm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.listeners.NativeAdLoader;
import app.ads.mediation.AdMetadataForwarder;
import app.ui.progress.ProgressLineView;

/** The parts without a screen. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * The Robolectric application serves as the Context for views built outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decodeBase64GivesUtf8Text() {
        // The second case expects an en dash and an accented letter, so the helper must read the
        // decoded bytes as UTF-8 rather than a single-byte charset.
        assertEquals("hello", NativeAdLoader.decodeBase64("aGVsbG8="));
        assertEquals("Pony \u2013 \u00e9", NativeAdLoader.decodeBase64("UG9ueSDigJMgw6k="));
    }

    @Test
    public void progressLineEndsAtItsPercentOfTheWidth() {
        ProgressLineView line = new ProgressLineView(context, Color.RED);
        // Measuring and laying out at 400 by 40 fixes the width and height that onDraw reads.
        // Without the layout call, both would be 0.
        line.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 400, 40);
        line.progress = 25;
        List<float[]> lines = new ArrayList<>();
        // This Canvas subclass only records drawLine calls, so the test can read back coordinates,
        // colour and stroke width. Any other draw call goes unrecorded and would not show up in
        // the list.
        line.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[]{startX, startY, stopX, stopY, paint.getColor(), paint.getStrokeWidth()});
            }
        });
        // Worked numbers: 25 percent of the 400 pixel width gives an end x of 100. The line runs
        // from x = 0 at half the 40 pixel height, so y = 20. The test expects exactly one line.
        assertEquals(1, lines.size());
        float[] drawn = lines.get(0);
        assertEquals(0, drawn[0], 0);
        assertEquals(20, drawn[1], 0);
        assertEquals(100, drawn[2], 0);
        assertEquals(20, drawn[3], 0);
        // The colour was stored as a float in the array. Color.RED is -65536, which a float holds
        // exactly, so the cast back compares equal.
        assertEquals(Color.RED, (int) drawn[4]);
        // The stroke width is expected to be 15 whatever the view's size.
        assertEquals(15, drawn[5], 0);
    }

    @Test
    public void videoViewFitsTheVideoAndBindsTheShownView() {
        gm view = new gm(context);
        view.e(1920, 1080);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertEquals(1000, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());
        assertEquals(1000, view.getTextureView().getMeasuredWidth());
        assertEquals(562, view.getTextureView().getMeasuredHeight());

        view.setViewMode(1);
        assertSame(view.iV, view.getChildAt(0));
        assertEquals(1, view.getChildCount());
        SimpleExoPlayer player = new SimpleExoPlayer();
        player.videoTextureView = view.getTextureView();
        view.setExoPlayer(player);
        assertSame(view.iV, player.videoSurfaceView);
        assertNull(player.videoTextureView);
        assertNull(view.getScreenShot());
    }

    @Test
    public void videoViewTellsItsListenerOnAttach() {
        gm view = new gm(context);
        int[] calls = {0};
        view.setAdVideoViewListener(() -> calls[0]++);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        assertEquals(1, calls[0]);
    }

    /**
     * The first forwarder has an ad returning the bundle and a listener, and must pass that very
     * bundle on. The other two lack the ad or the listener and must deliver nothing, so the count
     * stays at 1.
     */
    @Test
    public void adMetadataGoesToTheListenerOnlyWhenBothArePresent() {
        Bundle metadata = new Bundle();
        List<Bundle> received = new ArrayList<>();
        // The empty braces make an anonymous subclass. It is needed because AbstractAdViewAdapter
        // is abstract with a protected constructor.
        new AdMetadataForwarder(new AbstractAdViewAdapter(() -> metadata, received::add) {
        }).onAdMetadataChanged();
        assertEquals(1, received.size());
        assertSame(metadata, received.get(0));

        new AdMetadataForwarder(new AbstractAdViewAdapter(null, received::add) {
        }).onAdMetadataChanged();
        new AdMetadataForwarder(new AbstractAdViewAdapter(() -> metadata, null) {
        }).onAdMetadataChanged();
        assertEquals(1, received.size());
    }
}
