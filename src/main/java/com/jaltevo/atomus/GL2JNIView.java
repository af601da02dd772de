/*
 * Hosts the star animation: an OpenGL ES 2 surface whose StarRenderer reads the "wallpaperSet"
 * preferences and drives the native gl2jni engine through the static native entry points that size
 * it, step it and tune its stars, tail, thickness and colour.
 */
package com.jaltevo.atomus;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The star view: an OpenGL ES 2 surface whose StarRenderer draws through the native star engine.
 */
public class GL2JNIView extends GLSurfaceView {
    static {
        // Runs once when the class is first initialised, so the native methods below are bound
        // before any of them is called.
        System.loadLibrary("gl2jni");
    }

    /**
     * The colour index chosen on the settings screen.
     */
    public static class RenderSettings {
        /**
         * Static and shared, so a pick on either settings screen lands here, and the tests expect
         * it to equal StarRenderer.colorIndex.
         */
        public static int selectedColor;
    }

    public GL2JNIView(Context context) {
        super(context);
        // Must come before setRenderer, because GLSurfaceView rejects a client version set after
        // the renderer.
        setEGLContextClientVersion(2);
        StarRenderer renderer = new StarRenderer(context);
        renderer.bindPreferences(context.getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE));
        setRenderer(renderer);
    }

    public static native void TurnOnStarEngine(int width, int height);

    public static native void UpdateStarEngine();

    public static native void JNINumber(int number);

    public static native void JNITail(float tail);

    public static native void JNIThick(float thick);

    public static native void JNIColor(int color);
}
