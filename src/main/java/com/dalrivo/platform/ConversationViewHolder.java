/*
 * Caches the date, remote-reply and local-reply text views of one feedback conversation row,
 * looking each up once per inflated view.
 */
package com.dalrivo.platform;

import android.view.View;
import android.widget.TextView;

/**
 * 数据Holder
 */
final class ConversationViewHolder {
	/**
	 * 对话时间部分
	 */
	final TextView dateView;
	/**
	 * 对方对话框
	 */
	final TextView remoteContentView;
	/**
	 * 本地的对话框
	 */
	final TextView localContentView;

	public ConversationViewHolder(View convertView) {
		dateView = (TextView) convertView.findViewById(//
				R.id.activity_feedback_conversation_date);
		remoteContentView = (TextView) convertView.findViewById(//
				R.id.activity_feedback_conversation_content_remote);
		localContentView = (TextView) convertView.findViewById(//
				R.id.activity_feedback_conversation_content_local);
		// Storing the holder as the view's tag lets the adapter fetch it back from a recycled
		// convertView instead of calling findViewById again.
		convertView.setTag(this);
	}
}
