/*
 * Fragment that shows the headset error layout and wakes the device to show it, even over the lock
 * screen. While started, it listens for the state-change broadcast through HeadsetStateReceiver;
 * the OK button closes the whole host activity.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

public class HeadsetErrorDialog extends Fragment implements View.OnClickListener {

    private Button okButton;

    /**
     * Created once per fragment and registered in onStart, unregistered in onStop, so every
     * registration is matched by one removal.
     */
    private final BroadcastReceiver stateReceiver = new HeadsetStateReceiver(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The flags are set on the host window at attach time, so the screen turns on and the
        // window shows over the lock screen.
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.activity_headset_error_button_ok) {
            // Closes the host activity, not just this fragment.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied here.
        View view = inflater.inflate(R.layout.activity_headset_error, null);
        okButton = (Button) view.findViewById(R.id.activity_headset_error_button_ok);
        okButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        // Only this custom action string is heard.
        filter.addAction("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED");
        getActivity().registerReceiver(stateReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(stateReceiver);
    }
}
