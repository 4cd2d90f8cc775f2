/*
 * Builds the tutorial's pages by reflection and serves them to a ViewPager. The constructor
 * creates one page per class in TutorialActivity.pageClasses through its Context-only constructor
 * and inflates a matching indicator. Page instances are kept for the adapter's life, so
 * instantiateItem only reattaches them and destroyItem only detaches them.
 */
package com.landano.android.gionee.gui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.landano.android.gionee.R;
import com.landano.android.gionee.gui.tutorial.TutorialPageBase;

import java.util.ArrayList;
import java.util.List;

final class TutorialPagerAdapter extends PagerAdapter {
	final List<TutorialPageBase> pages = new ArrayList<TutorialPageBase>();
	final TutorialActivity activity;
	
	public TutorialPagerAdapter(TutorialActivity tutorialActivity) {
		activity = tutorialActivity;
		
		// One indicator is inflated per page class. getChildAt(i) assumes indicatorContainer
		// starts empty.
		for (int i = 0; i < TutorialActivity.pageClasses.length; i++) {
			// Because a parent is passed, inflate returns the container rather than the new
			// indicator, hence the getChildAt lookup.
			View.inflate(tutorialActivity, R.layout.tutorial_page_indicator, tutorialActivity.indicatorContainer);
			View indicator = tutorialActivity.indicatorContainer.getChildAt(i);
			try {
				TutorialPageBase page = (TutorialPageBase) TutorialActivity.pageClasses[i].getConstructor(new Class[]{Context.class})
						.newInstance(new Object[]{tutorialActivity});
				pages.add(page);
				indicator.setBackgroundResource(page.getPageIndicatorId());
			} catch (Exception exception) {
				// A class that fails to construct is skipped but its indicator stays, so getCount
				// can be lower than the indicator count.
				exception.printStackTrace();
			}
		}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	
	@Override
	public int getCount() {
		return pages.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TutorialPageBase page = pages.get(position);
		if (page.getParent() == null) {
			container.addView(page);
		}
		return page;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
