/*
 * Lists every stored gesture together with the action bound to it, and lets the user bind, inspect
 * or unbind actions. onResume picks a detector, then refreshList reads gestures, bindings and
 * actions from the database into GestureItem rows, which read that detector to decide whether they
 * are editable. Taps open the action chooser or the detector state dialog, while long presses,
 * scrolling, touches and the back key show or hide each row's mask. On SDK 21 and below, timed
 * tasks animate the rows' alternate labels, and preference keys prefixed plugin: drive the marker
 * and reminder views.
 */
package com.dalrivo.platform.gesturelist;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.entity.GestureRecord;
import com.dalrivo.framework.recognition.detection.Detector;
import com.dalrivo.framework.recognition.detection.DetectorFactory;
import com.dalrivo.platform.ActionChooserActivity;
import com.dalrivo.platform.DialogActivity;
import com.dalrivo.platform.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class GestureListFragment extends BasePreferencesFragment implements
		View.OnTouchListener, AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	private static final Comparator<GestureRecord> gestureComparator = new SignatureComparator();

	ListView listView;
	private View tabView;
	private TextView titleView;
	private ImageView markerView;
	private View reminderView;
	/**
	 * Main-thread handler that runs the label tasks; onPause removes both tasks so they never fire
	 * while the fragment is paused.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Set in every onResume before refreshList, because each GestureItem reads it to decide
	 * whether a compound gesture is editable.
	 */
	Detector detector;

	private final Runnable showLabelsTask = new ShowLabelsTask(this);
	private final Runnable hideLabelsTask = new HideLabelsTask(this);

	// Removes the action bound to the gesture and reloads the list
	void removeBinding(GestureItem gestureItem) {
		String signature = gestureItem.getSignature();
		// Bindings are stored with the gesture signature as their id, the same key refreshList
		// looks them up by, so deleting that id unbinds this gesture.
		AppContext.getDatabase().getRepository(ActionBinding.class).deleteByIds(new String[] {signature});

		refreshList();
	}

	/**
	 * Scans every adapter item, visible or not; onTouch uses the result to decide whether to
	 * intercept touches.
	 */
	private boolean hasCheckedItem() {
		ListAdapter adapter = listView.getAdapter();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			GestureItem gestureItem = (GestureItem) adapter.getItem(i);
			if (gestureItem.checked) {
				return true;
			}
		}

		return false;
	}

	private void refreshList() {
		DatabaseHost database = AppContext.getDatabase();

		Repository actionRepository = database
				.getRepository(ActionRecord.class);
		Repository gestureRepository = database.getRepository(GestureRecord.class);
		Repository gestureActionRepository = database
				.getRepository(ActionBinding.class);

		List<GestureRecord> gestureEntityList = gestureRepository.findAll();

		List<GestureItem> gestureItemList = new ArrayList<GestureItem>();

		// The list returned by the repository is sorted in place before any rows are built.
		Collections.sort(gestureEntityList, gestureComparator);
		for (GestureRecord gestureEntity : gestureEntityList) {
			ActionBinding gestureActionEntity = (ActionBinding) gestureActionRepository
					.findById(gestureEntity.getSignature());
			// Gestures without a binding still get a row, built with no binding and no action.
			if (gestureActionEntity != null) {
				ActionRecord actionEntity = (ActionRecord) actionRepository
						.findById(gestureActionEntity.getActionId());
				GestureItem gestureItem = new GestureItem(this, gestureEntity,
						gestureActionEntity, actionEntity);
				gestureItemList.add(gestureItem);
			} else {
				GestureItem gestureItem = new GestureItem(this, gestureEntity,
						null, null);
				gestureItemList.add(gestureItem);
			}
		}

		listView.setAdapter(new GestureListAdapter(this, gestureItemList));
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		listView.setOnScrollListener(this);
		listView.setOnTouchListener(this);
	}

	// Shows the detector state dialog unless the relevant state code needs none
	private void openStateActivity() {
		// State 0 opens nothing. When either detector part is active, a code decides: the
		// secondary's code if the primary is active, otherwise the primary's. The dialog then
		// opens only for codes 1, 2 and 4, so a primary that is active with a secondary on code 3
		// returns without a dialog. When neither part is active, any nonzero state opens the
		// dialog.
		if (detector.state != 0) {
			if (detector.primary.isActive() || detector.secondary.isActive()) {
				switch ((detector.primary.isActive() ? detector.secondary
						: detector.primary).code) {
				case 1:
				case 2:
				case 4:
					break;
				default:
					return;
				}
			}
			Intent i = new Intent(getActivity(), DialogActivity.class);
			i.putExtra(
					"state",
					detector.state);
			startActivity(i);
		}
	}

	/**
	 * Reports whether any stored signature contains a dash, the mark of a compound gesture;
	 * onResume uses this to choose between a real detector and Detector.NONE.
	 */
	private boolean hasCompoundGesture() {
		DatabaseHost database = AppContext.getDatabase();
		Repository apiRepo = database.getRepository(GestureRecord.class);
		List<GestureRecord> list = apiRepo.findAll();
		for (GestureRecord api : list) {
			if (api.getSignature().contains("-")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Pending tasks are cancelled before new ones are posted, so repeated calls do not stack them.
	 * Labels start showing 1000 ms after the call and start hiding at 4000 ms.
	 */
	private void scheduleLabelAnimations() {
		handler.removeCallbacks(showLabelsTask);
		handler.removeCallbacks(hideLabelsTask);

		handler.postDelayed(showLabelsTask, 1000);
		handler.postDelayed(hideLabelsTask, 4000);
	}

	/**
	 * True when some key is plugin: followed by the name of a loadable class that extends
	 * BaseAction; keys naming classes that cannot be found are skipped.
	 */
	private boolean hasPluginActions() {
		Map<String, ?> all = getPreferences().getAll();
		for (String key : all.keySet()) {
			if (!key.startsWith("plugin:")) {
				continue;
			}

			String cls = key.substring("plugin:".length());

			try {
				Class<?> clz = Class.forName(cls);
				if (BaseAction.class.isAssignableFrom(clz)) {
					return true;
				}
			} catch (ClassNotFoundException e) {
				continue;
			}
		}

		return false;
	}

	@Override
	public View createView(LayoutInflater inflater) {
		tabView = inflater.inflate(R.layout.action_bar_tab, null);
		titleView = (TextView) tabView
				.findViewById(R.id.action_bar_tab_title);
		markerView = (ImageView) tabView
				.findViewById(R.id.action_bar_tab_marker);

		titleView.setText(R.string.activity_gesture_list_title);

		Map<String, ?> all = getPreferences().getAll();
		for (String key : all.keySet()) {
			if (!key.startsWith("plugin:")) {
				continue;
			}
			String cls = key.replace("plugin:", "");

			try {
				Class<?> clz = Class.forName(cls);
				if (BaseAction.class.isAssignableFrom(clz)) {
					markerView.setVisibility(View.VISIBLE);
					break;
				}
			} catch (ClassNotFoundException e) {
				continue;
			}
		}

		return tabView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1: {
				break;
			}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Label animations are only scheduled on SDK 21 and below
		if (AppContext.getSdkVersion() <= Build.VERSION_CODES.LOLLIPOP) {
			scheduleLabelAnimations();
		}

		View view = inflater.inflate(R.layout.activity_gesture_list, null);
		listView = (ListView) view
				.findViewById(R.id.activity_gesture_list_items);
		reminderView = view
				.findViewById(R.id.activity_gesture_list_reminder);

		int visibility = hasPluginActions() ? View.VISIBLE : View.GONE;
		reminderView.setVisibility(visibility);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GestureItem gestureItem = (GestureItem) parent
				.getItemAtPosition(position);

		// A compound gesture whose detector is inactive cannot be edited, so the tap shows the
		// detector state instead.
		if (!gestureItem.editable) {
			openStateActivity();
			return;
		}

		// If any visible row has its mask shown, this tap only hides that mask and opens nothing.
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			GestureItemHolder holder = ((GestureItemHolder) parent
					.getChildAt(i).getTag());
			if (holder.isMaskShown()) {
				holder.hideMask();
				return;
			}
		}

		Activity activity = getActivity();
		String signature = gestureItem.getSignature();
		ActionRecord actionEntity = gestureItem.getActionEntity();
		ActionBinding gestureActionEntity = gestureItem
				.getGestureActionEntity();

		Intent intent = new Intent(activity, ActionChooserActivity.class);
		intent.putExtra("gesture_signature", signature);
		intent.putExtra("action_entity", actionEntity);
		intent.putExtra("gesture_action_entity", gestureActionEntity);
		// Request code 1 is the one onActivityResult checks. The chooser receives the signature
		// plus the current action and binding, which are null for an unbound row.
		startActivityForResult(intent, 1);

		activity.overridePendingTransition(R.anim.activity_in_from_right,
				R.anim.activity_quit);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		GestureItem gestureItem = (GestureItem) parent
				.getItemAtPosition(position);
		// 未联编，不需要响应长按事件
		if (!gestureItem.editable || TextUtils.isEmpty(gestureItem.actionName)) {
			return false;
		}

		// A long press while a mask is showing only hides that mask and returns false, so the
		// press is not consumed.
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			GestureItemHolder holder = ((GestureItemHolder) parent
					.getChildAt(i).getTag());
			if (holder.isMaskShown()) {
				holder.hideMask();
				return false;
			}
		}

		// Otherwise the pressed row shows its own mask, and showMask's result decides whether the
		// press is consumed.
		GestureItemHolder holder = (GestureItemHolder) view.getTag();
		return holder.showMask();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back first closes the first shown mask among the visible rows and consumes the key. With
		// no mask shown, it falls through to the base, which reports the key as unhandled.
		case KeyEvent.KEYCODE_BACK: {
			int childCount = listView.getChildCount();
			for (int i = 0; i < childCount; i++) {
				GestureItemHolder holder = ((GestureItemHolder) listView
						.getChildAt(i).getTag());
				if (holder.isMaskShown()) {
					holder.hideMask();
					return true;
				}
			}
			break;
		}
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Drops the pending label tasks so they do not touch the list while paused; onResume posts
		// them again.
		handler.removeCallbacks(showLabelsTask);
		handler.removeCallbacks(hideLabelsTask);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (AppContext.getSdkVersion() <= Build.VERSION_CODES.LOLLIPOP) {
			scheduleLabelAnimations();
		}

		// Choosing the detector has to come before refreshList, since every GestureItem built
		// there reads it.
		if (hasCompoundGesture()) {
			detector = DetectorFactory.create();
		} else {
			detector = Detector.NONE;
		}
		refreshList();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int childCount = view.getChildCount();
		switch (scrollState) {
		// Starting a drag or a fling hides the first shown mask found among the visible rows.
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING: {
			for (int i = 0; i < childCount; i++) {
				GestureItemHolder holder = ((GestureItemHolder) view
						.getChildAt(i).getTag());
				if (holder.isMaskShown()) {
					holder.hideMask();
					break;
				}
			}
			break;
		}
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPrefs,
			String key) {
		super.onSharedPreferenceChanged(sharedPrefs, key);
		// A plugin key that is present shows the marker and reminder at once, without checking the
		// class; a removed key triggers a full rescan through hasPluginActions.
		if (key.startsWith("plugin:")) {
			if (sharedPrefs.contains(key)) {
				markerView.setVisibility(View.VISIBLE);
				reminderView.setVisibility(View.VISIBLE);
			} else {
				int visibility = hasPluginActions() ? View.VISIBLE : View.GONE;
				markerView.setVisibility(visibility);
				reminderView.setVisibility(visibility);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While any item is checked, every touch on the list is consumed. Rows that are not under
		// the touch point have their mask hidden, stopping at the first one found. Touch
		// coordinates are relative to the list and are compared with each child's position in the
		// list.
		if (hasCheckedItem()) {
			int childCount = listView.getChildCount();
			float x = event.getX();
			float y = event.getY();
			for (int i = 0; i < childCount; i++) {
				View itemView = listView.getChildAt(i);
				float left = itemView.getX();
				float top = itemView.getY();
				int width = itemView.getWidth();
				int height = itemView.getHeight();

				if (x >= left && x <= left + width && y >= top
						&& y <= top + height) {
					continue;
				}

				GestureItemHolder holder = ((GestureItemHolder) listView
						.getChildAt(i).getTag());
				if (holder.isMaskShown()) {
					holder.hideMask();
					return true;
				}
			}

			return true;
		}

		return false;
	}
}
