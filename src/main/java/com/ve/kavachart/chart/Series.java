/*
 * Keeps a series' drawing style and an ordered Vector of DataPoints read by index; getValues
 * copies out just the y values.
 */
package com.ve.kavachart.chart;

import java.util.Vector;

public class Series {
    public Marker style = new Marker();
    Vector points = new Vector();

    public Vector getPoints() {
        return points;
    }

    public DataPoint getPoint(int j) {
        return (DataPoint) points.elementAt(j);
    }

    public double[] getValues() {
        double values[] = new double[points.size()];
        for (int j = 0; j < values.length; j++)
            values[j] = getPoint(j).y;
        return values;
    }
}
