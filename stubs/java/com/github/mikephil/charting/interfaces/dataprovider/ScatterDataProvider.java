/*
 * Stand-in for MPAndroidChart's ScatterDataProvider: what a scatter renderer asks its chart for.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.utils.Transformer;

public interface ScatterDataProvider {
    ScatterData getScatterData();

    Transformer getTransformer(YAxis.AxisDependency axis);
}
