// Stand-in for JieCao video player (fm.jiecao:jiecaovideoplayer): not the library, a small
// replacement. The served 5.5.4 is built on android.support classes, which this build (no
// jetifier) and Robolectric don't have. A View that keeps the URL it is set up with; plays nothing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCVideoPlayer extends FrameLayout {
    protected String url;
    protected int currentScreen;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps url and screen mode; objects (the title) are not shown. */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.currentScreen = screen;
        return true;
    }

    /** Nothing plays, so there is nothing to release. */
    public static void releaseAllVideos() {
    }

    /** No player is full screen, so back is never taken. */
    public static boolean backPress() {
        return false;
    }
}
