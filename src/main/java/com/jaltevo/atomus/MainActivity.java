/*
 * Starts the program by filling the window with the star view, and by loading a looping track that
 * starts only when the saved MUSIC flag allows it; a missing flag counts as on.
 */
package com.jaltevo.atomus;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.mobbanana.swzclz.R;

/**
 * Shows the stars and plays the looping music while the MUSIC preference is on.
 */
public class MainActivity extends Activity {
    /**
     * Static so that the settings screens can pause or restart this player and update the flag.
     */
    public static MediaPlayer mediaPlayer;
    public static boolean musicEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new GL2JNIView(this));
        musicEnabled = getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE).getBoolean("MUSIC", true);
        // create answers null where the device cannot play the sound.
        mediaPlayer = MediaPlayer.create(this, R.raw.music);
        if (mediaPlayer != null) {
            // Looping is set even when the music is muted, so a later start from the settings
            // screen repeats the track.
            mediaPlayer.setLooping(true);
            if (musicEnabled) {
                mediaPlayer.start();
            }
        }
    }
}
