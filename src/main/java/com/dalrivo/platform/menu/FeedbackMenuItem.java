/*
 * Menu entry for feedback. Once user info has been saved, it opens the feedback agent's screen;
 * before that, it opens the user info form. The check reads a private preferences file every time
 * the entry is chosen.
 */
package com.dalrivo.platform.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.platform.FeedbackUserInfoActivity;
import com.dalrivo.platform.R;
import com.umeng.fb.FeedbackAgent;

public class FeedbackMenuItem extends ActionMenuItem {
	private final LogWrapper log = LoggerFactory
			.getLogger(FeedbackMenuItem.class);

	public FeedbackMenuItem(Context context) {
		super(context, R.drawable.ic_menu_item_feedback,
				R.string.menu_item_label_feedback);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Context context = getContext();
		// 如果存在用户信息，就直接跳转到反馈界面
		// 否则，跳转到个人信息填写界面
		userInfoPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		// Both the file and the key it looks for are named user_info. Only the key's presence
		// matters, not its value, and only the form launch guards against a missing activity.
		if (userInfoPreferences.contains("user_info")) {
			FeedbackAgent agent = new FeedbackAgent(context);
			agent.startFeedbackActivity();

		} else {
			Intent intent = new Intent(context, FeedbackUserInfoActivity.class);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				log.error(e);
			}
		}

	}

	private SharedPreferences userInfoPreferences;
}
