package com.belmelia.plugin.fakecall;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.dalrivo.framework.plugin.PluginFragment;

/**
 * 来电显示界面：显示联系人姓名与号码，左滑接听，右滑挂断
 */
public class FakeCallContentFragment extends PluginFragment implements SlideListener {
	private ContentFragmentReceiver receiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 锁屏时也显示来电界面并点亮屏幕
		getActivity().getWindow().addFlags(LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| LayoutParams.FLAG_TURN_SCREEN_ON);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belmelia.plugin.fackcall.finish.activity");
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		receiver = new ContentFragmentReceiver(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().registerReceiver(receiver, filter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.action_fakecall_content_fragment, container, false);

		FakeCallUtils.showContact(getActivity(), (TextView) view.findViewById(R.id.fakecall_name),
				(TextView) view.findViewById(R.id.fakecall_number));

		FakeCallSlidingTab tab = (FakeCallSlidingTab) view.findViewById(R.id.incomingSlidingTabCallWidget);
		tab.setOnTriggerListener(this);
		return view;
	}

	@Override
	public void onGrabbedStateChange(View v, int grabbedState) {
	}

	@Override
	public void onTrigger(View v, int whichHandle) {
		if (whichHandle == FakeCallSlidingTab.LEFT_HANDLE) {
			// 接听
			FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.left.handle", getActivity());
		} else if (whichHandle == FakeCallSlidingTab.RIGHT_HANDLE) {
			// 挂断
			FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.right.handle", getActivity());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			getActivity().unregisterReceiver(receiver);
			receiver = null;
		}
	}
}
