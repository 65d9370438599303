// Stand-in for moxun TagCloudView's TagsAdapter: supplies the tag views of a TagCloudView.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a {@link TagCloudView} its tags. A higher popularity shows the tag more strongly.
 */
public abstract class TagsAdapter {
    /** Set by the TagCloudView showing this adapter; re-lays its tags. */
    Runnable onDataSetChanged;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    /** Told the colour the cloud gives the tag's view. */
    public abstract void onThemeColorChanged(View view, int themeColor);

    /** 数据变了：重新布置标签 */
    public final void notifyDataSetChanged() {
        if (onDataSetChanged != null) {
            onDataSetChanged.run();
        }
    }
}
