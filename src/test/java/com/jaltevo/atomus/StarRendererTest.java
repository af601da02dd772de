/*
 * Drives a StarRenderer by hand with null GL objects, and reads what it sent to the engine from
 * the "StarEngine" log tag, whose lines have the form name=value. The expected values show how the
 * saved integer settings become engine parameters.
 */
package com.jaltevo.atomus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaltevo.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarRendererTest {
    /** Lets the renderer read "wallpaperSet" on a surface change, then draw one frame, and answers what the engine logged. */
    static List<String> drawn(int width, int height) {
        // Clears the log first, so that only this renderer's lines are read.
        ShadowLog.clear();
        StarRenderer renderer = new StarRenderer(RuntimeEnvironment.getApplication());
        renderer.bindPreferences(Screens.prefs());
        // Called in the order a device uses: the log's first line is the size and its last is the
        // frame count.
        renderer.onSurfaceChanged(null, width, height);
        renderer.onDrawFrame(null);
        return Screens.log("StarEngine");
    }

    static float reported(List<String> log, String name) {
        for (String line : log) {
            if (line.startsWith(name + "=")) {
                return Float.parseFloat(line.substring(name.length() + 1));
            }
        }
        // A name that was never sent fails the test, and the whole log appears in the failure
        // message.
        throw new AssertionError(name + " was not sent: " + log);
    }

    @Test
    public void surfaceChangeSendsTheSavedSettingsAndAFrameFollows() {
        Screens.prefs().edit().putInt("TAIL", 3).putInt("THICK", 2).putInt("NUMBER", 99).putInt("COLORS", 2).commit();
        List<String> log = drawn(480, 800);
        assertEquals("size=480x800", log.get(0));
        // A saved NUMBER of 99 reaches the engine as 100.
        assertEquals(100, reported(log, "number"), 0);
        // A TAIL of 3 gives 0.99 − (0.2 − 0.06) = 0.99 − 0.14 = 0.85.
        assertEquals(0.99f - (0.2f - 3 * 0.02f), reported(log, "tail"), 1e-6);
        // A THICK of 2 gives 1 + 0.8 = 1.8.
        assertEquals(1 + 2 * 0.4f, reported(log, "thick"), 1e-6);
        assertEquals(2, reported(log, "color"), 0);
        assertEquals("frame=1", log.get(log.size() - 1));
    }

    @Test
    public void defaultsGiveEightThousandStarsAndColourZeroIsNotSent() {
        List<String> log = drawn(320, 240);
        assertEquals(8000, reported(log, "number"), 0);
        assertEquals(0.93f, reported(log, "tail"), 1e-6);
        assertEquals(3.0f, reported(log, "thick"), 1e-6);
        // Colour index 0 produces no color line at all, while the other settings are always sent.
        assertFalse(log.toString().contains("color="));
    }
}
