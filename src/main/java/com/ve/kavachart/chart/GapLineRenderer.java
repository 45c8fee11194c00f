/*
 * Draws a line series that breaks wherever a point's type is the "D" string. drawSeries scans the
 * series, records whether any such point exists in hasGaps, and then either hands the whole series
 * to SeriesRenderer or calls drawSegments. drawSegments splits the points into runs between gap
 * points and sends each run through drawLines and drawMarkers. drawForeground reads the hasGaps
 * value left by the most recent drawSeries call, so drawSeries has to run for that series first.
 */
package com.ve.kavachart.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

public class GapLineRenderer extends SeriesRenderer {
    /**
     * Shared across series and overwritten on every drawSeries call, so it only describes the last
     * series drawn.
     */
    boolean hasGaps = false;

    // Draws each run of points between "D" (gap) points as its own line segment.
    private void drawSegments(Graphics graphics, int i) {
        double values[] = series[i].getValues();
        Vector segment = new Vector();
        // The inner loops advance j themselves, and the outer j++ then steps past the gap point
        // that ended the run. For types N,N,D,N, the runs are indices 0–1 and then index 3. A
        // trailing gap still produces an empty run, which draws no lines or markers.
        for (int j = 0; j < values.length; j++) {
            for (; j < values.length && series[i].getPoint(j).type == "D"; j++)
                ;
            for (; j < values.length && series[i].getPoint(j).type != "D"; j++)
                segment.addElement(series[i].getPoint(j));

            double xs[] = new double[segment.size()];
            double ys[] = new double[segment.size()];
            for (int k = 0; k < xs.length; k++) {
                DataPoint datapoint = (DataPoint) segment.elementAt(k);
                xs[k] = datapoint.x;
                ys[k] = datapoint.y;
            }

            if (!noLines)
                drawLines(xs, ys, i, graphics);
            drawMarkers(xs, ys, i, segment, graphics);
            // The same Vector is reused, so it must be cleared before the next run is collected.
            segment.removeAllElements();
        }
    }

    protected void drawUnlessGap(Graphics graphics, int i, int j) {
        if (series[i].getPoint(j).type == "D")
            return;
        else
            super.drawUnlessGap(graphics, i, j);
    }

    protected void drawSeries(Graphics graphics, int i) {
        hasGaps = false;
        for (int j = 0; j < series[i].getPoints().size(); j++)
            if (series[i].getPoint(j).type == "D")
                hasGaps = true;

        // When noLines is set, the segment path is taken even without gaps, so markers still go
        // through drawMarkers.
        if (!hasGaps && !noLines)
            super.drawSeries(graphics, i);
        else
            drawSegments(graphics, i);
    }

    private void drawLines(double xs[], double ys[], int i, Graphics graphics) {
        if (!config.threeD) {
            series[i].style.drawPolyline(graphics, mapper.toPoints(xs, ys));
        } else {
            // 3D mode: each series is offset by its index times the per-series depth
            int depthX = config.xDepth / scale;
            int depthY = config.yDepth / scale;
            int offsetX = depthX * i;
            int offsetY = depthY * i;
            Point quad[] = new Point[4];
            // Each pair of neighbouring points becomes a quadrilateral: p[j], p[j] plus depth,
            // p[j+1] plus depth, p[j+1]. A run of one point draws nothing.
            for (int j = 0; j < xs.length - 1; j++) {
                quad[0] = mapper.toPoint(xs[j], ys[j]);
                quad[0].translate(offsetX, offsetY);
                quad[1] = new Point(quad[0].x + depthX, quad[0].y + depthY);
                quad[3] = mapper.toPoint(xs[j + 1], ys[j + 1]);
                quad[3].translate(offsetX, offsetY);
                quad[2] = new Point(quad[3].x + depthX, quad[3].y + depthY);
                series[i].style.fillPolygon(graphics, quad);
                series[i].style.drawPolyline(graphics, quad);
            }

        }
    }

    protected void drawForeground(Graphics graphics, int i) {
        // In noLines mode the series is drawn here, which also refreshes hasGaps before the check
        // below.
        if (noLines)
            drawSeries(graphics, i);
        if (hasGaps)
            return;
        else
            super.drawForeground(graphics, i);
    }

    private void drawMarkers(double xs[], double ys[], int i, Vector segment, Graphics graphics) {
        boolean drawStyleIcons = true;
        // Style icons are used only when the style has an icon or shape and customMarkers is off.
        // If neither is set and showMarkers is false, the method returns early and registers no
        // tooltips.
        if (!customMarkers && series[i].style.icon == null && series[i].style.shape == -1) {
            if (!showMarkers)
                return;
            drawStyleIcons = false;
        }
        if (customMarkers)
            drawStyleIcons = false;
        int markerWidth;
        int markerHeight;
        if (drawStyleIcons && series[i].style.icon != null) {
            markerWidth = series[i].style.icon.getWidth(null);
            markerHeight = series[i].style.icon.getHeight(null);
        } else {
            // Without a style icon, an 8×8 box is used both for markers and for tooltip hit areas.
            markerWidth = 8;
            markerHeight = 8;
            if (customMarkers) {
                Point points[] = mapper.toPoints(xs, ys);
                Point single[] = new Point[1];
                for (int j = 0; j < xs.length; j++) {
                    // Each point's own Marker is used: its icon if it has one, otherwise its shape
                    // drawn at that single point.
                    Marker marker = ((DataPoint) segment.elementAt(j)).marker;
                    if (marker.icon != null)
                        marker.drawIcon(graphics, points[j]);
                    else {
                        single[0] = points[j];
                        marker.drawMarkers(graphics, single);
                    }
                }

            } else {
                series[i].style.drawMarkers(graphics, mapper.toPoints(xs, ys));
            }
        }
        for (int j = 0; j < ys.length; j++) {
            if (drawStyleIcons) {
                series[i].style.drawIcon(graphics, mapper.toPoint(xs[j], ys[j]));
            }
            // register the marker's bounding box with the series, the point and this renderer
            if (showMarkers && config.tooltipsOn) {
                // The box is centred on the point: (100,50) with an 8×8 marker gives (96,46) to
                // (104,54).
                Point lowerRight = mapper.toPoint(xs[j], ys[j]);
                lowerRight.translate(markerWidth / 2, markerHeight / 2);
                Point upperLeft = new Point(lowerRight.x - markerWidth, lowerRight.y - markerHeight);
                config.tooltips.show(series[i], upperLeft, lowerRight);
                config.tooltips.show(segment.elementAt(j), upperLeft, lowerRight);
                config.tooltips.show(this, upperLeft, lowerRight);
            }
        }

    }
}
