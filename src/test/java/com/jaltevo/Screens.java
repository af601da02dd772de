/*
 * Gives the Robolectric tests of both settings screens one way to act and check. It reads the same
 * "wallpaperSet" preferences that the program uses, clicks a preference row and returns only a
 * dialog that the click opened, and presses dialog buttons. It drains the main looper after each
 * action so that posted work runs, and collects log messages by tag. Two shared scenarios, one for
 * the MUSIC checkbox and one for the COLORS list, take the screen under test as an argument, so
 * each program's settings activity is held to the same behaviour.
 */
package com.jaltevo;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ListAdapter;

import com.jaltevo.atomus.GL2JNIView;
import com.jaltevo.atomus.MainActivity;
import com.jaltevo.atomus.StarRenderer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: clicks as a person makes them, what the program saved or logged, and the jobs both screens do. */
public final class Screens {
    private Screens() {
    }

    /**
     * Same file name and mode as the program uses, so values written here are the ones that the
     * activity and the renderer read.
     */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
    }

    /** Lets MediaPlayer.create find the music, as a device that can play it does. */
    public static void playableMusic() {
        // Every data source is described as a clip 1000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Clicks the preference's row in the screen's list, and answers the dialog that it opened, if any. */
    public static AlertDialog click(PreferenceActivity screen, String key) {
        // Kept so that a click that opens no dialog returns null, rather than a dialog left over
        // from an earlier click.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter rows = screen.getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched on the key of the Preference that the adapter holds; every matching
            // row is clicked, and a key that is on no row clicks nothing.
            if (key.equals(((Preference) rows.getItem(i)).getKey())) {
                screen.getListView().performItemClick(null, i, i);
            }
        }
        // Click handlers and dialogs may be posted to the main looper, so idling runs them before
        // the latest dialog is read.
        idle();
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Compares identity: getting the same object back means the click opened nothing new.
        return latest == before ? null : latest;
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    public static void idle() {
        // Runs every task already queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of one log tag, in the order they were logged. */
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** With the program started, MUSIC unchecked then checked pauses then starts its player, and sets and saves the flag. */
    public static void musicTogglesTheProgramsPlayer(PreferenceActivity screen) {
        // Music must be playable before the activity starts, so that MainActivity.mediaPlayer
        // exists for the isPlaying checks below.
        playableMusic();
        Robolectric.setupActivity(MainActivity.class);
        // Two rounds flip the checkbox away from whatever state it is in and then back. For
        // example, if it starts checked, round one expects false everywhere and round two expects
        // true.
        for (int i = 0; i < 2; i++) {
            boolean on = !((CheckBoxPreference) screen.findPreference("MUSIC")).isChecked();
            click(screen, "MUSIC");
            // The default is the opposite of the expected value, so a key that was never saved
            // fails the check.
            assertEquals(on, prefs().getBoolean("MUSIC", !on));
            assertEquals(on, MainActivity.musicEnabled);
            assertEquals(on, MainActivity.mediaPlayer.isPlaying());
        }
    }

    /** COLORS lists the colours with the saved one checked; a pick goes to both renderers and is saved; "O K" closes. */
    public static void colourPickGoesToTheRenderers(PreferenceActivity screen, int saved, int picked) {
        // commit writes synchronously, so the dialog sees this value when it opens.
        prefs().edit().putInt("COLORS", saved).commit();
        AlertDialog dialog = click(screen, "COLORS");
        assertArrayEquals(new CharSequence[] {"Neon", "Crystal", "Nature"}, shadowOf(dialog).getItems());
        // The checked row of the single-choice list must be the saved index.
        assertEquals(saved, dialog.getListView().getCheckedItemPosition());

        // A single item click, before any button is pressed, must already reach both static
        // indexes and the saved preference.
        shadowOf(dialog).clickOnItem(picked);
        assertEquals(picked, GL2JNIView.RenderSettings.selectedColor);
        assertEquals(picked, StarRenderer.colorIndex);
        assertEquals(picked, prefs().getInt("COLORS", -1));
        press(dialog, BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
    }
}
