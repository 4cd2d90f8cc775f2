/*
 * One tutorial page: it inflates its own layout and supplies the indicator drawable plus the
 * banner and description ids that TutorialPageBase animates on entering and hides on leaving.
 */
package com.landano.android.gionee.gui.tutorial;

import android.content.Context;
import android.util.AttributeSet;

import com.landano.android.gionee.R;

public class TutorialPage1 extends TutorialPageBase {
	public TutorialPage1(Context context) {
		this(context, null);
	}
	
	public TutorialPage1(Context context, AttributeSet attributes) {
		this(context, attributes, 0);
	}
	
	public TutorialPage1(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		addView(inflate(context, R.layout.tutorial_page_1, null));
	}
	
	@Override
    public int getPageIndicatorId() {
		// The indicator drawable comes from the platform library's resources, unlike the app's
		// view ids below.
		return com.dalrivo.platform.R.drawable.tutorial_page_indicator1;
	}
	
	@Override
    public int getTutorialBannerId() {
		return R.id.tutorial_page_banner_1;
	}
	
	@Override
    public int getTutorialDescriptionId() {
		return R.id.tutorial_page_desc_1;
	}
}
