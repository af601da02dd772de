package com.jaltevo.geoart;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.CheckBoxPreference;

import com.jaltevo.Screens;
import com.jaltevo.atomus.GL2JNIView;
import com.jaltevo.atomus.MainActivity;
import com.jaltevo.atomus.StarRenderer;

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
        assertEquals(screen.getPreferenceScreen().getPreferenceCount(), 17);
    }

    @Test
    public void musicPausesAndStartsTheProgramsPlayer() {
        Screens.playableMusic();
        Robolectric.setupActivity(MainActivity.class);
        Screens.click(screen, "MUSIC");
        assertFalse(Screens.prefs().getBoolean("MUSIC", true));
        assertFalse(MainActivity.musicEnabled);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        Screens.click(screen, "MUSIC");
        assertTrue(Screens.prefs().getBoolean("MUSIC", false));
        assertTrue(MainActivity.musicEnabled);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void pickedColourGoesToTheProgramsRenderers() {
        Screens.prefs().edit().putInt("COLORS", 2).commit();
        AlertDialog dialog = Screens.click(screen, "COLORS");
        assertArrayEquals(new CharSequence[] {"Neon", "Crystal", "Nature"}, shadowOf(dialog).getItems());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());

        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, GL2JNIView.RenderSettings.selectedColor);
        assertEquals(1, StarRenderer.colorIndex);
        assertEquals(1, Screens.prefs().getInt("COLORS", 0));
        Screens.press(dialog, BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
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
        assertEquals(2 + keys.length, Screens.log("MobAssist").size());

        WallpaperSettings.store = WallpaperSettings.Samsung;
        assertTrue(shadowOf(Screens.click(screen, "JALTEVO")).getMessage().toString().startsWith("페이스북"));
    }
}
