/*
 * Shows the wallpaper's preference screen, backed by the "wallpaperSet" shared preferences file
 * that StarRenderer also reads when its surface changes. A checkbox listener starts or pauses
 * MainActivity's shared media player. Tapping a preference opens a dialog picked by its key:
 * either a single-choice color list that saves the COLORS index and copies it into static fields,
 * or a dialog whose buttons open web or store pages. Store-aware buttons choose their target from
 * the static storeVariant when clicked. The activity registers itself as a preference listener in
 * onCreate and removes itself in onDestroy, and the callbacks of the b_2 interface it implements
 * have empty bodies.
 */
package com.jaltevo.atomus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.google.android.gms.ads.n.b_2;
import com.mobbanana.swzclz.R;

public class WallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,b_2{
    
    /**
     * Labels for the color dialog. A label's position in this array is the index stored under
     * COLORS, so reordering the array changes which stored value each label maps to.
     */
    String [] colorNames={"Neon","Crystal","Nature"};

    /**
     * Replaced with a fresh builder on every tap of COLORS, so no choice list or button carries
     * over from an earlier dialog.
     */
    AlertDialog.Builder dialogBuilder;
    // Store the build targets: 0 Google Play, 1 Amazon, 2 T-Store, 3 Samsung Apps
    public static int storeVariant=0;
    /**
     * Holds the target of the most recent store or web button. All the dialog listeners in this
     * activity share it, and each click overwrites it before calling startActivity.
     */
    Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before addPreferencesFromResource. The preferences inflated from XML
        // then read and write the "wallpaperSet" file used by StarRenderer and the color dialog,
        // not the default preferences file.
        getPreferenceManager().setSharedPreferencesName("wallpaperSet");
        addPreferencesFromResource(R.xml.settings);
        // Paired with the unregister call in onDestroy, so the listener's life matches the
        // activity's.
        getPreferenceManager().getSharedPreferences()
        .registerOnSharedPreferenceChangeListener(this);
        // Assumes the XML declares MUSIC as a checkbox. A missing key or a different preference
        // type would throw here or on the next line.
        CheckBoxPreference musicPreference=(CheckBoxPreference)getPreferenceManager().findPreference("MUSIC");
        musicPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue){
                // When MainActivity has no player, playback is left alone. The method still
                // returns true, so the checkbox keeps its new value.
                if(MainActivity.mediaPlayer !=null){
                	if(newValue.toString()=="true"){
                    	MainActivity.mediaPlayer.start();
                        MainActivity.musicEnabled =true;
                    }else {
                    	MainActivity.mediaPlayer.pause();
                        MainActivity.musicEnabled =false;
                    	}
                    }
                    // Returning true tells the framework to accept and persist the new checkbox
                    // value.
                    return true;
                }
            });
        }

    @Override
    protected void onDestroy(){
        // Stops the preferences file from calling back into this activity once it is destroyed.
        getPreferenceManager().getSharedPreferences()
        .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, final Preference preference) {
        // REMOVEAD skips all dialog handling and goes straight to the final return false. Keys
        // matched by none of the branches below return false from the else branch at the end.
        if(!preference.getKey().equals("REMOVEAD")){
        	AlertDialog.Builder dialog = null;
            if(preference.getKey().equals("COLORS")){
                // Reads the stored index, which is 0 when unset, and copies it into both static
                // color fields before building the dialog. The list therefore opens with the saved
                // entry checked.
                SharedPreferences sharedPreferences =getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
                int saved =sharedPreferences.getInt("COLORS", 0);
                GL2JNIView.RenderSettings.selectedColor =saved;
                StarRenderer.colorIndex =saved;
                dialogBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                dialogBuilder.setIcon(R.drawable.sungs);
                dialogBuilder.setTitle("Choose One Awesome Color");
                // The checked position comes from the value just loaded from preferences, so it
                // matches what StarRenderer will read.
                dialogBuilder.setSingleChoiceItems(colorNames,GL2JNIView.RenderSettings.selectedColor, new DialogInterface.OnClickListener(){
					@Override
                    public void onClick(DialogInterface dialog, int selectedColor){
						SharedPreferences sharedPreferences =null;
                        SharedPreferences.Editor editor =null;
					if(selectedColor ==0) {
						GL2JNIView.RenderSettings.selectedColor = selectedColor;
						StarRenderer.colorIndex = selectedColor;
						sharedPreferences =getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
						editor =sharedPreferences.edit();
						editor.putInt("COLORS", 0);
					}else if (selectedColor ==1){
						GL2JNIView.RenderSettings.selectedColor = selectedColor;
						StarRenderer.colorIndex = selectedColor;
						sharedPreferences =getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
						editor =sharedPreferences.edit();
						editor.putInt("COLORS", 1);
					}else if(selectedColor ==2){
						GL2JNIView.RenderSettings.selectedColor = selectedColor;
						StarRenderer.colorIndex = selectedColor;
						sharedPreferences =getSharedPreferences("wallpaperSet", Context.MODE_PRIVATE);
						editor =sharedPreferences.edit();
						editor.putInt("COLORS", 2);
					}else {
						return;
					}
                    // Every path that reaches this line has assigned editor, so it is not null
                    // here. commit writes synchronously on the calling thread, and StarRenderer
                    // picks up the new value from the file in its next onSurfaceChanged.
                    editor.commit();
				}
            }).create();
        // Added to the same builder after the choice list, so the dialog shown at the end of the
        // method has both the list and this button.
        dialogBuilder.setNeutralButton("O K",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // dialog holds a builder, not a built dialog. The show call at the end of the method
        // builds the dialog and displays it.
        dialog =dialogBuilder;
        }else if(preference.getKey().equals("JALTEVO")){
            dialog=new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
            dialog.setTitle("Follow Me");
            dialog.setMessage("If you follow NovaStudio on Youtube, \n you can watch more videos about\n Interactive Visual Art");
            // Not cancelable, so back or an outside touch will not dismiss it; only the two
            // buttons close it.
            dialog.setCancelable(false);
            dialog.setPositiveButton("Subscribe NovaStudio",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    launchIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/c/NovaStudio?sub_confirmation=1"));
                    startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("Cancel",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }else if (preference.getKey().equals("ATOMUSHD")) {
        	dialog =new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
        	dialog.setMessage("Atomus is the most popular Interactive Art app in the world. You can watch this video to get it. \nThank you for your interest ");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                	// The URI is chosen when the button is clicked, not when the dialog is built,
                	// so the storeVariant current at click time decides which store page opens.
                	// The switch has one case for each of variants 0 to 3.
                	switch (storeVariant) {
						case 0: // GMarket
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.bigbanghd"));
							break;
						case 1: // Amazon
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.bigbanghd"));
							break;
						case 2: // T-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_PROMO_APP_ID"));
							break;
						case 3: // S-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.atomus"));
							break;
						}
						startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }else if (preference.getKey().equals("TRIPLEA")) {
        	dialog =new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
        	dialog.setMessage("Meet Triple A. You can watch the video to get it. \nThank you for your interest ");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                	switch (storeVariant) {
						case 0: // GMarket
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.tripleafree"));
							break;
						case 1: // Amazon
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.tripleafree"));
							break;
						case 2: // T-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_PROMO_APP_ID"));
							break;
						case 3: // S-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.bigbanghd"));
							break;
						}
						startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        } else if (preference.getKey().equals("LINEAR")) {
        	dialog =new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
        	dialog.setMessage("Meet Linear Art. You can watch this video to get it. \nThank you for your interest ");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                	switch (storeVariant) {
						case 0: // GMarket
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.particleartfree"));
							break;
						case 1: // Amazon
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.particleartfree"));
							break;
						case 2: // T-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_PROMO_APP_ID"));
							break;
						case 3: // S-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.bigbanghd"));
							break;
						}
						startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        } else if (preference.getKey().equals("LIGHTNING")) {
        	dialog =new AlertDialog.Builder(this,R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
        	dialog.setMessage("Meet Lightning Art. You can watch this video to get it. \nThank you for your interest ");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                	switch (storeVariant) {
						case 0: // GMarket
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.neoart"));
							break;
						case 1: // Amazon
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.neoart"));
							break;
						case 2: // T-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_PROMO_APP_ID"));
							break;
						case 3: // S-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.bigbanghd"));
							break;
						}
						startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        } else if (preference.getKey().equals("FLASIA")) {
        	dialog =new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
        	dialog.setMessage("Meet Flasia. You can watch this video to get it. \nThank you for your interest ");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                	switch (storeVariant) {
						case 0: // GMarket
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.fluidartfree"));
							break;
						case 1: // Amazon
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.fluidartfree"));
							break;
						case 2: // T-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_PROMO_APP_ID"));
							break;
						case 3: // S-Store
							launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.bigbanghd"));
							break;
						}
						startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }else if (preference.getKey().equals("ADEN")) {
        	// Uses its own icon and three buttons: the positive and negative buttons each open a
        	// web page in a fresh local Intent, and the neutral button dismisses.
        	dialog =new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.aden);
          dialog.setTitle("Follow Robin");
          dialog.setMessage("The music is provided by Robin Vale \n Music producer, Singer, Songwriter");
          
          dialog.setPositiveButton("FaceBook",new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                  Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.facebook.com/robinvalepage/"));
                  startActivity(intent);
              }
          });
        dialog.setNegativeButton("RobinVale.example",new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.robinvale.example/"));
                  startActivity(intent);
              }
          });
          dialog.setNeutralButton("Cancel",new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
              }
          });
        }else if (preference.getKey().equals("REVIEW")) {
            dialog =new AlertDialog.Builder(this,R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
            // Variants 2 and 3 get a Korean-language message; every other value, including the
            // default 0, gets the English one.
            if (storeVariant==2||storeVariant==3) {
                 dialog.setMessage("이 앱이 마음에 드시면 리뷰 하나 꼭 남겨주세요. 감사합니다 더 좋은 미디어아트 프로그램을 만들겠습니다.");
            }else dialog.setMessage("If you like our app, would you mind talking a moment to rate it? \nThanks in advance");
            dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                  	// Opens this app's own listing on the store chosen by storeVariant, with one
                  	// case for each of variants 0 to 3.
                  	switch (storeVariant) {
					case 0: // GMarket
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/details?id=com.example.atomus"));
						break;
					case 1: // Amazon
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.atomus"));
						break;
					case 2: // T-Store
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://tsto.re/TSTORE_APP_ID"));
						break;
					case 3: // S-Store
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("samsungapps://ProductDetail/com.example.atomus"));
						break;
					}
				startActivity(launchIntent);
                }
            });
            dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }else if (preference.getKey().equals("APPS")) {
            dialog =new AlertDialog.Builder(this,R.style.CustomAlertDialog);
            dialog.setIcon(R.drawable.sungs);
            dialog.setTitle("Do you need More NovaStudio Apps ?");
          
          // Unlike the other store buttons, this switch has a default that returns before
          // startActivity.
          dialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                 	// Only variants 0 and 1 have a target in this branch; the others start nothing.
                 	switch (storeVariant) {
					case 0: // GMarket
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://market.android.com/search?q=pub:NovaStudio"));
						break;
					case 1: // Amazon
						launchIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.atomus&showAll=1"));
						break;
					default:
						return;
					}
				startActivity(launchIntent);
                }
            });
          dialog.setNeutralButton("No thanks",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }else{
            return false;
        }
        // Reached by every branch that assigned a builder. REMOVEAD and unmatched keys left the
        // method earlier.
        dialog.show();
    }
    // Every path returns false, so the framework goes on with its default handling of the clicked
    // preference even after a dialog is shown.
    return false;
  }

@Override
public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key) {}

@Override
public void x() {
   
}

@Override
public void w() {
    }

@Override
public void K() {
    
}

@Override
public void N() {
    
}

/**
 * Ignores the item it receives; nothing here stores or reads it.
 */
@Override
public void q0(com.google.android.gms.ads.n.a_2 item) {
    
}

@Override
public void p0(int value) {
    
}

@Override
public void I() {
    
}

@Override
public void h0() {
    
}

@Override
protected void onResume() {
    // Only defers to the superclass. No preference or player state is refreshed when the screen
    // comes back to the foreground.
    super.onResume();
}

}
