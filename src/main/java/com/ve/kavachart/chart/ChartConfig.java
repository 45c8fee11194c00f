/*
 * Holds the 3D depth and tooltip settings that SeriesRenderer reads while drawing.
 */
package com.ve.kavachart.chart;

public class ChartConfig {
    public boolean threeD;
    public int xDepth, yDepth;
    public boolean tooltipsOn;
    public Tooltips tooltips = new Tooltips();
}
