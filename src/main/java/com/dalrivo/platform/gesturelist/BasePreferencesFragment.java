/*
 * Fragment base that gives subclasses one SharedPreferences file and listens to its changes while
 * the fragment lives. The file is named after the app's package and is private to the app. It is
 * fetched in onAttach, and the listener is registered in onCreate and removed in onDestroy, so
 * onCreate relies on onAttach having run first. Subclasses supply a tab view through createView.
 */
package com.dalrivo.platform.gesturelist;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BasePreferencesFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, KeyEvent.Callback {

	private SharedPreferences preferences;

	/**
	 * Returns null until onAttach has run.
	 */
	protected SharedPreferences getPreferences() {
		return preferences;
	}

	public abstract View createView(LayoutInflater inflater);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		preferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Each key callback returns false, so the event counts as unhandled unless a subclass
	 * overrides it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Does nothing here, so subclasses may call super safely before their own handling.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPrefs,
			String key) {

	}
}
