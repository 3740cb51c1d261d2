// Stand-in for the com.permission.activity library's base activity: the app uses nothing of it beyond Activity.
package com.permission.activity;

import android.app.Activity;

public class ForceBaseActivity extends Activity {
}
