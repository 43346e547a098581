/*
 * Stand-in for MPAndroidChart's ScatterData: the data sets a scatter chart draws.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks no value bounds, unlike the library's.
 */
public class ScatterData {
    private final List<IScatterDataSet> dataSets;

    public ScatterData(IScatterDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<IScatterDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
