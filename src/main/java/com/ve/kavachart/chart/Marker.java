/*
 * Carries a colour, an optional icon and a shape choice, and draws with them. It can draw open
 * polylines, polygons filled in a brighter tint, 8-pixel dots or squares centred on each point, or
 * the icon centred on one point.
 */
package com.ve.kavachart.chart;

import java.awt.*;

public class Marker {
    public Color color = Color.black;
    public Image icon;
    /** -1: none chosen; 1: circles; else squares. */
    public int shape = -1;

    public void drawPolyline(Graphics graphics, Point points[]) {
        graphics.setColor(color);
        // Starting at 1 joins each point to its predecessor, so fewer than two points draw
        // nothing.
        for (int j = 1; j < points.length; j++)
            graphics.drawLine(points[j - 1].x, points[j - 1].y, points[j].x, points[j].y);
    }

    public void fillPolygon(Graphics graphics, Point points[]) {
        Polygon polygon = new Polygon();
        for (Point point : points)
            polygon.addPoint(point.x, point.y);
        graphics.setColor(color.brighter());
        graphics.fillPolygon(polygon);
    }

    public void drawMarkers(Graphics graphics, Point points[]) {
        graphics.setColor(color);
        for (Point point : points)
            if (shape == 1)
                graphics.fillOval(point.x - 4, point.y - 4, 8, 8);
            else
                graphics.fillRect(point.x - 4, point.y - 4, 8, 8);
    }

    public void drawIcon(Graphics graphics, Point point) {
        // Sizes are read with no image observer, so the icon must already be loaded for the
        // centring to hold.
        if (icon != null)
            graphics.drawImage(icon, point.x - icon.getWidth(null) / 2, point.y - icon.getHeight(null) / 2, null);
    }
}
