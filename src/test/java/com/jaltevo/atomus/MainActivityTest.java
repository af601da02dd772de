/*
 * Checks two starts of MainActivity. The first, with nothing saved, must put a GL2JNIView first in
 * the content frame and play the music on a loop. The second, with MUSIC saved as false, must
 * leave the player stopped.
 */
package com.jaltevo.atomus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jaltevo.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheStarsAndPlaysTheMusicOnlyWhenItIsOn() {
        Screens.playableMusic();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GL2JNIView);
        assertTrue(MainActivity.musicEnabled);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertTrue(MainActivity.mediaPlayer.isLooping());

        // The second start builds a new activity and a new player, so the static fields now
        // reflect the saved flag.
        Screens.prefs().edit().putBoolean("MUSIC", false).commit();
        Robolectric.setupActivity(MainActivity.class);
        assertFalse(MainActivity.musicEnabled);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
    }
}
