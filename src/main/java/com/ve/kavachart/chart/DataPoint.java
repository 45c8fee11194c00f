/*
 * One chart value at (x, y), with an optional type and its own marker style.
 */
package com.ve.kavachart.chart;

public class DataPoint {
    public double x, y;
    /** "D" marks a gap. */
    public String type;
    public Marker marker = new Marker();

    public DataPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
