/*
 * Covers Home's overflow menu, whose four rows are Fast, Update, Feedback and About in that order,
 * and the screens they lead to. tapMenuRow builds a new Home on each call, opens the popup by its
 * button or by the MENU key, and requires the popup to close after the row is clicked. Feedback
 * first asks for a contact, which it stores in the "user_info" preferences; once that is stored,
 * the contact screen is skipped. The last test checks that cancelling a page's confirm or prompt
 * dialog in WebActivity also cancels the JavaScript result.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsPromptResult;
import org.robolectric.shadows.ShadowToast;

/** J7: Home's overflow menu: Fast, Update, Feedback, About. */
@RunWith(RobolectricTestRunner.class)
public class OverflowMenuTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tapMenuRow(int row) {
		tapMenuRow(row, false);
	}

	/** Opens Home's overflow menu (by its button or by the MENU key) and taps its row. */
	private void tapMenuRow(int row, boolean menuKey) {
		// A new Home on each call, so no menu state carries over between rows or tests.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		if (menuKey) {
			// A full down and up pair, so that Home sees a complete MENU key press.
			home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		} else {
			home.getOverflowButton().performClick();
		}
		assertTrue(home.actionMenu.isShowing());
		ListView menu = (ListView) home.actionMenu.getContentView();
		assertEquals(4, menu.getAdapter().getCount());
		// The adapter builds the row view, and the row index is passed as both position and id.
		menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
		idle();
		assertFalse(home.actionMenu.isShowing());
	}

	private Intent nextStarted() {
		idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void fastOpensItsPageInWebActivity() {
		tapMenuRow(0);
		Intent intent = nextStarted();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.activity_body)).getChildAt(0);
		// The Fast row loads this URL into the WebView, the first child of activity_body, and sets
		// the title to "FAST".
		assertEquals("http://www.fast-site.example", shadowOf(webView).getLastLoadedUrl());
		assertEquals("FAST", web.title.getText().toString());
	}

	@Test
	public void updateSaysThereIsNoUpdate() {
		tapMenuRow(1);
		assertEquals(app.getString(R.string.toast_no_update), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackAsksContactThenListsTheConversation() {
		tapMenuRow(2);
		Intent intent = nextStarted();
		assertEquals(FeedbackUserInfoActivity.class.getName(), intent.getComponent().getClassName());
		FeedbackUserInfoActivity userInfo = Robolectric.buildActivity(FeedbackUserInfoActivity.class, intent).setup().get();

		// With both fields empty, the screen shows its error toast and stays open.
		userInfo.findViewById(R.id.activity_feedback_user_info_define).performClick();
		idle();
		assertEquals(app.getString(R.string.activity_feedback_user_info_err), ShadowToast.getTextOfLatestToast());
		assertFalse(userInfo.isFinishing());

		((EditText) userInfo.findViewById(R.id.activity_feedback_user_info_contact)).setText("me@mail.example");
		((EditText) userInfo.findViewById(R.id.activity_feedback_user_info_feed_msg)).setText("The long press is slow");
		userInfo.findViewById(R.id.activity_feedback_user_info_define).performClick();
		intent = nextStarted();
		assertTrue(userInfo.isFinishing());
		assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
		// The contact is stored under the key "user_info" in the preferences file of the same
		// name; the menu reads it to skip this screen next time.
		assertEquals("me@mail.example", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_info", null));

		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
		ListView history = (ListView) feedback.findViewById(R.id.activity_feedback_conversation_history);
		// The message typed on the contact screen becomes the first item in the conversation.
		assertEquals(1, history.getAdapter().getCount());
		assertEquals("The long press is slow", feedback.conversation.getReplyList().get(0).getContent());

		((EditText) feedback.findViewById(R.id.activity_feedback_reply)).setText("And it vibrates twice");
		feedback.findViewById(R.id.activity_feedback_button_send).performClick();
		idle();
		// Sending adds the reply and then an automatic answer, so the count goes from 1 to 3 with
		// the automatic answer last.
		assertEquals(3, history.getAdapter().getCount());
		assertEquals("And it vibrates twice", feedback.conversation.getReplyList().get(1).getContent());
		assertEquals(app.getString(R.string.activity_feedback_auto_reply), feedback.conversation.getReplyList().get(2).getContent());
	}

	@Test
	public void feedbackGoesStraightToTheConversationOnceContactIsStored() {
		// commit writes synchronously, so the contact is stored before the menu looks for it.
		app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("user_info", "me@mail.example").commit();
		tapMenuRow(2);
		assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void aboutOpensAboutActivity() {
		tapMenuRow(3);
		assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void menuKeyOpensTheSameMenu() {
		tapMenuRow(3, true);
		assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void dismissedPageDialogsAnswerThePage() {
		WebActivity web = Robolectric.buildActivity(WebActivity.class,
				new Intent(app, WebActivity.class).putExtra("url", "http://www.fast-site.example")).setup().get();
		WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.activity_body)).getChildAt(0);
		WebChromeClient client = shadowOf(webView).getWebChromeClient();

		// A JsResult with no listener; the test only checks that cancelling the dialog also
		// cancels the result the page is waiting on.
		JsResult confirm = new JsResult(null);
		client.onJsConfirm(webView, "http://www.fast-site.example", "Leave?", confirm);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		JsPromptResult prompt = ShadowJsPromptResult.newInstance();
		client.onJsPrompt(webView, "http://www.fast-site.example", "Name?", "", prompt);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();

		assertTrue(shadowOf(confirm).wasCancelled());
		assertTrue(shadowOf(prompt).wasCancelled());
	}
}
