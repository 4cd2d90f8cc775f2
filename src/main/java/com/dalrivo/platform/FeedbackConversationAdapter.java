/*
 * Lists the replies of the feedback activity's current conversation, reading activity.conversation
 * on every call rather than holding a copy. Developer replies and the auto-reply text appear on
 * the remote side, all others on the local side. A timestamp appears on the first row and wherever
 * more than a minute passed since the previous reply.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

final class FeedbackConversationAdapter extends BaseAdapter {

	private final FeedbackActivity activity;
	final String autoReplyText;
	final LayoutInflater inflater;

	public FeedbackConversationAdapter(FeedbackActivity activity) {
		this.activity = activity;

		inflater = LayoutInflater.from(activity);
		autoReplyText = activity.getString(R.string.activity_feedback_auto_reply);
	}

	@Override
	public int getCount() {
		List<Reply> list = activity.conversation.getReplyList();
		// A null reply list is treated as zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.conversation.getReplyList().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ConversationViewHolder holder;
		if (view == null) {
			// Inflated with no parent; the holder attaches itself as the view's tag, which the
			// else branch reads back on reuse.
			view = inflater.inflate(R.layout.activity_feedback_conversation_item, null);
			holder = new ConversationViewHolder(view);
		} else {
			holder = (ConversationViewHolder) view.getTag();
		}

		final Reply reply = activity.conversation.getReplyList().get(position);
		int visibility;
		// The date shows when the gap to the previous reply exceeds 60000 ms: a 90000 ms gap shows
		// it, a 45000 ms gap hides it.
		if (position > 0) {
			long prevTs = activity.conversation.getReplyList().get(position - 1).getDatetime().getTime();
			if (reply.getDatetime().getTime() - prevTs > 60000) {
				visibility = View.VISIBLE;
			} else {
				visibility = View.GONE;
			}
		} else if (position == 0) {
			visibility = View.VISIBLE;
		} else {
			visibility = View.GONE;
		}

		String content = reply.getContent();
		// The auto-reply is matched by exact text against the string resource, so it renders on
		// the remote side even when it is not a DevReply.
		if (reply instanceof DevReply || //
				content.equals(autoReplyText)) {
			holder.remoteContentView.setText(content);
			holder.remoteContentView.setVisibility(View.VISIBLE);
			// Both content views get explicit visibility because a recycled row keeps whichever
			// side its previous reply used.
			holder.localContentView.setVisibility(View.GONE);
		} else {
			holder.localContentView.setText(content);
			holder.localContentView.setVisibility(View.VISIBLE);
			holder.remoteContentView.setVisibility(View.GONE);
		}

		DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance();
		holder.dateView.setText(dateFormat.format(reply.getDatetime()));
		// Set on every bind for the same reason, since a recycled row may still carry the previous
		// row's date visibility.
		holder.dateView.setVisibility(visibility);
		return view;
	}
}
