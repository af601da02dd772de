/*
 * Runs the shared MUSIC and COLORS scenarios against the second program's settings screen and
 * checks its link dialogs. Every positive press, and the JALTEVO negative press, asks the ad
 * helper for an ad, which is counted through the helper's log tag. store is static and chooses the
 * dialog texts, so it is set back to Google before each screen is built.
 */
package com.jaltevo.geoart;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.CheckBoxPreference;

import com.jaltevo.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {
    WallpaperSettings screen;

    @Before
    public void openTheScreen() {
        WallpaperSettings.store = WallpaperSettings.Google;
        screen = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
    }

    @Test
    public void opensOnTheProgramsSettings() {
        assertTrue(screen.findPreference("MUSIC") instanceof CheckBoxPreference);
        // getPreferenceCount counts only the entries directly under the root screen, not those
        // nested below them.
        assertEquals(17, screen.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void musicPausesAndStartsTheProgramsPlayer() {
        Screens.musicTogglesTheProgramsPlayer(screen);
    }

    @Test
    public void pickedColourGoesToTheProgramsRenderers() {
        // Saved 2 and picked 1, the reverse of the star program's case, so a change in each
        // direction is covered.
        Screens.colourPickGoesToTheRenderers(screen, 2, 1);
    }

    @Test
    public void adDialogsAskForAnAd() {
        AlertDialog follow = Screens.click(screen, "JALTEVO");
        assertFalse(shadowOf(follow).isCancelable());
        assertTrue(shadowOf(follow).getMessage().toString().startsWith("If you follow"));
        Screens.press(follow, BUTTON_POSITIVE);
        Screens.press(Screens.click(screen, "JALTEVO"), BUTTON_NEGATIVE);
        String[] keys = {"ATOMUS3D", "TRIPLEAHD", "LINEARHD", "LIGHTNINGHD", "FLASIAHD", "ATOMUSHD", "REVIEW", "APPS"};
        for (String key : keys) {
            Screens.press(Screens.click(screen, key), BUTTON_POSITIVE);
        }
        // One ad for each of the two JALTEVO presses plus one for each key, so 2 + 8 = 10 log
        // lines.
        assertEquals(2 + keys.length, Screens.log("MobAssist").size());

        // Changing store after the screen is built still changes the JALTEVO text, so the message
        // is chosen on each click.
        WallpaperSettings.store = WallpaperSettings.Samsung;
        assertTrue(shadowOf(Screens.click(screen, "JALTEVO")).getMessage().toString().startsWith("페이스북"));
    }
}
