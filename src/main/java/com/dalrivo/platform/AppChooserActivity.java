/*
 * Shows a list the user picks an entry from: launcher apps by default, or actions when the
 * launching intent's "selected_id" is 1, with live search in the header. On create, a plain
 * background thread fills resolveInfos (apps) or allApps (actions). Handling MSG_LOAD_ACTIONS
 * turns that source into installedApps, the full list, and displayedApps, the list the adapter
 * draws. Each text change posts MSG_SEARCH, which starts an AppFilterTask; handling
 * MSG_SEARCH_ITEM copies searchResults into displayedApps. All list changes happen on the
 * handler's thread and end with notifyDataSetChanged. A RESULT_OK from a launched screen is passed
 * back and the chooser closes.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.widget.ClearableEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppChooserActivity extends Activity implements Handler.Callback,
        TextWatcher, View.OnClickListener {

    /**
     * Message codes for handleMessage; the first two are package-visible, so other classes in this
     * package can post them to handler.
     */
    static final int MSG_LOAD_ACTIONS = 0;
    static final int MSG_SEARCH_ITEM = 1;
    private static final int MSG_SEARCH = 2;
    private LinearLayout backLayout;
    /**
     * Copied from the "selected_id" extra, 0 when absent; 1 switches the screen to the action list
     * (allApps) instead of launcher apps (resolveInfos).
     */
    private int selectedId;
    /**
     * Built with this activity as its callback, so every message lands in handleMessage on the
     * thread that created the activity.
     */
    final Handler handler = new Handler(this);
    final AppItemComparator appComparator = new AppItemComparator(this);
    /**
     * Source items for action mode; cleared in onCreate just before LoadActionsTask starts filling
     * it.
     */
    List<AppChooserItem> allApps = new ArrayList<AppChooserItem>();
    /**
     * Source entries for app mode; loadInstalledApps wraps each one in an AppChooserItem, skipping
     * this app's own package.
     */
    List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
    /** adapter of the list view which shows the displayed apps */
    private AppChooserAdapter adapter;
    /** holds all loaded app items */
    List<AppChooserItem> installedApps = new ArrayList<AppChooserItem>();
    /**
     * The very list given to the adapter, so it is only cleared and refilled in place, never
     * reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private List<AppChooserItem> displayedApps = new ArrayList<AppChooserItem>();
    /**
     * Filled by the filter task; copied into displayedApps when MSG_SEARCH_ITEM is handled.
     */
    List<AppChooserItem> searchResults = new ArrayList<AppChooserItem>();
    /**
     * Created in the constructor, so startSearch always has a task whose status it can check; an
     * AsyncTask instance can run only once, so startSearch replaces used ones.
     */
    private AppFilterTask searchTask;
    private BroadcastReceiver packageReceiver;
    private View noResultView;
    private ImageView searchIcon;
    private ListView listView;
    private TextView addAppView;
    private TextView resultView;
    private LinearLayout searchBackLayout;
    /**
     * True while the search box replaces the header; both the back key and the search-back button
     * leave it through resetList.
     */
    private boolean searchMode;
    private ClearableEditText searchEdit;
    // Preferred packages and their sort priority.
    final static Map<String, Integer> packagePriority = new HashMap<String, Integer>();

    static {
        // Filled once when the class loads and shared by every instance; the five entries get
        // priorities 10 down to 6.
        packagePriority.put("com.tencent.mm", 10);
        packagePriority.put("com.sina.weibo", 9);
        packagePriority.put("com.tencent.mobileqq", 8);
        packagePriority.put("com.taobao.taobao", 7);
        packagePriority.put("com.kugou.android", 6);
    }

    /**
     * Static, so each onCreate overwrites the values for every instance; they are null when the
     * launching intent lacks the extras.
     */
    static String packageName;
    static String className;
    String gestureSignature;

    /**
     * Makes the first filter task and the package-removal receiver before any lifecycle call, so
     * onCreate can register a receiver that is never null.
     */
    public AppChooserActivity() {
        searchTask = new AppFilterTask(this);
        packageReceiver = new PackageChangeReceiver(this);
    }

    /**
     * This callback and beforeTextChanged do nothing; only onTextChanged drives searching.
     */
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void finish() {
        super.finish();
        // The exit slide to the bottom must be set right after super.finish(); 0 gives the screen
        // underneath no enter animation.
        overridePendingTransition(0, R.anim.activity_out_to_bottom);
    }

    /**
     * MSG_LOAD_ACTIONS swaps the loading text for the list and rebuilds both lists; MSG_SEARCH
     * starts a filter run; MSG_SEARCH_ITEM publishes its results. Only MSG_LOAD_ACTIONS reports
     * the message as handled.
     */
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case AppChooserActivity.MSG_LOAD_ACTIONS:
                resultView.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.VISIBLE);
                loadInstalledApps();
                return true;
            case MSG_SEARCH:
                String input = (String) message.obj;
                // The full list is sorted in place before every run, and the query is trimmed, so
                // typing "  ma " searches for "ma".
                Collections.sort(installedApps, appComparator);
                startSearch(input.trim());
                break;
            case MSG_SEARCH_ITEM:
                // Results are copied, not assigned, so the adapter keeps its list; if the copy is
                // empty, updateEmptyView shows the no-result view.
                displayedApps.clear();
                displayedApps.addAll(searchResults);
                Collections.sort(displayedApps, appComparator);
                adapter.notifyDataSetChanged();
                updateEmptyView();
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on: the launched screen's code and data become this activity's
        // result. Any other code leaves the chooser open.
        if (Activity.RESULT_OK == resultCode) {
            setResult(resultCode, data);
            finish();
        }
    }

    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        int viewId = v.getId();
        if (viewId == R.id.activity_app_chooser_iv_search) {
            // click search icon
            addAppView.setVisibility(View.INVISIBLE);
            // clear search string
            searchEdit.setText("");
            searchEdit.setVisibility(View.VISIBLE);
            // The box is made focusable and given focus before showSoftInput so the keyboard has a
            // focused target.
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            backLayout.setVisibility(View.INVISIBLE);
            searchBackLayout.setVisibility(View.VISIBLE);
            imm.showSoftInput(searchEdit, 0);
            searchIcon.setVisibility(View.INVISIBLE);
            searchMode = true;
        } else if (viewId == R.id.activity_app_chooser_back_ll) {
            finish();
        } else if (viewId == R.id.activty_app_chooser_search_back_ll) {
            // Leaving search restores the full sorted list, then hides the keyboard using the
            // search box's window token.
            resetList();
            searchMode = false;
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
    }

    /**
     * Only package removals are heard; the "package" data scheme is needed because these
     * broadcasts carry a package: URI, and a filter with no scheme does not match intents that
     * carry data.
     */
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    /**
     * unregisterReceiver throws when the receiver is not registered; that exception is swallowed
     * here.
     */
    private void unregisterPackageReceiver() {
        if (packageReceiver != null) {
            try {
                unregisterReceiver(packageReceiver);
            } catch (Exception e) {
                // ignore exception
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooser_app);
        overridePendingTransition(R.anim.activity_in_from_bottom,
                R.anim.activity_quit);

        selectedId = getIntent().getIntExtra("selected_id", 0);
        searchMode = false;
        listView = (ListView) findViewById(R.id.activity_app_chooser_lv_other_app);
        // register package removed event for updating app list
        registerPackageReceiver();
        packageName = getIntent().getStringExtra("package_name");
        className = getIntent().getStringExtra("class_name");
        gestureSignature = getIntent().getStringExtra("gesture_signature");
        searchEdit = (ClearableEditText) findViewById(R.id.activity_app_chooser_search_app_name);
        addAppView = (TextView) findViewById(R.id.activity_app_chooser_add_app);
        searchIcon = (ImageView) findViewById(R.id.activity_app_chooser_iv_search);
        backLayout = (LinearLayout) findViewById(R.id.activity_app_chooser_back_ll);
        searchBackLayout = (LinearLayout) findViewById(R.id.activty_app_chooser_search_back_ll);
        searchBackLayout.setOnClickListener(this);
        resultView = (TextView) findViewById(R.id.activity_app_chooser_result);
        // The loading text stays visible and the list hidden until the first MSG_LOAD_ACTIONS
        // swaps them.
        resultView.setVisibility(View.VISIBLE);

        noResultView = findViewById(R.id.activity_app_chooser_lv_no_result);
        listView.setVisibility(View.INVISIBLE);
        // The adapter wraps displayedApps itself, which is why that list is only changed in place.
        adapter = new AppChooserAdapter(this, this, displayedApps);
        listView.setAdapter(adapter);

        if (searchMode) {
            addAppView.setVisibility(View.INVISIBLE);
        } else {
            addAppView.setVisibility(View.VISIBLE);
        }
        searchIcon.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        // initiate click listener
        listView.setOnItemClickListener(new AppChooserItemClickListener(this));

        // Action mode hides the search icon, so it has no search, changes the header text and
        // empties allApps before the loading thread starts. App mode queries launcher apps through
        // loadApps.
        if(selectedId == 1) {
            searchIcon.setVisibility(View.INVISIBLE);
            addAppView.setText(R.string.activity_app_chooser_add_app);
            allApps.clear();
            new Thread(new LoadActionsTask(this)).start();
        } else {
            loadApps();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerPackageReceiver in onCreate.
        unregisterPackageReceiver();
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In search mode, the back key only leaves search and is consumed; otherwise the default
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchMode) {
                resetList();
                searchMode = false;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics agent's pause and resume calls are paired with the activity's own
        // lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Any MSG_SEARCH still queued is replaced by one carrying the newest text. For example, if "a"
     * and then "ab" arrive before the queue drains, only "ab" is searched.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();
        if (handler.hasMessages(MSG_SEARCH)) {
            handler.removeMessages(MSG_SEARCH);
        }
        Message msg = handler.obtainMessage();
        msg.what = MSG_SEARCH;
        msg.obj = input;
        handler.sendMessage(msg);
    }

    /**
     * PENDING is the unused task made in the constructor, so it runs directly. FINISHED tasks,
     * cancelled ones included, cannot rerun and are replaced. A RUNNING task is cancelled with
     * interruption and a new one runs the newer query.
     */
    private void startSearch(String input) {
        if (searchTask.getStatus() == AsyncTask.Status.FINISHED) {
            searchTask = new AppFilterTask(this);
            searchTask.execute(input);
        } else if (searchTask.getStatus() == AsyncTask.Status.PENDING) {
            searchTask.execute(input);
        } else if (searchTask.getStatus() == AsyncTask.Status.RUNNING) {
            searchTask.cancel(true);
            searchTask = new AppFilterTask(this);
            searchTask.execute(input);
        }
    }

    /**
     * Asks the ActionRecord repository for records whose "name" field equals actionName. It
     * returns the first match, or null when there is none. Being static, it needs no activity
     * instance.
     */
    static ActionRecord findActionRecord(final String actionName) {
        Repository repository = AppContext.getInstance().getRepository(ActionRecord.class);
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put("name", actionName);
        List<ActionRecord> records = repository.findByFields(filter);
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * hide keyboard
     */
    final void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus; a
        // missing service is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(),
                    0);
        }
    }

    /**
     * Puts back the normal header, hides the search box and refills displayedApps with all of
     * installedApps, sorted.
     */
    private void resetList() {
        backLayout.setVisibility(View.VISIBLE);
        addAppView.setVisibility(View.VISIBLE);
        searchBackLayout.setVisibility(View.INVISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.INVISIBLE);
        // display all apps
        displayedApps.clear();
        displayedApps.addAll(installedApps);
        Collections.sort(displayedApps, appComparator);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    final void loadApps() {
        new Thread(new QueryLauncherAppsTask(this)).start();
    }

    /**
     * Both lists are cleared and refilled. In action mode both take allApps. Otherwise one
     * AppChooserItem per ResolveInfo is shared by both lists. Only displayedApps is sorted here.
     */
    private void loadInstalledApps() {
        installedApps.clear();
        displayedApps.clear();
        if (selectedId == 1) {
            displayedApps.addAll(allApps);
            installedApps.addAll(allApps);
        } else {
            for (ResolveInfo resolveInfo : resolveInfos) {
                // Entries from this app's own package are skipped, so the chooser never lists
                // itself.
                if (!resolveInfo.activityInfo.packageName.equals(getPackageName())) {
                    AppChooserItem temp = new AppChooserItem(this, resolveInfo);
                    installedApps.add(temp);
                    displayedApps.add(temp);
                }
            }
        }
        Collections.sort(displayedApps, appComparator);
        adapter.notifyDataSetChanged();
    }

    /**
     * GONE, not INVISIBLE, so the hidden no-result view takes no layout space.
     */
    private void updateEmptyView() {
        if (displayedApps.isEmpty()) {
            noResultView.setVisibility(View.VISIBLE);
        } else {
            noResultView.setVisibility(View.GONE);
        }
    }
}
