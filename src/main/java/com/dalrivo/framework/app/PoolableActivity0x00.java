package com.dalrivo.framework.app;

/**
 * Pool slot for index 0; renaming it drops it from the pool.
 */
public class PoolableActivity0x00 extends FragmentHostActivity
{

}
