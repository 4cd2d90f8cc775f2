// Stand-in for the Umeng feedback SDK's com.umeng.fb.model.Conversation (not served by any registry).
// The conversation is kept in the app's preferences; there is no feedback server, so no developer
// reply arrives.
package com.umeng.fb.model;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Conversation {

	public interface SyncListener {

		void onReceiveDevReply(List<DevReply> devReplies);

		void onSendUserReply(List<Reply> replies);
	}

	private static final String KEY = "conversation";

	private final SharedPreferences preferences;

	private final List<Reply> replies = new ArrayList<Reply>();

	/**
	 * Loads the stored conversation, oldest reply first.
	 */
	public Conversation(SharedPreferences preferences) {
		this.preferences = preferences;
		try {
			JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				replies.add(new Reply(json.getString("content"), new Date(json.getLong("datetime"))));
			}
		} catch (JSONException e) {
			replies.clear();
		}
	}

	public void addUserReply(String content) {
		replies.add(new Reply(content, new Date()));
		JSONArray array = new JSONArray();
		try {
			for (Reply reply : replies) {
				JSONObject json = new JSONObject();
				json.put("content", reply.content);
				json.put("datetime", reply.datetime.getTime());
				array.put(json);
			}
		} catch (JSONException e) {
			return;
		}
		preferences.edit().putString(KEY, array.toString()).commit();
	}

	public List<Reply> getReplyList() {
		return replies;
	}

	/**
	 * Tells the listener, if any, of the user's replies; no developer reply arrives.
	 */
	public void sync(SyncListener listener) {
		if (listener != null) {
			listener.onSendUserReply(replies);
			listener.onReceiveDevReply(new ArrayList<DevReply>());
		}
	}
}
