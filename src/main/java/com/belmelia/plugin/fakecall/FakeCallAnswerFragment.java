package com.belmelia.plugin.fakecall;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import com.dalrivo.framework.plugin.PluginFragment;

/**
 * 通话中界面：通话计时，挂断结束插件
 */
public class FakeCallAnswerFragment extends PluginFragment implements View.OnClickListener {
	private AnswerFragmentReceiver receiver;
	private Chronometer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belmelia.plugin.fackcall.finish.answer.activity");
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		receiver = new AnswerFragmentReceiver(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().registerReceiver(receiver, filter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.action_fakecall_answer_fragment, container, false);

		FakeCallUtils.showContact(getActivity(), (TextView) view.findViewById(R.id.fakecall_as_name),
				(TextView) view.findViewById(R.id.fakecall_as_number));

		timer = (Chronometer) view.findViewById(R.id.fakecall_as_timer);
		timer.setBase(SystemClock.elapsedRealtime());
		timer.start();

		view.findViewById(R.id.fakecall_as_call_off).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fakecall_as_call_off) {
			// 挂断电话
			FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.call.off", getActivity());
			getActivity().finish();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		timer.stop();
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
