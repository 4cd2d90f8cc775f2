/*
 * One more distinct host activity class for the FragmentHostActivity pool.
 */
package com.dalrivo.framework.app;

public class PoolableActivity0xB3 extends FragmentHostActivity
{

}
