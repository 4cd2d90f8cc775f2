// Stand-in for the Umeng feedback SDK's com.umeng.fb.model.Conversation (not served by any registry).
// The conversation is kept in the app's preferences; there is no feedback server, so sync delivers
// the user's replies locally and no developer reply arrives.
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
				Date datetime = new Date(json.getLong("datetime"));
				if (json.getBoolean("dev")) {
					replies.add(new DevReply(json.getString("content"), datetime));
				} else {
					replies.add(new Reply(json.getString("content"), datetime, json.getBoolean("sent")));
				}
			}
		} catch (JSONException e) {
			replies.clear();
		}
	}

	public void addUserReply(String content) {
		replies.add(new Reply(content, new Date(), false));
		save();
	}

	public List<Reply> getReplyList() {
		return replies;
	}

	/**
	 * Delivers the replies not sent yet and reports them to the listener, if any.
	 */
	public void sync(SyncListener listener) {
		List<Reply> sent = new ArrayList<Reply>();
		for (Reply reply : replies) {
			if (!reply.sent) {
				reply.sent = true;
				sent.add(reply);
			}
		}
		save();
		if (listener != null) {
			listener.onSendUserReply(sent);
			listener.onReceiveDevReply(new ArrayList<DevReply>());
		}
	}

	private void save() {
		JSONArray array = new JSONArray();
		try {
			for (Reply reply : replies) {
				JSONObject json = new JSONObject();
				json.put("content", reply.content);
				json.put("datetime", reply.datetime.getTime());
				json.put("sent", reply.sent);
				json.put("dev", reply instanceof DevReply);
				array.put(json);
			}
		} catch (JSONException e) {
			return;
		}
		preferences.edit().putString(KEY, array.toString()).commit();
	}
}
