/*
 * Settings screen for a live wallpaper whose preferences are stored in the shared preferences file
 * named by SHARED_PREFS_NAME. onCreate points the preference manager at that file, loads the XML
 * screen and attaches a listener to the MUSIC checkbox that starts or pauses the static player in
 * MainActivity. onPreferenceTreeClick routes taps by preference key: COLORS opens a single-choice
 * dialog that writes the chosen index into two static renderer fields and into the preferences,
 * and each other handled key opens a dialog whose positive buttons call
 * MobAssist.showOtherInsert(). The activity registers itself as a preference-change listener in
 * onCreate and unregisters in onDestroy.
 */
package com.jaltevo.geoart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaltevo.atomus.GL2JNIView;
import com.jaltevo.atomus.MainActivity;
import com.jaltevo.atomus.StarRenderer;
import com.mobbanana.host.MobAssist;
import com.mobbanana.swzclz.R;

public class WallpaperSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Preferences file name, passed to setSharedPreferencesName and to every getSharedPreferences
	 * call in the COLORS branch, so the XML-backed preferences and the colour index share one
	 * file.
	 */
	public static final String SHARED_PREFS_NAME = "wallpaperSet";
	/**
	 * Compared against Tstore and Samsung to pick the Korean or English text in two dialogs; as a
	 * static int it starts at 0, which equals Google, so English is shown until something assigns
	 * it.
	 */
	public static int store;
	// Store the app was built for
	public static final int Google = 0, Amazon = 1, Tstore = 2, Samsung = 3;
	/**
	 * Dialog labels whose index is the value stored under "COLORS" and copied to the renderer
	 * fields: 0 Neon, 1 Crystal, 2 Nature; createCustomView lists the same array.
	 */
	String[] items = { "Neon", "Crystal", "Nature" };

	Intent intent;
	/**
	 * Builder used only by the COLORS branch; every other branch declares a local d that shadows
	 * this field.
	 */
	AlertDialog.Builder d;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before addPreferencesFromResource so the loaded preferences read and write
		// "wallpaperSet" rather than the default preferences file.
		getPreferenceManager().setSharedPreferencesName(SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);

		// Registration paired with the unregister call in onDestroy.
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		
		
		// The settings XML must define a CheckBoxPreference keyed "MUSIC"; otherwise the cast
		// fails or the listener call below is made on null.
		CheckBoxPreference checkboxPref = (CheckBoxPreference) getPreferenceManager()
				.findPreference("MUSIC");


		checkboxPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// With no player the change is still accepted below, so the checkbox state is
				// saved but playback is untouched.
				if (MainActivity.mediaPlayer != null)

				{
					if (newValue.toString() == "true")

					{
						// musicEnabled is set together with each start and pause, so the flag
						// follows the player state.
						MainActivity.mediaPlayer.start();
						MainActivity.musicEnabled = true;

					} else
					{
						MainActivity.mediaPlayer.pause();
						MainActivity.musicEnabled = false;
					}
				}
				// Returning true lets the framework persist the new checkbox value whichever
				// branch ran.
				return true;
				
			}
		});
		
		
		
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// Unregisters before the activity is torn down, matching the registration in onCreate.
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	/**
	 * Left empty; changes are handled by the MUSIC listener and by onPreferenceTreeClick instead.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {

		// getKey() is called on every tapped preference, so each clickable preference in the
		// screen needs a key; keys that match no branch fall through to return false.
		if (preference.getKey().equals("COLORS")) {
			// Loads the saved index (0 when absent) and pushes it into both renderer fields before
			// the dialog is built, so the pre-checked row matches storage; a stored 2, for
			// example, opens with Nature checked.
			int value = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE)
					.getInt("COLORS", 0);
			GL2JNIView.RenderSettings.selectedColor = value;
			StarRenderer.colorIndex = value;
			d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d.setTitle("Choose One Awesome Color");
			d.setSingleChoiceItems(items, GL2JNIView.RenderSettings.selectedColor,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int position) {
							// All three branches do the same work with their own position, e.g.
							// tapping row 1 sets both renderer fields to 1 and commits "COLORS" =
							// 1; commit() writes synchronously before the dialog stays open.
							if (position == 0) {
								GL2JNIView.RenderSettings.selectedColor = position;
								StarRenderer.colorIndex = position;
								SharedPreferences prefs = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor editor = prefs
										.edit();
								editor.putInt("COLORS", 0);
								editor.commit();
							}

							else if (position == 1) {
								GL2JNIView.RenderSettings.selectedColor = position;
								StarRenderer.colorIndex = position;
								SharedPreferences prefs = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor editor = prefs
										.edit();
								editor.putInt("COLORS", 1);
								editor.commit();

							} else if (position == 2) {
								GL2JNIView.RenderSettings.selectedColor = position;
								StarRenderer.colorIndex = position;
								SharedPreferences prefs = getSharedPreferences(
										SHARED_PREFS_NAME, MODE_PRIVATE);
								SharedPreferences.Editor editor = prefs
										.edit();
								editor.putInt("COLORS", 2);
								editor.commit();

							}

						}

					});

			d.create();
			// The choice is already saved when a row is tapped, so this button only closes the
			// dialog and reverts nothing.
			d.setNeutralButton("O K", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});

			d.show();

		}

		else if (preference.getKey().equals("JALTEVO")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d.setTitle("Follow me !");
			// Tstore and Samsung builds get the Korean message; every other store value gets the
			// English one.
			if (WallpaperSettings.store == Tstore || WallpaperSettings.store == Samsung)
				d.setMessage("페이스북이나 트위터를 follow 해주시면 Nimbus Studio의 소식과 미디어아트 정보를 제공받으실 수 있습니다.");
			else
				d.setMessage("If you follow Nimbus Studio on twitter\n you can learn more about\n Nimbus Studio Apps and Visual Art.");
			// Back key and outside touches do not dismiss; the user must press one of the three
			// buttons.
			d.setCancelable(false);
			// This button and the one below differ only in label; both call
			// MobAssist.showOtherInsert().
			d.setPositiveButton("Follow on FaceBook",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNegativeButton("Follow on Twitter",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("Cancel",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			d.show();
		}

		else if (preference.getKey().equals("ATOMUS3D")) {
			// Each remaining branch builds the same shape of dialog: icon, text, a positive button
			// that calls MobAssist.showOtherInsert() and a neutral button that just cancels.
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Atomus3D is our newest awesome app. You can watch the video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("TRIPLEAHD")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Meet Triple A. You can watch the video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("LINEARHD")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Meet Linear Art. You can watch this video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("LIGHTNINGHD")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Meet Lightning Art. You can watch this video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("FLASIAHD")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Meet Flasia. You can watch this video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});

			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("ATOMUSHD")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d
					.setMessage("Atomus is the most popular Interactive Art app in the world. You can watch this video to get it. \nThank you for your interst ");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});

			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("REVIEW")) {
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			// The message language follows the same store rule as the JALTEVO dialog.
			if (WallpaperSettings.store == Tstore || WallpaperSettings.store == Samsung)
				d.setMessage("이 앱이 마음에 드시면 리뷰 하나 꼭 남겨주세요. 감사합니다 더 좋은 미디어아트 프로그램을 만들겠습니다.");
			else
				d
						.setMessage("If you like our app, would you mind talking a moment to rate it? \nThanks in advance");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});

			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		} else if (preference.getKey().equals("APPS")) {
			// Unlike the other promotional branches, this dialog sets a title and no message.
			AlertDialog.Builder d = new AlertDialog.Builder(this);
			d.setIcon(R.drawable.sungs);
			d.setTitle("Do you need More Nimbus Studio Apps ?");
			d.setPositiveButton("Yes,let's go",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							MobAssist.showOtherInsert();
						}
					});
			d.setNeutralButton("No thanks",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			d.show();
		}

		// Returning false leaves the tap unconsumed, so the framework's default handling still
		// runs, including toggling the MUSIC checkbox.
		return false;
	}

	/**
	 * Builds a vertical layout holding a ListView over items; taps are only logged.
	 */
	private View createCustomView() { // 동적으로 레이아웃을 작성하기 위한 함수
		LinearLayout linearLayoutView = new LinearLayout(this); // 레이아웃을 생성합니다.
		ListView listview = new ListView(this);
		// items 배열을 listview에 적용시킵니다.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, items);

		listview.setAdapter(adapter);

		// listview 아이템들의 클릭이 가능하도록 click listener를 정의합니다.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 logs "first item" and every other position, 1 or 2, logs "second
				// item", both under tag "mms".
				if (position == 0) {
					Log.e("mms", "first item");
				} else {
					Log.e("mms", "second item");
				}

			}
		});

		// Vertical orientation lets the single ListView fill the layout top to bottom.
		linearLayoutView.setOrientation(LinearLayout.VERTICAL);
		linearLayoutView.addView(listview); // 레이아웃 뷰에 리스트뷰 추가

		return linearLayoutView;
	}

}
