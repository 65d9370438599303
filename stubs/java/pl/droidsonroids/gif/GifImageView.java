// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): its native decoder does not load here.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView; a GIF resource shows as the still image Android decodes from it (its first frame).
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
