/*
 * Serves the activity's action-grid fragments to the pager in list order. The count is read from
 * the list on every call, so fragments added after construction are still seen.
 */
package com.landano.android.gionee.gui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class SettingsPagerAdapter extends FragmentPagerAdapter
{
	private final List<Fragment> fragments;

	public SettingsPagerAdapter(final FragmentManager fragmentManager, final List<Fragment> fragments)
	{
		super(fragmentManager);
		this.fragments = fragments;
	}

	@Override
	public int getCount()
	{
		return fragments.size();
	}

	@Override
	public Fragment getItem(final int idx)
	{
		return fragments.get(idx);
	}
}
