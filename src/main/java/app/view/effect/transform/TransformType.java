/*
 * BaseTransformer.create maps each constant to one transformer class.
 */
package app.view.effect.transform;

/**
 * 页面转换效果类型
 */
public enum TransformType {

    Default, Alpha, Rotate, Cube, Flip, Accordion,
    ZoomFade, ZoomCenter, ZoomStack, Stack, Depth, Zoom, Scale

}
