/*
 * Builds the notice opened by ScreenLockManager.openDeactivateDialog. It shows a message made of
 * two strings with the app label between them. A checkbox's state is saved by ShowAgainListener
 * through ScreenLockManager.setShowState. An OK button's DismissClickListener finishes the host
 * activity.
 */
package com.belmelia.plugin.screenlock;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrivo.ResourceLookup;

public class DeactivateDialogFragment extends Fragment {
	private TextView messageView;
	private CheckBox showAgainCheckBox;
	private Button okButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(
                    R.layout.action_screen_lock_deactive_dialog, null);

		Activity activity = getActivity();

		Resources resources = activity.getResources();
		// Pixel size, applied below with COMPLEX_UNIT_PX so it is not scaled a second time.
		int buttonTextSize = resources.getDimensionPixelSize(ResourceLookup
				.getDimenId("button_text_size"));

		String title = getString(activity.getApplicationInfo().labelRes);
		String msg = getString(R.string.action_screenlock_enable_dialog_msg_1);
		String msg2 = getString(R.string.action_screenlock_enable_dialog_msg_2);

		messageView = (TextView) view
				.findViewById(R.id.action_screen_lock_deactive_dialog_msg);
		// The parts are joined with no spaces, so any spacing must come from the string resources
		// themselves.
		messageView.setText(msg + title + msg2);

		showAgainCheckBox = (CheckBox) view
				.findViewById(R.id.action_screen_lock_deaction_dialog_label_unshow);

		// Each change is written at once. Ticking the box makes shouldShowAlert return false, so
		// later admin grants skip this notice.
		showAgainCheckBox
				.setOnCheckedChangeListener(new ShowAgainListener(this, activity));

		okButton = (Button) view
				.findViewById(R.id.action_screen_lock_deactive_dialog_button_ok);

		okButton.setBackgroundResource(ResourceLookup
				.getDrawableId("button_positive_selector"));
		okButton.setTextColor(resources.getColor(ResourceLookup
				.getColorId("button_positive_foreground_default")));
		okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		// The activity is passed in because the listener finishes it directly.
		okButton.setOnClickListener(new DismissClickListener(this, activity));
		return view;
	}
}
