/*
 * Low-priority daemon thread with two modes. While SmartKey is enabled, it re-registers
 * MediaButtonReceiver with the AudioManager every 5 seconds. Otherwise it waits on a lock until a
 * change to the smartkey.switch preference finds SmartKey enabled again.
 */
package com.dalrivo.framework.recognition;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.media.AudioManager;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;

public class MediaButtonMonitor extends Thread implements
		OnSharedPreferenceChangeListener {

	private static final MediaButtonMonitor instance = new MediaButtonMonitor();

	public static final MediaButtonMonitor getInstance() {
		return instance;
	}

	private final Object lock = new Object();

	private MediaButtonMonitor() {
		super("MediaButtonMonitor");
		setDaemon(true);
		setPriority(Thread.MIN_PRIORITY);
		// Registered as a preference listener at construction. finalize removes it.
		AppContext.addPreferenceListener(this);
	}

	@Override
	protected void finalize() throws Throwable {
		AppContext.removePreferenceListener(this);
		super.finalize();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String keyName) {
		if ("smartkey.switch".equals(keyName) && AppContext.isEnabled()) {
			synchronized (lock) {
				// Wakes run from its wait only for the smartkey.switch key while SmartKey is
				// enabled.
				lock.notify();
			}
		}
	}

	@Override
	public void run() {
		while (true) {
			if (AppContext.isEnabled()) {
				AppContext context = AppContext.getInstance();
				AudioManager audioManager = SystemServices.getAudioManager(context);
				// Registering again each round takes back the media button target if another
				// component claimed it in between.
				audioManager.registerMediaButtonEventReceiver(new ComponentName(context, MediaButtonReceiver.class));
				try {
					// An interrupt only cuts the pause short; the loop never ends.
					Thread.sleep(5000);
				} catch (InterruptedException ignored) {
				}
			} else {
				synchronized (lock) {
					try {
						// Waits until onSharedPreferenceChanged sees the switch turned on. Checked again
						// under the lock, so a switch-on since the check above is not missed.
						if (!AppContext.isEnabled())
							lock.wait();
					} catch (InterruptedException ignored) {
					}
				}
			}
		}
	}
}
