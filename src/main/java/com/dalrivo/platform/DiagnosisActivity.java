/*
 * Runs a problem-diagnosis screen: a web page shows the terms, and the submit button is enabled
 * only while the agree box is checked. Submitting hands the work to DiagnosisSubmitTask. The
 * public helpers gather report data: the first line of CPU info, the device id, the user-installed
 * package names and the newest log file. The activity is also its own newest-first file
 * comparator. The back key is consumed on press and closes the screen on release, and the HTTP
 * client's connections are shut down in onDestroy.
 */
package com.dalrivo.platform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;

public class DiagnosisActivity extends SkeletonActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnActionBarHomeUpClickListener,
        OnActionBarOverflowClickListener, Comparator<File> {

    private Button submitButton;
    private CheckBox agreeCheckBox;
    private WebView webView;

    /**
     * Created in onCreate; its connection manager is shut down in onDestroy.
     */
    DefaultHttpClient httpClient;

    /**
     * Reads only the first line of /proc/cpuinfo, splits it at a colon with any whitespace around
     * it, and returns the right side: "Processor\t: ARMv7 rev 1" gives "ARMv7 rev 1". A missing
     * file, an empty file or a line without a colon all end in the catch, which returns "".
     */
    public static String readCpuInfo() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String cpuHzString = reader.readLine();
            String fields[] = cpuHzString.split("\\s*:\\s*");
            return fields[1];
        } catch (Exception e) {
            return "";
        } finally {
            // The reader is closed whether parsing worked or not; errors while closing are
            // ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Returns "" when the telephony service is missing or the call throws, for example without the
     * needed permission; the manager's own result may still be null.
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                return manager.getDeviceId();
            }
        } catch (Throwable e) {
            // ignore
        }
        return "";
    }

    private void initViews() {
        submitButton = (Button) this
                .findViewById(R.id.activity_about_diagnose_submit);
        submitButton.setOnClickListener(this);
        agreeCheckBox = (CheckBox) this
                .findViewById(R.id.activity_about_diagnose_button_agree);
        agreeCheckBox.setOnCheckedChangeListener(this);
        webView = (WebView) this.findViewById(R.id.activity_about_diagnose_web_view);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page address comes from a string resource.
        webView.loadUrl(this.getString(R.string.activity_about_diagnose_url));
        setHomeAndUpListener(this);
    }

    /**
     * The task gets an empty string as its argument; the submission work itself lives in
     * DiagnosisSubmitTask.
     */
    private void submitDiagnosis() {
        DiagnosisSubmitTask task = new DiagnosisSubmitTask(this);
        task.execute("");
    }

    /**
     * The message resource is formatted with the device id. The dialog cannot be cancelled, so
     * only its close button, handled by DiagnosisDialogListener, dismisses it.
     */
    final void showDialog() {
        String message = String
                .format(this.getString(R.string.activity_about_diagnose_dialog_msg), getDeviceId(this));
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.activity_about_problem_diagnosis)
                .setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.activity_about_close, new DiagnosisDialogListener(this));
        alertDialog.show();
    }

    // newest first
    public int compareByModifiedTime(File file, File file2) {
        // The long difference is mapped to its sign rather than cast to int, which could overflow.
        // For example, file modified at 2000 and file2 at 1000 give -1000, so -1, and file sorts
        // first.
        long diff = file2.lastModified() - file.lastModified();
        return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
    }

    /**
     * Joins the package names of apps without FLAG_SYSTEM with commas and no trailing comma,
     * giving "" when there are none.
     */
    public String getUserAppList() {
        StringBuilder stringBuilder = new StringBuilder();
        PackageManager pm = getPackageManager();
        List<PackageInfo> infos = pm.getInstalledPackages(0);
        for (PackageInfo info : infos) {
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // add user apps
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(info.packageName);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Delegates, so Arrays.sort(files, this) orders files newest first.
     */
    public int compare(File file, File file2) {
        return compareByModifiedTime(file, file2);
    }

    /**
     * Looks for .myLog under external storage and then a hidden subdirectory inside it. It returns
     * null if any step is missing or not a directory, or if the listing is null or empty. Entries
     * are not filtered, so the result may itself be a directory.
     */
    public File findLatestLogFile() {
        File result = null;
        File sdCardPath = Environment.getExternalStorageDirectory();
        if (sdCardPath != null && sdCardPath.exists() && sdCardPath.isDirectory()) {
            File logRoot = new File(sdCardPath, ".myLog");
            if (logRoot.exists() && logRoot.isDirectory()) {
                File kikaLogDir = new File(logRoot, ".kika");
                if (kikaLogDir.exists() && kikaLogDir.isDirectory()) {
                    File[] files = kikaLogDir.listFiles();
                    if (files != null && files.length > 0) {
                        // After the newest-first sort, files[0] is the most recently modified
                        // entry.
                        Arrays.sort(files, this);
                        result = files[0];
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_right);
    }

    public void onActionBarHomeAndUpClick(View view) {
        finish();
    }

    public void onActionBarOverFlowButtonClick(View view) {
        // do nothing
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        if (viewId == R.id.activity_about_diagnose_button_agree) {
            // The submit button's enabled state follows the checkbox exactly.
            submitButton.setEnabled(isChecked);
        }
    }

    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.activity_about_diagnose_submit) {
            submitDiagnosis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpClient = new DefaultHttpClient();
        setContentView(R.layout.activity_about_diagnosis);
        initViews();

        // set activity title
        String title = getIntent().getStringExtra("title");
        // The "title" extra replaces the screen title only when it is present and non-empty.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        httpClient.getConnectionManager().shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the press here means the back key acts only once, when onKeyUp sees it
            // released.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // close when user releases back key
            finish();
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }
}
