/*
 * Tests the star program's settings activity: it must show every entry it handles, and MUSIC must
 * save its flag and toggle the shared player. A colour pick must reach the renderer on the next
 * surface change, and each link dialog must open the address that belongs to the store variant in
 * force. storeVariant is a static switch that chooses the store addresses, so each test resets it
 * and builds the screen afresh.
 */
package com.jaltevo.atomus;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        // Cleared so that no player left over from another test is reused; the first MUSIC test
        // runs with no player at all.
        MainActivity.mediaPlayer = null;
        WallpaperSettings.storeVariant = 0;
        screen = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
    }

    /** Presses the button of the dialog that the key opens and answers the address that it opened. */
    String opened(String key, int button) {
        Screens.press(Screens.click(screen, key), button);
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity that this press started.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void opensOnTheSettingsWithEveryEntryItHandles() {
        assertTrue(screen.findPreference("MUSIC") instanceof CheckBoxPreference);
        for (String key : new String[] {"COLORS", "JALTEVO", "ATOMUSHD", "TRIPLEA", "LINEAR", "LIGHTNING", "FLASIA", "ADEN", "REVIEW", "APPS", "REMOVEAD"}) {
            assertNotNull(key, screen.findPreference(key));
        }
    }

    @Test
    public void musicPausesAndStartsThePlayerAndAlwaysSavesTheFlag() {
        MainActivity.musicEnabled = true;
        // With no player, unchecking MUSIC still saves false but leaves musicEnabled as it was,
        // here true. The shared scenario then runs again with the program started.
        Screens.click(screen, "MUSIC");
        assertFalse(Screens.prefs().getBoolean("MUSIC", true));
        assertTrue(MainActivity.musicEnabled);
        Screens.musicTogglesTheProgramsPlayer(screen);
    }

    @Test
    public void pickedColourIsSavedAndSentOnTheNextSurfaceChange() {
        // Saved colour 1 and picked colour 2. The drawn log then holds color=2, because the
        // renderer reads the saved index on its surface change.
        Screens.colourPickGoesToTheRenderers(screen, 1, 2);
        assertTrue(StarRendererTest.drawn(100, 100).contains("color=2"));
    }

    @Test
    public void linkDialogsOpenTheirAddressesForTheStore() {
        // The JALTEVO dialog cannot be cancelled, so it stays open; opened() then clicks the row
        // again and gets a new dialog.
        assertFalse(shadowOf(Screens.click(screen, "JALTEVO")).isCancelable());
        assertEquals("https://www.youtube.com/c/NovaStudio?sub_confirmation=1", opened("JALTEVO", BUTTON_POSITIVE));
        assertEquals("http://www.facebook.com/robinvalepage/", opened("ADEN", BUTTON_POSITIVE));
        // ADEN's negative button opens a second address instead of only closing the dialog.
        assertEquals("http://www.robinvale.example/", opened("ADEN", BUTTON_NEGATIVE));
        String[] stores = {"http://market.android.com/", "http://www.amazon.com/", "http://tsto.re/", "samsungapps://"};
        // Variants 0 to 3 map, in that order, onto the four prefixes in stores.
        for (int variant = 0; variant < 4; variant++) {
            WallpaperSettings.storeVariant = variant;
            for (String key : new String[] {"ATOMUSHD", "TRIPLEA", "LINEAR", "LIGHTNING", "FLASIA", "REVIEW"}) {
                assertTrue(key + variant, opened(key, BUTTON_POSITIVE).startsWith(stores[variant]));
            }
            String review = shadowOf(Screens.click(screen, "REVIEW")).getMessage().toString();
            // Only variants 2 and 3 switch the review message to the Korean text.
            assertEquals(variant >= 2, review.startsWith("이 앱이"));
            if (variant < 2) {
                assertTrue(opened("APPS", BUTTON_POSITIVE).startsWith(stores[variant]));
            } else {
                // For variants 2 and 3 the APPS positive button starts nothing; the null check
                // catches a press that would reopen the previous link.
                Screens.press(Screens.click(screen, "APPS"), BUTTON_POSITIVE);
                assertNull("APPS" + variant + " reopened the last link", shadowOf(screen).getNextStartedActivity());
            }
        }
        // REMOVEAD opens no dialog, and the screen does not report its click as handled.
        assertNull(Screens.click(screen, "REMOVEAD"));
        assertFalse(screen.onPreferenceTreeClick(screen.getPreferenceScreen(), screen.findPreference("REMOVEAD")));
    }
}
