/*
 * Supplies the home ViewPager with fragments taken straight from the list given at construction;
 * count and order follow that list, which is held by reference.
 */
package com.dalrivo.platform;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class HomePagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments;

	public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
