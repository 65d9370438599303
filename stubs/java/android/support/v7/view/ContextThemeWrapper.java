// Stand-in for the support library's ContextThemeWrapper, which JZVideo 6.2.12 names beside AppCompatActivity in
// JZUtils.getAppCompActivity (see android.support.v7.app.AppCompatActivity here).
package android.support.v7.view;

import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper() {
        super(null);
    }
}
