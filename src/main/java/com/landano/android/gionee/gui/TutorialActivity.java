/*
 * Runs a swipeable tutorial. The pager gets a TutorialPagerAdapter, and each page selection moves
 * the pager, marks the matching indicator dot and tells every page whether it was entered or left.
 * The selected index is saved in the instance state and re-applied in onResume, so a recreated
 * activity returns to the same page.
 */
package com.landano.android.gionee.gui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.landano.android.gionee.R;
import com.landano.android.gionee.gui.tutorial.TutorialPage1;
import com.landano.android.gionee.gui.tutorial.TutorialPage2;
import com.landano.android.gionee.gui.tutorial.TutorialPage3;
import com.landano.android.gionee.gui.tutorial.TutorialPage4;
import com.landano.android.gionee.gui.tutorial.TutorialPageBase;
import com.dalrivo.platform.LaunchActivity;

@SuppressWarnings("all")
public class TutorialActivity extends LaunchActivity implements ViewPager.OnPageChangeListener
{
	/** Store each tutorial page class. */
	static final Class<?>[] pageClasses = new Class<?>[]
	{ TutorialPage1.class, TutorialPage2.class, TutorialPage3.class, TutorialPage4.class };

	/** The view pager. */
	private ViewPager pager;

	/** The indicator container. */
	ViewGroup indicatorContainer;

	/** Selected index. */
	private int selectedIndex;

	@Override
	protected void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		super.setContentView(R.layout.activity_tutorial);
		super.setActionBarVisible(false);

		pager = (ViewPager) this.findViewById(R.id.activity_tutorial_pager);
		pager.removeAllViews();
		indicatorContainer = (ViewGroup) this.findViewById(R.id.activity_tutorial_page_indicator);
		indicatorContainer.removeAllViews();
		pager.setOnPageChangeListener(this);
		pager.setAdapter(new TutorialPagerAdapter(this));
	}

	@Override
	public void onPageScrollStateChanged(final int state)
	{
	}

	@Override
	public void onPageScrolled(final int position, final float offset, final int positionOffset)
	{
	}

	@Override
	public void onPageSelected(final int position)
	{
		pager.setCurrentItem(position, true);
		selectedIndex = position;
		for (int index = 0, count = indicatorContainer.getChildCount(); index < count; index += 1)
		{
			indicatorContainer.getChildAt(index).setSelected(index == position);
		}
		final TutorialPagerAdapter adapter = (TutorialPagerAdapter) pager.getAdapter();
		for (int index = 0, count = adapter.getCount(); index < count; index += 1)
		{
			// Each page must be a TutorialPageBase. The selected page gets onEnterPage and every
			// other page gets onLeavePage, so if the adapter holds four pages, one is entered and
			// three are left.
			final TutorialPageBase page = (TutorialPageBase) adapter.pages.get(index);
			if (index == position)
			{
				page.onEnterPage();
			}
			else
			{
				page.onLeavePage();
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Defaults to 0 when nothing was saved. onRestoreInstanceState runs before onResume, which
		// then selects this page.
		selectedIndex = savedInstanceState.getInt("selected-index", 0);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Re-running the selection on every resume also re-sends the enter and leave calls to the
		// pages.
		this.onPageSelected(selectedIndex);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState)
	{
		// Stored under the same key that onRestoreInstanceState reads.
		outState.putInt("selected-index", selectedIndex);
		super.onSaveInstanceState(outState);
	}
}
