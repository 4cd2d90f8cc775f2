// Stand-in for the Umeng feedback SDK's com.umeng.fb.FeedbackAgent (not served by any registry).
// Conversation and user info are kept in the app's preferences; there is no feedback server.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FeedbackAgent {

	private final Context context;

	private final SharedPreferences preferences;

	public FeedbackAgent(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE);
	}

	public Conversation getDefaultConversation() {
		return new Conversation(preferences);
	}

	public void sync() {
		getDefaultConversation().sync(null);
	}

	/**
	 * Null until setUserInfo has stored one.
	 */
	public UserInfo getUserInfo() {
		String stored = preferences.getString("user_info", null);
		if (stored == null) {
			return null;
		}
		UserInfo userInfo = new UserInfo();
		try {
			JSONObject json = new JSONObject(stored);
			Map<String, String> contact = new HashMap<String, String>();
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				contact.put(key, json.getString(key));
			}
			userInfo.setContact(contact);
		} catch (JSONException e) {
			return null;
		}
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		Map<String, String> contact = userInfo.getContact();
		JSONObject json = contact == null ? new JSONObject() : new JSONObject(contact);
		preferences.edit().putString("user_info", json.toString()).commit();
	}

	/**
	 * Opens the app's conversation screen.
	 */
	public void startFeedbackActivity() {
		Intent intent = new Intent();
		intent.setClassName(context, "com.dalrivo.platform.FeedbackActivity");
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
