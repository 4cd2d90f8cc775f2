package com.belmelia.plugin.location;

/**
 * 
 * 交通工具类型
 *
 */
public enum TransportMode {
    /**
     * Order matters: the ordinals are the tab indexes used by the fragment and its listeners.
     */
    CAR /*汽车*/, BUS /*公交*/, WALKING /*步行*/;
}
