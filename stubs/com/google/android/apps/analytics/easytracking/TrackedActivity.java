// Stand-in for the usage tracking library's base activity, which no package registry serves. It
// is a plain Activity: screen views are not tracked.
package com.google.android.apps.analytics.easytracking;

import android.app.Activity;

public class TrackedActivity extends Activity {
}
