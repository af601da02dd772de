/*
 * Drives a GLSurfaceView by handing its callbacks to static GL2JNIView methods. Each frame calls
 * UpdateStarEngine. Each surface size change starts the engine at the new size, then passes the
 * star count, tail, thickness and color read from the "wallpaperSet" preferences that
 * WallpaperSettings writes.
 */
package com.jaltevo.atomus;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StarRenderer implements GLSurfaceView.Renderer{
	private PrefsListener prefsListener;
	private SharedPreferences prefs;
    public static float surfaceWidth;
    public static float surfaceHeight;
    static Context appContext;
    float baseOffset = 50;
    public static int savedColor;
    public static int colorIndex;
    
	public StarRenderer(Context context){
	StarRenderer.appContext = context;
	init();
}

public void init(){
  
}

    public void bindPreferences(SharedPreferences prefs){
    prefsListener  = new PrefsListener();
    this.prefs = prefs;
    prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    // Calls the listener once by hand with a null key, so it runs against the current values right
    // after registration.
    prefsListener.onSharedPreferenceChanged(this.prefs, null);
}

private class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener{
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key) {
   
    }
}

    @Override
public void onDrawFrame(GL10 gl) {
	GL2JNIView.UpdateStarEngine();
}
    @Override
public void onSurfaceChanged(GL10 gl, int width, int height) {
	SharedPreferences sharedPreferences = appContext.getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
    float tailLength=sharedPreferences.getInt("TAIL",7);
    // With the default TAIL of 7: 0.2 - 0.14 = 0.06, so tail = 0.93, and each TAIL step adds 0.02.
    // The defaults also give thickness 1 + 5*0.4 = 3 and 7999 + 1 = 8000 stars.
    float tail =0.99f-(0.2f-tailLength*0.02f);
    float diameter=1+(sharedPreferences.getInt("THICK",5)*0.4f);	   
    int starCount=1+sharedPreferences.getInt("NUMBER",7999);
	 int color=sharedPreferences.getInt("COLORS",0);
	 GL2JNIView.TurnOnStarEngine(width,height);
	 Log.e("hmmm haha","yougiveme");
     if(starCount!=0){
    	 GL2JNIView.JNINumber(starCount);
		 }
         if(tail!=0){
		 GL2JNIView.JNITail(tail);
		 }
         if(diameter!=0){
		 GL2JNIView.JNIThick(diameter);
		 }
	     // Color index 0, the default, is never passed on; only nonzero indexes reach JNIColor.
	     if(color!=0){GL2JNIView.JNIColor(color);
		 }

	}
    @Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config){
	}
}
