/*
 * Shows one plugin's details and lets the user install or uninstall it. The plugin is chosen by
 * the "plugin_id" extra and resolved to an ActionDescriptor; the screen finishes at once when none
 * is found. onResume fills the icon, label and description from the descriptor's resource ids. It
 * then loads the plugin's ActionRecord to show the first dependency's install status and to set
 * the action button for the record's state. A click on the install button reloads the record, then
 * dispatches an alert, an install or an uninstall through PluginBroadcasts before closing.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivo.framework.action.ActionDependency;
import com.dalrivo.framework.action.Action;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.util.PackageUtils;
import com.dalrivo.framework.AppContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginInfoActivity extends Activity implements
		View.OnClickListener {

	private ImageView iconView;
	private TextView nameView;
	private ViewGroup dependencyContainer;
	private TextView dependentNameView;
	private TextView descView;
	private Button installButton;
	private Button cancelButton;

	/**
	 * Serves both as the descriptor key and as the "name" value used to look up the ActionRecord.
	 */
	private String pluginId;
	private ActionDescriptor<Action<?>, ActionSetting> descriptor;
	private Repository<ActionRecord> pluginRepository;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_plugin_info);

		this.iconView = (ImageView) this
				.findViewById(R.id.activity_plugin_info_icon);
		this.nameView = (TextView) this
				.findViewById(R.id.activity_plugin_info_name);
		this.dependencyContainer = (ViewGroup) findViewById(R.id.activity_plugin_info_dependency);
		this.dependentNameView = (TextView) this
				.findViewById(R.id.activity_plugin_info_dependent_name);
		this.descView = (TextView) this
				.findViewById(R.id.activity_plugin_info_desc);
		this.cancelButton = (Button) this
				.findViewById(R.id.activity_plugin_info_button_cancel);
		this.cancelButton.setOnClickListener(this);
		this.installButton = (Button) this
				.findViewById(R.id.activity_plugin_info_button_install);
		this.installButton.setOnClickListener(this);

		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// A missing bundle, a missing key or an empty id all leave descriptor null.
		if (bundle != null && bundle.containsKey("plugin_id")) {
			this.pluginId = bundle.getString("plugin_id");
			if (!TextUtils.isEmpty(this.pluginId)) {
				this.descriptor = BaseAction.getDescriptor(this.pluginId);
			}
		}

		if (this.descriptor == null) {
			// Calling finish() inside onCreate skips onResume, so onResume never sees a null
			// descriptor or repository.
			this.finish();
		} else {
			AppContext context = AppContext.getInstance();
			// The repository is only set when a descriptor exists.
			this.pluginRepository = context.getRepository(ActionRecord.class);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A resource id of 0 means none, so each view is cleared rather than keeping old content.
		int icon = this.descriptor.getActiveIconId();
		if (icon != 0) {
			this.iconView.setImageResource(icon);
		} else {
			this.iconView.setImageDrawable(null);
		}

		int name = this.descriptor.getLabelId();
		if (name != 0) {
			this.nameView.setText(name);
		} else {
			this.nameView.setText("");
		}

		int desc = this.descriptor.getDescriptionId();
		if (desc != 0) {
			this.descView.setText(desc);
		} else {
			this.descView.setText("");
		}

		Map<String, Object> queries = new HashMap<String, Object>();
		queries.put("name", this.pluginId);
		// The record is looked up by its "name" field and the first match is used. With no match,
		// the dependency area and the button keep their layout defaults.
		List<ActionRecord> plugins = this.pluginRepository.findByFields(queries);
		if (plugins != null && !plugins.isEmpty()) {
			ActionRecord plugin = plugins.get(0);
			ActionDependency[] dependencies = this.descriptor.getDependencies();

			boolean hasDependencies = dependencies != null
					&& dependencies.length > 0;
			if (hasDependencies) {
				this.dependencyContainer.setVisibility(View.VISIBLE);
				// Only the first declared dependency is shown.
				ActionDependency dependency = dependencies[0];
				String packageName = dependency.getPackageName();

				if (PackageUtils.isInstalled(packageName)) {
					String appName = PackageUtils.getAppLabel(packageName);
					Drawable installedIcon = this
							.getResources()
							.getDrawable(
									R.drawable.activity_plugin_info_installed);
					this.dependentNameView.setText(appName);
					// An installed dependency shows its app label with the installed mark on the
					// right. A missing one shows the dependency's own label with no drawables.
					this.dependentNameView.setCompoundDrawablesWithIntrinsicBounds(
							null, null, installedIcon, null);
				} else {
					this.dependentNameView.setText(dependency.getLabelRes());
					this.dependentNameView.setCompoundDrawables(null, null,
							null, null);
				}
			} else {
				this.dependencyContainer.setVisibility(View.GONE);
			}

			// States other than these three leave the button as it is.
			switch (plugin.getState()) {
			case ActionRecord.STATE_UNINSTALLED:
				this.installButton
						.setBackgroundResource(R.drawable.activity_plugin_list_item_button_install_selector);
				this.installButton
						.setText(R.string.activity_plugin_list_button_install);
				break;

			case ActionRecord.STATE_INSTALLING:
				this.installButton
						.setBackgroundResource(R.drawable.activity_plugin_list_item_button_install_selector);
				this.installButton
						.setText(R.string.activity_plugin_list_button_installing);
				break;

			case ActionRecord.STATE_INSTALLED:
				this.installButton
						.setBackgroundResource(R.drawable.activity_plugin_list_item_button_installed_selector);
				this.installButton
						.setText(R.string.activity_plugin_list_button_uninstall);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.activity_plugin_info_button_cancel == id) {
			this.finish();
		} else if (R.id.activity_plugin_info_button_install == id) {
			ActionDependency[] dependencies = this.descriptor
					.getDependencies();

			Map<String, Object> queries = new HashMap<String, Object>();
			queries.put("name", this.pluginId);
			// The record is reloaded at click time so the action follows its current state, not
			// the state shown in onResume.
			List<ActionRecord> plugins = this.pluginRepository.findByFields(queries);
			if (plugins != null && !plugins.isEmpty()) {
				ActionRecord plugin = plugins.get(0);
				switch (plugin.getState()) {
				case ActionRecord.STATE_UNINSTALLED:
					boolean hasDependencies = dependencies != null
							&& dependencies.length > 0;
					if (hasDependencies) {
						ActionDependency dependency = dependencies[0];
						String packageName = dependency.getPackageName();

						// If the dependency app is not installed, an alert is shown instead of
						// starting the install.
						if (!PackageUtils.isInstalled(packageName)) {
							PluginBroadcasts.showAlert(this, this.pluginId);
						} else {
							PluginBroadcasts
									.installPlugin(this, this.pluginId);
						}
					} else {
						PluginBroadcasts.installPlugin(this, this.pluginId);
					}
					break;

				case ActionRecord.STATE_INSTALLING:
					// 什么都不必做
					break;

				case ActionRecord.STATE_INSTALLED:
					PluginBroadcasts.uninstallPlugin(this, this.pluginId);
					break;
				}

				// The screen closes only when a record was found; without one, the click does
				// nothing.
				this.finish();
			}
		}
	}
}
