/*
 * Draws each series in turn, first its line unless noLines is set and then its markers, mapping
 * data to pixels through the shared mapper. In 2D a line is a single polyline. In 3D each series'
 * line points are shifted by its index times the depth, and each consecutive pair becomes a
 * filled, outlined band. Markers also record tooltip boxes when tooltips are on. series and mapper
 * must be set before draw.
 */
package com.ve.kavachart.chart;

import java.awt.*;

public class SeriesRenderer {
    public Series series[];
    public Mapper mapper;
    public ChartConfig config = new ChartConfig();
    /** Divides the 3D depths. */
    public int scale = 1;
    public boolean noLines, showMarkers = true, customMarkers;

    public void draw(Graphics graphics) {
        for (int i = 0; i < series.length; i++) {
            if (!noLines)
                drawSeries(graphics, i);
            drawForeground(graphics, i);
        }
    }

    /** The line through all of series i's points; in 3D, a band between each pair of them. */
    protected void drawSeries(Graphics graphics, int i) {
        Marker style = series[i].style;
        // With scale 1, xDepth 10 and yDepth -10, series 1 shifts by (10, -10) and each band
        // reaches another 10 right and 10 up.
        int depthX = config.xDepth / scale;
        int depthY = config.yDepth / scale;
        Point points[] = new Point[series[i].getPoints().size()];
        for (int j = 0; j < points.length; j++) {
            points[j] = mapper.toPoint(series[i].getPoint(j).x, series[i].getPoint(j).y);
            if (!config.threeD)
                continue;
            points[j].translate(depthX * i, depthY * i);
            if (j > 0) {
                Point a = points[j - 1], b = points[j];
                Point quad[] = { a, new Point(a.x + depthX, a.y + depthY), new Point(b.x + depthX, b.y + depthY), b };
                style.fillPolygon(graphics, quad);
                style.drawPolyline(graphics, quad);
            }
        }
        if (!config.threeD)
            style.drawPolyline(graphics, points);
    }

    protected void drawForeground(Graphics graphics, int i) {
        for (int j = 0; j < series[i].getPoints().size(); j++)
            drawUnlessGap(graphics, i, j);
    }

    /** Draws point j's marker and registers its tooltip box. */
    protected void drawUnlessGap(Graphics graphics, int i, int j) {
        DataPoint point = series[i].getPoint(j);
        Marker marker = customMarkers ? point.marker : series[i].style;
        Point at = mapper.toPoint(point.x, point.y);
        // An icon always wins; otherwise a marker is drawn when custom markers are on, a shape is
        // chosen, or showMarkers is set.
        if (marker.icon != null)
            marker.drawIcon(graphics, at);
        else if (customMarkers || marker.shape != -1 || showMarkers)
            marker.drawMarkers(graphics, new Point[] { at });
        if (showMarkers && config.tooltipsOn) {
            Image icon = customMarkers ? null : marker.icon;
            int width = icon == null ? 8 : icon.getWidth(null);
            int height = icon == null ? 8 : icon.getHeight(null);
            // The box is centred on the point: at (10, 50) with the 8x8 default, lower right is
            // (14, 54) and upper left is (6, 46).
            Point lowerRight = new Point(at.x + width / 2, at.y + height / 2);
            Point upperLeft = new Point(lowerRight.x - width, lowerRight.y - height);
            // Each marked point adds three entries sharing one box: its series, the point, then
            // this renderer.
            config.tooltips.show(series[i], upperLeft, lowerRight);
            config.tooltips.show(point, upperLeft, lowerRight);
            config.tooltips.show(this, upperLeft, lowerRight);
        }
    }
}
