/*
 * Opens the about screen and the screens reached from it, clicking list rows through their
 * adapters and checking the started intents, clipboard, toasts and loaded URLs. The diagnosis
 * tests agree, submit and poll until a toast ends the submission. One runs a local DiagnosisServer
 * on the port read from a string resource and checks what it received. The other starts no server
 * and expects the network error toast.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.DiagnosisServer;

/** J8: the about screen, its list and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list these screens set as their whole content. */
	private static ListView bodyList(SkeletonActivity activity) {
		// These screens put a single ListView as the first child of activity_body.
		return (ListView) ((ViewGroup) activity.findViewById(R.id.activity_body)).getChildAt(0);
	}

	private Intent clickRow(ListView list, int row) {
		// The row view is built from the adapter so performItemClick has a view, with the position
		// also used as id; after idling, the next started intent is returned, or null when the row
		// started nothing.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void aboutShowsVersionAndItsRowsOpenTheirScreens() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("V1.0", ((TextView) about.findViewById(R.id.activity_about_version)).getText().toString());

		ListView list = (ListView) about.findViewById(R.id.activity_about_list);
		// Three rows, positions 0 to 2, each opening its own screen.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(AboutOfficialAccountActivity.class.getName(), clickRow(list, 0).getComponent().getClassName());
		assertEquals(HelpCenterActivity.class.getName(), clickRow(list, 1).getComponent().getClassName());
		Intent events = clickRow(list, 2);
		assertEquals(EventActivity.class.getName(), events.getComponent().getClassName());
		EventActivity event = Robolectric.buildActivity(EventActivity.class, events).setup().get();
		WebView page = (WebView) event.findViewById(R.id.activity_event_webview);
		// The event screen's web view loads the URL from a string resource.
		assertEquals(app.getString(R.string.activity_event_smartkey_wapapp_url), shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void officialAccountsCopyTheIdAndOpenTheLinks() {
		AboutOfficialAccountActivity accounts = Robolectric.buildActivity(AboutOfficialAccountActivity.class).setup().get();
		ListView list = bodyList(accounts);
		assertEquals(4, list.getAdapter().getCount());

		// Row 0 copies an id to the clipboard and shows a toast instead of starting a screen.
		clickRow(list, 0);
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("smartkey_official", clipboard.getText().toString());
		assertEquals(app.getString(R.string.activity_about_official_weixin_copied), ShadowToast.getTextOfLatestToast());

		Intent weibo = clickRow(list, 1);
		assertEquals(Intent.ACTION_VIEW, weibo.getAction());
		assertEquals(app.getString(R.string.actvity_about_official_weibo_url), weibo.getDataString());
		// Row 3 opens the bbs URL; row 2 is not checked.
		assertEquals(app.getString(R.string.activity_about_bbs_url), clickRow(list, 3).getDataString());
	}

	@Test
	public void helpCenterOpensFaqAndDiagnosis() {
		HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
		ListView list = bodyList(help);

		Intent faq = clickRow(list, 0);
		assertEquals(WebActivity.class.getName(), faq.getComponent().getClassName());
		assertEquals(app.getString(R.string.activity_about_faq_url), faq.getStringExtra("url"));
		assertEquals(DiagnosisActivity.class.getName(), clickRow(list, 1).getComponent().getClassName());
	}

	/** The diagnosis server's port, from the address the app is set to (on this machine). */
	private int serverPort() {
		// The port comes from the same URL resource the app uploads to, so the test server listens
		// where the app sends.
		return Uri.parse(app.getString(R.string.actvity_about_official_url2)).getPort();
	}

	/** Agrees and submits; waits for the toast. */
	private void submitDiagnosis() throws InterruptedException {
		DiagnosisActivity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
		// Submit stays disabled until agree is clicked.
		assertFalse(diagnosis.findViewById(R.id.activity_about_diagnose_submit).isEnabled());
		diagnosis.findViewById(R.id.activity_about_diagnose_button_agree).performClick();
		diagnosis.findViewById(R.id.activity_about_diagnose_submit).performClick();
		// Polls every 20 ms for up to 250 rounds, about 5 s, stopping at the first toast.
		for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(20);
			idle();
		}
	}

	@Test
	public void diagnosisUploadReachesTheServer() throws Exception {
		// A fixed device id so it can be found in the submission and in the dialog message.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		DiagnosisServer server = DiagnosisServer.start(serverPort());
		try {
			submitDiagnosis();
			assertEquals(app.getString(R.string.activity_about_diagnose_submit_sucess), ShadowToast.getTextOfLatestToast());
			assertEquals(1, server.submissions.size());
			assertEquals(Build.MODEL, server.submissions.get(0).get("model"));
			assertEquals("860000000000001", server.submissions.get(0).get("imei"));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertTrue(shadowOf(dialog).getMessage().toString().contains("860000000000001"));
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			server.stop();
		}
	}

	@Test
	public void diagnosisWithoutNetworkAsksToCheckIt() throws Exception {
		// No server is started here, so the upload fails and the check-network toast appears.
		submitDiagnosis();
		assertEquals(app.getString(R.string.activity_about_diagnose_please_check_network), ShadowToast.getTextOfLatestToast());
	}
}
