/*
 * Submits a device diagnosis report in the background through two requests: a GET to the diagnose
 * page yields a cookie, then a multipart POST to doDiagnose sends that cookie's value as the
 * csrf_test_name field along with SDK level, device id, model, CPU info, the user app list and the
 * newest log file. The parsed reply is kept in the result field rather than returned, and
 * showResult on the UI thread reads it to pick a toast. A spinner dialog is shown in onPreExecute
 * and cancelled when the result is shown.
 */
package com.dalrivo.platform;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

import com.dalrivo.framework.util.FileUtils;

class DiagnosisSubmitTask extends AsyncTask<String, String, String> {

	final DiagnosisActivity activity;
	/**
	 * 提交进度
	 */
	private ProgressDialog progressDialog;

	DiagnosisSubmitTask(DiagnosisActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stays null when the GET sets no cookie or either request throws, which showResult reports as
	 * a network problem.
	 */
	private SubmitResult result;

	@Override
	protected String doInBackground(String... params) {
		return submitDiagnosis(params);
	}

	protected String submitDiagnosis(String... params) {
		String url = activity.getString(R.string.actvity_about_official_url2) + "diagnose";
		HttpGet httpGet = new HttpGet(url);
		String[] token = new String[2];
		try {
			HttpResponse response = activity.httpClient.execute(httpGet);
			Header header = response.getFirstHeader("Set-Cookie");
			// Without a Set-Cookie header there is no token to send back, so submission stops
			// before the POST.
			if (header == null) {
				return null;
			}

			// Only the first cookie is used: "sid = abc; path=/" splits into "sid" and "abc",
			// copied into token[0] and token[1]; a cookie with no '=' makes the copy throw, caught
			// below as a null result.
			String[] cookies = header.getValue().split(";\\s*");
			System.arraycopy(cookies[0].split("\\s*=\\s*"), 0, token, 0, 2);

			// The GET body is not needed; closing its content stream releases the connection the
			// response holds.
			InputStream ins = response.getEntity().getContent();
			if (null != ins) {
				ins.close();
			}
		} catch (Exception e) {
			return null;
		}

		// May be null, in which case the log part is left out of the form.
		File lastLog = activity.findLatestLogFile();
		url = activity.getString(R.string.actvity_about_official_url2) + "doDiagnose";
		HttpPost httpPost = new HttpPost(url);

		MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
		entityBuilder.addPart("csrf_test_name",//
				new StringBody(token[1], ContentType.TEXT_PLAIN));
		entityBuilder.addPart("osversion",//
				new StringBody(String.valueOf(Build.VERSION.SDK_INT),//
						ContentType.TEXT_PLAIN));
		entityBuilder.addPart("imei",//
				new StringBody(DiagnosisActivity.getDeviceId(activity), ContentType.TEXT_PLAIN));
		entityBuilder.addPart("model", new StringBody(Build.MODEL, ContentType.TEXT_PLAIN));
		entityBuilder.addPart("cpu",//
				new StringBody(DiagnosisActivity.readCpuInfo(), ContentType.TEXT_PLAIN));
		entityBuilder.addPart("apps",//
				new StringBody(activity.getUserAppList(), ContentType.TEXT_PLAIN));

		if (lastLog != null) {
			// Uploads under a .txt name: "app.bin" is sent as "app.txt"; the regex rewrites only a
			// trailing "bin".
			String fileName = lastLog.getName().replaceAll("bin$", "txt");
			entityBuilder.addPart("log",//
					new FileBody(lastLog, ContentType.TEXT_PLAIN, fileName));
		}
		HttpEntity httpEntity = entityBuilder.build();
		try {
			// Sends the first cookie back as name=value, e.g. "sid=abc", the same value used for
			// csrf_test_name.
			httpPost.addHeader("Cookie", token[0] + '=' + token[1]);
			httpPost.setEntity(httpEntity);
			HttpResponse response = activity.httpClient.execute(httpPost);
			InputStream ins = response.getEntity().getContent();
			try {
				StatusLine statusLine = response.getStatusLine();
				// A 200 reply is parsed as JSON carrying errno and errmsg; any other status builds
				// the result from the status line, whose code is then always "1".
				if (statusLine.getStatusCode() == 200) {
					String content = FileUtils.readStream(ins);
					JSONObject jsonObj = new JSONObject(content);
					result = new SubmitResult(jsonObj);
				} else {
					result = new SubmitResult(statusLine);
				}
			} finally {
				if (ins != null) {
					try {
						ins.close();
					} catch (IOException e) {
						/* Ignore */
					}
				}
			}
		} catch (Exception e) {
		}
		// Always returns null; the outcome travels through the result field instead.
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		showProgress();
		super.onPreExecute();
	}

	protected void showResult(String result) {
		hideProgress();
		// A null result covers every path that stopped before a reply was parsed, and shows the
		// check-network message.
		if (this.result == null) {
			Toast.makeText(activity.getApplicationContext(),//
					activity.getString(R.string.activity_about_diagnose_please_check_network),//
					Toast.LENGTH_SHORT).show();
		} else if ("0".equals(this.result.code)) {
			// errno "0" means success: the spinner is dismissed and the activity shows its dialog.
			Toast.makeText(activity.getApplicationContext(),//
					activity.getString(R.string.activity_about_diagnose_submit_sucess),//
					Toast.LENGTH_SHORT).show();
			hideProgress();
			activity.showDialog();
		} else {
			// Any other code shows the server's errmsg, or the HTTP reason phrase for a non-200
			// status.
			Toast.makeText(activity.getApplicationContext(),//
					this.result.message, Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	private void showProgress() {
		// The dialog is built once and reused if showProgress runs again; it is cancelable, and
		// cancelling it does not stop the running task.
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(//
					activity.getString(R.string.activity_about_diagnose_submitting));
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
		}
		progressDialog.show();
	}

	private void hideProgress() {
		if (null != progressDialog) {
			progressDialog.cancel();
		}
	}

}
