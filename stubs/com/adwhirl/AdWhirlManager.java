// Stand-in for the AdWhirl ad library's configuration manager, which no package registry serves.
// It only keeps the timeout it is given: there is no ad configuration to fetch.
package com.adwhirl;

public class AdWhirlManager {

	private static long configExpireTimeout;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
