/*
 * Base fragment for configuring one action bound to one gesture. The concrete subclass's type
 * argument fixes the setting class, and that class selects the repository used to load and save
 * settings. Fragment arguments must carry "gesture_signature" and "action_entity" before
 * getCurrentSetting or saveSetting is called. Both methods build the setting key as
 * "signature:actionId".
 */
package com.dalrivo.framework.action;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ActionFragment<T extends ActionSetting> extends Fragment {

	private final Class<T> settingClass;

	private View view;

	/**
	 * Reads the type argument of the direct generic superclass. This requires the concrete
	 * subclass to extend ActionFragment directly with a type argument. A generic argument is
	 * reduced to its raw class, so Foo<Bar> yields Foo.
	 */
	@SuppressWarnings("unchecked")
	public ActionFragment() {
		Type type = ((ParameterizedType) this.getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		this.settingClass = (Class<T>) (type instanceof ParameterizedType ? ((ParameterizedType) type)
				.getRawType() : type);
	}

	public abstract int getLayoutId();

	protected final <E> Repository<E> getRepository(Class<E> clazz) {
		return AppContext.getInstance().getRepository(clazz);
	}

	public abstract int getTitleId();

	/**
	 * Reuses the stored setting if one exists. Otherwise it creates one with the setting class's
	 * no-arg constructor and sets the gesture and the id, for example "swipe:7". If that fails, it
	 * returns before saving anything.
	 */
	public void saveSetting() {
		T setting = getCurrentSetting();
		String actionId = getActionEntity().getId();
		String signature = getGestureSignature();
		ActionBinding binding = new ActionBinding(signature, actionId);
		if (setting == null) {
			try {
				setting = getSettingClass().newInstance();
				setting.setGesture(signature);
				StringBuilder builder = new StringBuilder(String.valueOf(signature));
				builder.append(":").append(actionId);
				setting.setId(builder.toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		// The setting is saved before the gesture-to-action binding.
		getSettingRepository().save(setting);
		getRepository(ActionBinding.class).save(binding);
	}

	public String getGestureSignature() {
		return getArguments().getString("gesture_signature");
	}

	public ActionRecord getActionEntity() {
		return (ActionRecord) getArguments()
				.getSerializable("action_entity");
	}

	public T getCurrentSetting() {
		String signature = getGestureSignature();
		ActionRecord action = getActionEntity();
		String id = null;

		// Without an action, there is nothing to look up.
		if (action == null) {
			return null;
		}
		// Builds the same "signature:actionId" key that saveSetting assigns, "null:7" without a
		// gesture.
		id = new StringBuilder(String.valueOf(signature)).append(":")
				.append(action.getId()).toString();
		return getSettingRepository().findById(id);
	}
	
	public Class<T> getSettingClass() {
		return settingClass;
	}
	
	protected final Repository<T> getSettingRepository() {
		return getRepository(settingClass);
	}

	/**
	 * A title id of 0 means the subclass sets no title, so the activity title is left unchanged.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int titleId = getTitleId();
		if (titleId != 0) {
			getActivity().setTitle(titleId);
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(getLayoutId(), container, false);
		return view;
	}
}
