// Stand-in for the AdWhirl ad library's configuration manager, which no package registry serves.
// There is no ad configuration to fetch, so the timeout has nothing to expire.
package com.adwhirl;

public class AdWhirlManager {

	public static void setConfigExpireTimeout(long timeout) {
	}
}
