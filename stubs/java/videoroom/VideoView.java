/*
 * Stand-in for the video-room service's renderer view (not rebuilt here): a plain dark View where
 * a video picture would be drawn.
 */
package videoroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
