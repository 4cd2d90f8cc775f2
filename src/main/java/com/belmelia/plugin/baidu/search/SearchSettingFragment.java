package com.belmelia.plugin.baidu.search;

import com.dalrivo.framework.action.ActionFragment;

/**
 * Settings screen for the search action, built from this package's layout and title.
 */
public class SearchSettingFragment extends ActionFragment<SearchSetting> {

    @Override
    public int getLayoutId() {
        return R.layout.action_baidu_search_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_baidu_search_title;
    }

}
