/*
 * Subclass of MPAndroidChart's PieChartRenderer that overrides nothing and only forwards the
 * chart, animator and viewport handler to the superclass, so it draws exactly as the base renderer
 * does.
 */
package app.common.core.view.support;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * MyPieChart's renderer, installed in its init().
 */
public class CustomPieChartRenderer extends PieChartRenderer {

    public CustomPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
