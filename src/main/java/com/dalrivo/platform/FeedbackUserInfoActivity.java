/*
 * Collects a contact string and a first feedback message, then passes the user on to the feedback
 * library's own conversation screen. FeedbackSendListener is attached to the confirm button, and
 * the submission logic lives in handleMessage. That method saves the contact to preferences,
 * rejects empty feedback with a toast, stores the contact in the agent's user info, adds and syncs
 * the feedback, opens the library screen and finishes.
 */
package com.dalrivo.platform;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackUserInfoActivity extends SkeletonActivity implements Handler.Callback, OnActionBarHomeUpClickListener,
        Conversation.SyncListener {

    private SharedPreferences prefs;
    private EditText contactEdit;
    private EditText feedbackEdit;
    private Button defineButton;

    private FeedbackAgent feedbackAgent;
    private Conversation conversation;
    /**
     * Package-visible; its callback, handleMessage, performs the whole submission.
     */
    Handler handler = new Handler(this);

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out_to_right);
    }

    public boolean handleMessage(Message message) {
        UserInfo userInfo = feedbackAgent.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        Map<String, String> contact = userInfo.getContact();
        if (contact == null) {
            contact = new HashMap<String, String>();
        }
        String contactInfo = contactEdit.getEditableText().toString();
        // A non-empty contact is written under "user_info" in the "user_info" preferences file
        // before the feedback is checked, so it is saved even when submission then fails. A blank
        // field keeps the value saved earlier.
        if (contactInfo.length() > 0) {
            prefs.edit().putString("user_info", contactInfo).commit();
        }

        String feedback = feedbackEdit.getEditableText().toString();
        // Empty feedback shows an error toast and returns false; nothing is sent and the screen
        // stays open.
        if (feedback.length() < 1) {
            Toast.makeText(this, R.string.activity_feedback_user_info_err, Toast.LENGTH_LONG).show();
            return false;
        } else {
            // The contact map gets the text under "user_info" even when it is empty.
            contact.put("user_info", contactInfo);
            userInfo.setContact(contact);
            feedbackAgent.setUserInfo(userInfo);
            conversation.addUserReply(feedback);
            conversation.sync(this);
            // A second agent opens the library's feedback screen, and this screen closes behind
            // it.
            FeedbackAgent agent = new FeedbackAgent(this);
            agent.startFeedbackActivity();
            finish();
        }
        return true;
    }

    @Override
    public void onActionBarHomeAndUpClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_feedback_user_info);
        super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);

        // A private preferences file for this app only.
        prefs = getSharedPreferences("user_info", MODE_PRIVATE);
        contactEdit = (EditText) findViewById(R.id.activity_feedback_user_info_contact);
        feedbackEdit = (EditText) findViewById(R.id.activity_feedback_user_info_feed_msg);
        defineButton = (Button) findViewById(R.id.activity_feedback_user_info_define);
        feedbackAgent = new FeedbackAgent(this);
        feedbackAgent.sync();
        conversation = feedbackAgent.getDefaultConversation();
        defineButton.setOnClickListener(new FeedbackSendListener(this));
        setHomeAndUpListener(this);
    }

    /**
     * Both sync callbacks do nothing; this screen never shows the conversation.
     */
    @Override
    public void onReceiveDevReply(List<DevReply> devReplies) {
    }

    @Override
    public void onSendUserReply(List<Reply> replies) {
    }
}
