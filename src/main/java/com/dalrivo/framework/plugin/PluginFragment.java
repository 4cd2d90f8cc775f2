/*
 * Empty support-library Fragment subclass that adds no behavior of its own.
 */
package com.dalrivo.framework.plugin;

import android.support.v4.app.Fragment;

public class PluginFragment extends Fragment {
}
