/*
 * Holds the views of one gesture row and runs its delete mask through animation callbacks. Mask
 * show and hide are 200 ms alpha sets whose start and end callbacks update the bound item's
 * checked and flagged flags and slide the delete button in or out. A delete tap fades the label
 * and current icons out and the add and inactive icons in, and FadeOutListener then removes the
 * binding.
 */
package com.dalrivo.platform.gesturelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivo.platform.R;

final class GestureItemHolder implements View.OnClickListener, Animation.AnimationListener {

	/**
	 * The adapter rebinds this on every getView, and all mask methods read its flags, so it must
	 * be set before any of them run.
	 */
	GestureItem item;

	final ViewGroup itemRoot;
	final ImageView borderView;

	final ImageView addView;
	final ImageView iconView;
	final TextView actionLabel;
	final TextView actionSubLabel;
	
	final ImageView activeIcon;
	final ImageView inactiveIcon;

	final TextView actionLabelAlt;

	final ViewGroup maskView;
	private final Context context;
	private final View deleteButton;
	private final View root;
	final GestureListFragment fragment;

	private final AnimationSet showAlphaAnim;
	private final AnimationSet hideAlphaAnim;

	private final AnimationSet showAlphaAnimAlt;
	private final AnimationSet hideAlphaAnimAlt;

	public GestureItemHolder(GestureListFragment fragment, ViewGroup root) {
		this.fragment = fragment;
		this.context = fragment.getActivity();
		this.root = root;
		// Lets GestureListAdapter get this holder back from a recycled row through getTag.
		this.root.setTag(this);

		this.showAlphaAnim = new AnimationSet(this.context, null);
		this.showAlphaAnim.setDuration(200);
		this.showAlphaAnim.setAnimationListener(this);
		// Alpha stays at 1 here; the set's start and end callbacks carry the state changes.
		this.showAlphaAnim.addAnimation(new AlphaAnimation(1f, 1f));

		this.hideAlphaAnim = new AnimationSet(this.context, null);
		this.hideAlphaAnim.setDuration(200);
		this.hideAlphaAnim.setAnimationListener(this);
		this.hideAlphaAnim.addAnimation(new AlphaAnimation(1f, 0f));
		
		this.showAlphaAnimAlt = new AnimationSet(this.context, null);
		this.showAlphaAnimAlt.setDuration(200);
		this.showAlphaAnimAlt.addAnimation(new AlphaAnimation(0f, 1f));

		this.hideAlphaAnimAlt = new AnimationSet(this.context, null);
		this.hideAlphaAnimAlt.setDuration(200);
		this.hideAlphaAnimAlt.addAnimation(new AlphaAnimation(1f, 0f));

		this.itemRoot = (ViewGroup) root.findViewById(R.id.activity_gesture_list_item);

		this.borderView = (ImageView) root.findViewById(R.id.activity_gesture_list_item_border);
		
		this.addView = (ImageView) root.findViewById(R.id.activity_gesture_list_item_add);

		this.iconView = (ImageView) root.findViewById(R.id.activity_gesture_list_item_icon);

		this.actionLabelAlt = (TextView) root.findViewById(R.id.activity_gesture_list_item_action_label_alt);
		this.actionLabel = (TextView) root.findViewById(R.id.activity_gesture_list_item_action_label);
		this.actionSubLabel = (TextView) root.findViewById(R.id.activity_gesture_list_item_action_sub_label);
		this.activeIcon = (ImageView) root.findViewById(R.id.activity_gesture_list_item_gesture_active_icon);
		this.inactiveIcon = (ImageView) root.findViewById(R.id.activity_gesture_list_item_gesture_inactive_icon);
		this.deleteButton = root.findViewById(R.id.activity_gesture_list_item_delete_button);
		this.maskView = (ViewGroup) root.findViewById(R.id.activity_gesture_list_item_mask);

		this.deleteButton.setOnClickListener(this);
		this.maskView.setOnClickListener(this);
	}

	/**
	 * Starts the show only when the item is not checked and returns whether it started; a second
	 * call during a show returns false, because onAnimationStart has already set checked.
	 */
	public boolean showMask() {
		boolean result = false;
		if (!item.checked) {
			maskView.startAnimation(showAlphaAnim);
			result = true;
		}
		return result;
	}

	/**
	 * Hides only after a show has finished: checked is set when the show starts but flagged only
	 * when it ends, so a call in mid-show returns false.
	 */
	public boolean hideMask() {
		boolean result = false;
		if (item.checked) {
				if (item.flagged) {
					maskView.startAnimation(hideAlphaAnim);
					result = true;
				}
		}
		return result;
	}
	
	public boolean isMaskShown() {
		return item.checked;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The set instances are compared by identity: hide end makes the mask invisible, and show
		// end sets flagged, which hideMask requires.
		if (animation == hideAlphaAnim) {
			maskView.setVisibility(View.INVISIBLE);
		} else if (animation == showAlphaAnim) {
			item.flagged= true;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Checked is set at the start, not the end, so showMask refuses a repeat while this show
		// is still running.
		if (animation == showAlphaAnim) {
			item.checked= true;
			maskView.setVisibility(View.VISIBLE);
			// Slides the delete button in from one of its own widths to the right.
			TranslateAnimation deleteButtonAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
			deleteButtonAnim.setDuration(200);
			deleteButton.startAnimation(deleteButtonAnim);
		} else if (animation == hideAlphaAnim) {
			// Clearing flagged at hide start stops hideMask from starting a second hide; checked
			// is cleared only when the slide-out ends, through SlideOutEndListener.
			item.flagged= false;
			TranslateAnimation deleteButtonAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
			deleteButtonAnim.setDuration(200);
			deleteButtonAnim.setAnimationListener(new SlideOutEndListener(this));
			deleteButton.startAnimation(deleteButtonAnim);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId= v.getId();
		// Delete tap: one fade-out instance is shared by the label and both current icons, and one
		// fade-in by the add and inactive icons.
		if (R.id.activity_gesture_list_item_delete_button == viewId) {
			
			AlphaAnimation itemAnim = new AlphaAnimation(1f, 0f);
			itemAnim.setDuration(200);
			itemAnim.setAnimationListener(new FadeOutListener(this));
			
			AlphaAnimation itemIconAnim = new AlphaAnimation(0f, 1f);
			itemIconAnim.setDuration(200);
			itemIconAnim.setAnimationListener(new FadeInListener(this));
			
			maskView.startAnimation(hideAlphaAnim);
			addView.startAnimation(itemIconAnim);
			
			actionLabel.startAnimation(itemAnim);

			iconView.startAnimation(itemAnim);
			activeIcon.startAnimation(itemAnim);
			inactiveIcon.startAnimation(itemIconAnim);

		} else if (R.id.activity_gesture_list_item_mask == viewId) {
			// Mask tap: any running show is cancelled before the hide starts.
			showAlphaAnim.cancel();
			maskView.startAnimation(hideAlphaAnim);
		}
	}
}
