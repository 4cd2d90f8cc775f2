/*
 * Shows the settings screen for one action, taken from the ActionRecord in the action_entity
 * extra: its descriptor names an ActionFragment class, which is shown with the intent extras as
 * arguments. onCreate finishes with RESULT_CANCELED at the first missing piece, and it saves and
 * closes at once when the settings class has at most two DatabaseField fields. Otherwise the save
 * button calls saveSetting on the fragment and returns RESULT_OK with the launching intent, also
 * clearing that action's plugin: preference entry. A failed save shows the error in a dialog.
 * Close and back return RESULT_CANCELED, and a tap on the background area finishes without setting
 * a result.
 */
package com.dalrivo.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;

import com.j256.ormlite.field.DatabaseField;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;

import java.lang.reflect.Field;

/**
 * 动作参数设置界面
 */
public class ActionSettingActivity extends FragmentActivity implements
		OnClickListener {
	
	private FrameLayout outsideArea;

	private Button negativeButton;
	private Button positiveButton;
	
	private ActionRecord actionEntity;
	
	private SharedPreferences preferences;
	
	/**
	 * Returns null when the fragment class cannot be instantiated or the transaction throws, which
	 * onCreate treats as a reason to cancel.
	 */
	private ActionFragment<?> showActionFragment(Class<? extends ActionFragment<?>> fragmentClass) {
		ActionFragment<?> result;
		try {
			result = fragmentClass.newInstance();
			// The fragment receives the same extras as this activity, including action_entity.
			result.setArguments(super.getIntent().getExtras());
			FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.action_fragment_container, result);
			transaction.addToBackStack(null);
			transaction.commit();
		} catch (Exception e) {
			result = null;
		}
		return result;
	}
	
	@Override
	public void finish() {
		super.finish();
		// Every way this screen closes goes through finish, so each exit animates toward the
		// bottom.
		super.overridePendingTransition(0, R.anim.activity_out_to_bottom);
	}
	
	@Override
	public void onBackPressed() {
		super.setResult(RESULT_CANCELED, super.getIntent());
		this.finish();
	}

	/**
	 * 窗体点击(背景，关闭按钮，保存按钮)
	 */
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		FragmentManager fm = this.getSupportFragmentManager();
		if (R.id.activity_action_setting_btn_negative == id) {
			// 点关闭
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
		} else if (R.id.activity_action_setting_btn_positive == id) {
			// 点保存
			ActionFragment<?> fragment = (ActionFragment<?>) fm
					.getFragments().get(0);
			try {
				fragment.saveSetting();
				super.setResult(RESULT_OK, super.getIntent());
				this.finish();

				// 清除插件缓存
				if (actionEntity != null) {
					// Uses the same key prefix that ActionChooserActivity clears in bulk when it
					// is destroyed.
					final String key = "plugin:" + actionEntity.getName();
					if (preferences.contains(key)) {
						SharedPreferences.Editor editor = preferences.edit();
						editor.remove(key);
						editor.apply();
					}
				}
			} catch (ActionException e) {
				// The save failed before finish was reached, so the screen stays open and the
				// exception message is shown under the fragment's title.
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
				builder.setTitle(fragment.getTitleId());
				builder.setMessage(e.getMessage());
				builder.setPositiveButton(android.R.string.yes, null);
				builder.create().show();
			}
		} else if (R.id.activity_action_setting_pressed == id) {
			// No setResult is called here, so the caller receives the default RESULT_CANCELED with
			// no data intent.
			this.finish();
		}
	}
	
	/**
	 * 页面创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_action_setting);

		// 绑定窗体背景点击事件
		outsideArea = (FrameLayout) super.findViewById(R.id.activity_action_setting_pressed);
		outsideArea.setOnClickListener(this);

		// 读取应用配置
		String pkg = this.getPackageName();
		preferences = super.getSharedPreferences(pkg, Context.MODE_PRIVATE);
		
		// 顶部按钮绑定点击事件
		negativeButton = (Button) super.findViewById(R.id.activity_action_setting_btn_negative);
		negativeButton.setOnClickListener(this);
		positiveButton = (Button) super.findViewById(R.id.activity_action_setting_btn_positive);
		positiveButton.setOnClickListener(this);

		// 解析传入的执行动作实体
		Bundle bundle = super.getIntent().getExtras();
		if (bundle == null) {
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
			return ;
		}
		Object queryAction = bundle.getSerializable("action_entity");
		if (!(queryAction instanceof ActionRecord)) {
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
			return ;
		}
		actionEntity = (ActionRecord) queryAction;
		
		// 获取动作描述类
		ActionDescriptor descriptor = BaseAction.getDescriptor(actionEntity.getName());
		if (descriptor == null) {
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
			return ;
		}

		Class<? extends ActionFragment<?>> fragmentClass = descriptor.getFragmentClass();
		if (fragmentClass == null) {
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
			return ;
		}

		// 显示有参界面
		ActionFragment<?> actionFragment = this.showActionFragment(fragmentClass);
		if (actionFragment == null) {
			super.setResult(RESULT_CANCELED, super.getIntent());
			this.finish();
			return ;
		}
		
		// 遍历设置实体字段，可设置字段不多于两个时直接保存返回
		Class<?> settingClass = actionFragment.getSettingClass();
		// getDeclaredFields covers only fields declared on the settings class itself, not
		// inherited ones.
		Field[] fields = settingClass.getDeclaredFields();
		int count = 0;
		for (Field field : fields) {
			DatabaseField annotation = field.getAnnotation(DatabaseField.class);
			if (annotation != null) {
				count++;
			}
		}
		// Example: a settings class with two DatabaseField fields is saved and closed at once;
		// with three, the fragment stays open for the user to edit.
		if (count <= 2) {
			try {
				actionFragment.saveSetting();
			} catch (ActionException e) {
				e.printStackTrace();
				// Not saved: the screen stays open for the save button.
				return ;
			}
			super.setResult(RESULT_OK, super.getIntent());
			this.finish();
		}
	}
}
