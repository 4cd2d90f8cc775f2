package com.belmelia.plugin.baidu.search;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * Gives the framework this action's icons, label, description and settings screen.
 */
class SearchActionDescriptor extends DefaultActionDescriptor<SearchAction, SearchSetting> {

    /**
     * The same drawable serves both states, so the icon doesn't change when the action is active.
     */
    @Override
    public int getActiveIconId() {
        return R.drawable.action_baidu_search_icon;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.action_baidu_search_icon;
    }

    @Override
    public int getLabelId() {

        return R.string.action_baidu_search_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_baidu_search_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return SearchSettingFragment.class;
    }

}
