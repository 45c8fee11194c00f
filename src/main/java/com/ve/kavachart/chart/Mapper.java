/*
 * Converts data coordinates to pixels by linear scaling, measuring x from the area's left edge and
 * y up from its bottom edge, rounded to whole pixels.
 */
package com.ve.kavachart.chart;

import java.awt.Point;
import java.awt.Rectangle;

/** Maps data values onto an area's pixels, y growing upward. */
public class Mapper {
    double xMin, yMin, xScale, yScale;
    Rectangle area;

    public Mapper(double xMin, double xMax, double yMin, double yMax, Rectangle area) {
        this.xMin = xMin;
        this.yMin = yMin;
        // Equal min and max divide by zero here, giving an infinite or NaN scale.
        xScale = area.width / (xMax - xMin);
        yScale = area.height / (yMax - yMin);
        this.area = area;
    }

    public Point toPoint(double x, double y) {
        // With range 0..4 on an 80-pixel square at (10, 10) the scale is 20, so (1, 2) maps to
        // (30, 10 + 80 - 40) = (30, 50).
        return new Point(area.x + (int) Math.round((x - xMin) * xScale),
                area.y + area.height - (int) Math.round((y - yMin) * yScale));
    }

    public Point[] toPoints(double xs[], double ys[]) {
        Point points[] = new Point[xs.length];
        for (int j = 0; j < xs.length; j++)
            points[j] = toPoint(xs[j], ys[j]);
        return points;
    }
}
