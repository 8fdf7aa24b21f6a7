/*
 * Lets a ViewPager page effect be chosen by TransformType, and splits each transformPage call into
 * three hooks by the page's position: off-screen, the left page in [-1,0] and the right page in
 * (0,1]. Subclasses implement only these hooks, and create maps each enum constant to a new
 * subclass instance.
 */
package app.view.effect.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面转换效果
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    /**
     * Returns a new object on every call, so changing a public field such as minAlpha on one
     * result leaves the others unaffected. A null type throws NullPointerException at the switch.
     */
    public static BaseTransformer create(TransformType type) {
        switch (type) {
            case Default:
                return new DefaultTransformer();
            case Alpha:
                return new AlphaTransformer();
            case Rotate:
                return new RotateTransformer();
            case Cube:
                return new CubeTransformer();
            case Flip:
                return new FlipTransformer();
            case Accordion:
                return new AccordionTransformer();
            case ZoomFade:
                return new ZoomFadeTransformer();
            case ZoomCenter:
                return new ZoomCenterTransformer();
            case ZoomStack:
                return new ZoomStackTransformer();
            case Stack:
                return new StackTransformer();
            case Depth:
                return new DepthTransformer();
            case Zoom:
                return new ZoomTransformer();
            case Scale:
                return new ScaleTransformer();
            // Every TransformType constant has its own case above, so this branch is reached only
            // by a constant that has no case here.
            default:
                return new DefaultTransformer();
        }
    }

    @Override
    public void transformPage(View page, float position) {
        // Position is the page's offset from the current page in page widths: 0 is centred, -1 is
        // one page to the left and 1 is one page to the right. Exactly -1 and 0 go to
        // transformLeft and exactly 1 goes to transformRight, while -1.2 and 1.5 both reach
        // transformOffscreen.
        if (position < -1) {
            // [-Infinity,-1)
            // 不在视野范围内
            transformOffscreen(page, position);
        } else if (position <= 0) {
            // [-1,0]
            // 左侧页面
            transformLeft(page, position);
        } else if (position <= 1) {
            // (0,1]
            // 右侧页面
            transformRight(page, position);
        } else {
            // (1,+Infinity]
            // 不在视野范围内
            transformOffscreen(page, position);
        }
    }

    /**
     * Called for both sides beyond one page, so an implementation can tell the direction only from
     * the sign of position.
     */
    public abstract void transformOffscreen(View page, float position);

    /**
     * Here position lies in [-1, 0], and 0 is the fully shown page.
     */
    public abstract void transformLeft(View page, float position);

    /**
     * Here position lies in (0, 1]; values near 0 mean the page is almost centred.
     */
    public abstract void transformRight(View page, float position);

}
