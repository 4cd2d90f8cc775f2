/*
 * View tag that links a slot to its item and its slot position. The item is null for the add slot.
 */
package com.belmelia.plugin.toolbox;

class ItemTag {
	ToolboxItem item;

	int index;
}
