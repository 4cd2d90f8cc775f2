/*
 * ACTION taps run items, EDIT taps choose apps and long presses open the item menu, and FULL
 * allows both.
 */
package com.belmelia.plugin.toolbox;

public enum PanelMode {
	ACTION, EDIT, FULL
}
