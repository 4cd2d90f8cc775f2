/*
 * Shows the feedback conversation as a chat list and lets the user add replies. The send button
 * posts an empty message; handleMessage adds the typed text and then a canned auto-reply, both as
 * user replies, syncing after each. Both sync callbacks just refresh the list adapter.
 */
package com.dalrivo.platform;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.umeng.fb.model.UserInfo;

import java.util.List;

public class FeedbackActivity extends SkeletonActivity
        implements Handler.Callback, View.OnClickListener, OnActionBarHomeUpClickListener,
        Conversation.SyncListener {

    private Button sendButton;
    private ListView historyList;
    private EditText replyEdit;

    private FeedbackAgent feedbackAgent;
    private FeedbackConversationAdapter adapter;
    Conversation conversation;
    private final Handler handler = new Handler(this);

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out_to_right);
    }

    /**
     * Empty input returns false and changes nothing. Otherwise the box is cleared, the text is
     * added and synced, the thread pauses 500 ms, and the auto-reply string is added and synced as
     * a second reply. The handler was built in the activity, so the pause runs on the thread that
     * created it.
     */
    public boolean handleMessage(Message message) {
        String replyString = getString(R.string.activity_feedback_auto_reply);
        UserInfo userInfo = feedbackAgent.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }

        String userInput = replyEdit.getText().toString();
        if (userInput == null || userInput.equals("")) {
            return false;
        } else {
            replyEdit.getEditableText().clear();
            conversation.addUserReply(userInput);
            conversation.sync(this);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            conversation.addUserReply(replyString);
            conversation.sync(this);
        }
        return true;
    }

    @Override
    public void onActionBarHomeAndUpClick(View view) {
        finish();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (R.id.activity_feedback_button_send == id) {
            // The message has no code or payload; handleMessage reads the text box directly.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_feedback_conversation);
        super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);

        feedbackAgent = new FeedbackAgent(this);
        // Syncs before taking the default conversation that the send path appends to.
        feedbackAgent.sync();
        conversation = feedbackAgent.getDefaultConversation();
        adapter = new FeedbackConversationAdapter(this);
        sendButton = (Button) this
                .findViewById(R.id.activity_feedback_button_send);
        sendButton.setOnClickListener(this);
        historyList = (ListView) findViewById(R.id.activity_feedback_conversation_history);
        replyEdit = (EditText) this.findViewById(R.id.activity_feedback_reply);
        historyList.setAdapter(adapter);
        setHomeAndUpListener(this);
    }

    @Override
    public void onReceiveDevReply(List<DevReply> devReplies) {
        // Both sync results simply redraw the conversation list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendUserReply(List<Reply> replies) {
        adapter.notifyDataSetChanged();
    }
}
