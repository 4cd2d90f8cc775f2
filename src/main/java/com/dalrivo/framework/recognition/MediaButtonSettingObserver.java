/*
 * Watches the system settings table. While SmartKey is enabled, it re-registers
 * MediaButtonReceiver with the AudioManager whenever the media_button_receiver setting no longer
 * names it. updateRegistration turns the watch on or off with the enabled flag. When turning it
 * off, it also drops the media button registration.
 */
package com.dalrivo.framework.recognition;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

public class MediaButtonSettingObserver extends ContentObserver {

	public static final Uri SYSTEM_SETTINGS_URI = Uri.parse("content://settings/system");

	private final ComponentName receiverName;
	private final AudioManager audioManager;
	private final Context context;
	private final LogWrapper log;
	private final ContentResolver resolver;

	public MediaButtonSettingObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;
		log = LoggerFactory.getLogger(MediaButtonSettingObserver.class);
		resolver = context.getContentResolver();
		receiverName = new ComponentName(context, MediaButtonReceiver.class);
		audioManager = SystemServices.getAudioManager(context);
	}

	public void register() {
		// Passing true also watches descendant URIs, so a change to any single system setting
		// triggers onChange.
		resolver.registerContentObserver(SYSTEM_SETTINGS_URI, true, this);
	}

	void updateRegistration(Context context, boolean enabled) {
		if (!enabled) {
			unregister();
			AudioManager audioManager = SystemServices.getAudioManager(this.context);
			audioManager.unregisterMediaButtonEventReceiver(receiverName);
		} else {
			register();
		}
	}

	public void unregister() {
		resolver.unregisterContentObserver(this);
	}

	@Override
	public void onChange(boolean selfChange) {
		if (AppContext.isEnabled()) {
			String component = Settings.System.getString(resolver, "media_button_receiver");
			// Compared against the flattened package/class form. A null setting also counts as a
			// mismatch and triggers registration.
			if (!receiverName.flattenToString().equals(component)) {
				log.debugFormat("MediaButtonEventReceiver : %s\n", component);
				audioManager.registerMediaButtonEventReceiver(receiverName);
			}
		}
	}
}
