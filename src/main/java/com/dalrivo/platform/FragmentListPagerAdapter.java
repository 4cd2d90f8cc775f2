/*
 * Pages through a fixed list of fragments, returning each by position; the page count is the
 * list's size.
 */
package com.dalrivo.platform;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment列表分页适配器
 */
final class FragmentListPagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments;
	
    /**
     * 初始化分页适配器
     * 
     * @param fm Fragment管理器
     * @param fragments Fragment列表
     */
	public FragmentListPagerAdapter (FragmentManager fm, List<Fragment> fragments) {
        super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		// The position must be between 0 and size minus 1, or the list lookup throws.
		return this.fragments.get(position);
	}

	@Override
	public int getCount() {
		return this.fragments.size();
	}
}
