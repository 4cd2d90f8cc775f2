/*
 * Hands out increasing ints starting at 0 as pending-intent request codes; the atomic
 * getAndIncrement gives a distinct value to each call, even across threads.
 */
package com.belmelia.plugin.capture;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator
{
	private static AtomicInteger baseId=new AtomicInteger(1000);
	
	private static AtomicInteger idCounter=new AtomicInteger(0);
	
	public static int nextId(){
		return idCounter.getAndIncrement();
	}
}
