/*
 * One more distinct host activity class for the FragmentHostActivity pool.
 */
package com.dalrivo.framework.app;

public class PoolableActivity0xC4 extends FragmentHostActivity
{

}
