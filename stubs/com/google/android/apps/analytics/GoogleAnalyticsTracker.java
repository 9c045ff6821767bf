// Stand-in for the usage tracking library, which no package registry serves. It sends nothing:
// it keeps the events it is given and, on dispatch(), writes them to Android's log and empties
// its queue.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private final List<String> events = new ArrayList<String>();
	private String accountId;

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public synchronized void startNewSession(String accountId, int dispatchPeriod, Context context) {
		this.accountId = accountId;
	}

	public synchronized void trackEvent(String category, String action, String label, int value) {
		events.add(category + "/" + action + "/" + label + "/" + value);
	}

	public synchronized void dispatch() {
		for (String event : events) {
			Log.i(TAG, accountId + " event " + event);
		}
		events.clear();
	}

	public synchronized void stopSession() {
		accountId = null;
	}
}
