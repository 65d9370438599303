// Stand-in for the support library's AppCompatActivity, which JZVideo 6.2.12 (built on the support library, not
// AndroidX) names in JZUtils.getAppCompActivity. The app's screens are AndroidX activities, so they are not this
// class and JZVideo takes their window and orientation through android.app.Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
