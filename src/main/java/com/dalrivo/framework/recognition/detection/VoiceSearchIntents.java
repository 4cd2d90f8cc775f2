/*
 * Finds which activities would handle a web search and a hands-free voice search, and classifies
 * each. Two fixed intents are built once in the static block. resolveTarget resolves one through
 * the package manager and sorts the result into none, a listed voice app, the platform's android
 * package, or any other app. getVoiceTarget pairs the web-search and voice-search results. Below
 * JELLY_BEAN it returns VoiceTargetPair.EMPTY without resolving anything.
 */
package com.dalrivo.framework.recognition.detection;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.RecognizerIntent;

import com.dalrivo.framework.AppContext;

import java.util.HashSet;
import java.util.Set;

@SuppressLint("InlinedApi")
public class VoiceSearchIntents {

	/**
	 * Package names treated as dedicated voice apps; a resolved package must match one exactly to
	 * count as TARGET_VOICEUI.
	 */
	private final static Set<String> voiceApps = new HashSet<String>();
	private final static Intent webSearchIntent = new Intent(); 
	private final static Intent voiceSearchIntent = new Intent();
	/**
	 * Shared none-kind target with no component, used for both halves of VoiceTargetPair.EMPTY.
	 */
	static final VoiceTarget defaultTarget = new VoiceTarget();
	
	static {
		voiceApps.add("com.vlingo.midas");
		voiceApps.add("com.htc.cn.voice");
		webSearchIntent.setAction(RecognizerIntent.ACTION_WEB_SEARCH);
		webSearchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		webSearchIntent.addCategory(Intent.CATEGORY_DEFAULT);
		// from_smartkey marks these intents as started by this app, the same marker the headset
		// path uses.
		webSearchIntent.putExtra("from_smartkey", 1);
		voiceSearchIntent.setAction(RecognizerIntent.ACTION_VOICE_SEARCH_HANDS_FREE);
		voiceSearchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		voiceSearchIntent.addCategory(Intent.CATEGORY_DEFAULT);
		voiceSearchIntent.putExtra("from_smartkey", 1);
	}
	
	private static VoiceTarget resolveTarget(final Intent intent) {
		int targetKind = VoiceTarget.TARGET_NONE;
		final Context context = AppContext.getContext();
		ComponentName component = intent.resolveActivity(context.getPackageManager());
		final String packageName = component != null ? component.getPackageName() : null;
		// An unresolved intent, or one resolving to this app's own package, keeps TARGET_NONE. In
		// the own-package case the component is still returned with the none kind.
		if (component != null && !context.getPackageName().equals(packageName)) {
			if (voiceApps.contains(packageName)) {
				targetKind = VoiceTarget.TARGET_VOICEUI;
			}
			else if ("android".equals(packageName)) {
				targetKind = VoiceTarget.TARGET_SYSTEMUI;
			}
			else {
				targetKind = VoiceTarget.TARGET_CALLABLE;
			}
		}
		return new VoiceTarget(targetKind, component);
	}
	
    public static boolean isBeforeJellyBean() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }
	
	public static VoiceTargetPair getVoiceTarget() {
		if (isBeforeJellyBean()) {
			return VoiceTargetPair.EMPTY;
		}
		else {
			return new VoiceTargetPair(resolveTarget(webSearchIntent), resolveTarget(voiceSearchIntent));
		}
	}
}
