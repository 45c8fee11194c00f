/*
 * Tests GapLineRenderer by drawing red series onto a 100x100 image and checking single pixels. The
 * mapper puts x and y 0..4 onto an 80-pixel square at (10, 10), and NaN values become "D" gaps.
 */
package com.ve.kavachart.chart;

import static java.lang.Double.NaN;
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.Vector;
import org.junit.Test;

public class GapLineRendererTest {
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    GapLineRenderer renderer = new GapLineRenderer();
    /**
     * JUnit builds a new instance for each test, so the renderer, image and series start fresh
     * every time.
     */
    Series gapped = series(2, 2, NaN, 2, 2), whole = series(1, 1, 1, 1, 1);

    /** Point j at pixel x 10 + 20j; y 2 at pixel y 50, y 1 at 70; NaN makes a gap. */
    Series series(double... ys) {
        Series series = new Series();
        series.style.color = Color.red;
        for (int j = 0; j < ys.length; j++) {
            series.getPoints().addElement(new DataPoint(j, ys[j]));
            if (Double.isNaN(ys[j]))
                series.getPoint(j).type = "D";
        }
        return series;
    }

    void draw(Series... series) {
        renderer.series = series;
        renderer.mapper = new Mapper(0, 4, 0, 4, new Rectangle(10, 10, 80, 80));
        renderer.draw(image.getGraphics());
    }

    boolean red(int x, int y) {
        return image.getRGB(x, y) == Color.red.getRGB();
    }

    @Test
    public void gapsBreakTheLineIntoRuns() {
        draw(gapped, series(1, 1, 1, NaN, NaN));
        // (20, 50) lies between gapped points 0 and 1, (80, 50) between points 3 and 4, and (40,
        // 70) before the second series' gap; (40, 50) lies between point 1 and the gap.
        assertTrue(red(20, 50) && red(80, 50) && red(40, 70));
        assertFalse(red(40, 50) || red(48, 48) || red(68, 68));
    }

    @Test
    public void seriesWithoutGapsDrawsOneLineAndMarkers() {
        draw(whole);
        for (int j = 0; j < 5; j++)
            assertTrue(red(8 + 20 * j, 67));
        assertTrue(red(40, 70));
    }

    @Test
    public void threeDDrawsBandsPushedBack() {
        renderer.config.threeD = true;
        renderer.config.xDepth = 10;
        renderer.config.yDepth = -10;
        draw(gapped, whole);
        // Color.red.brighter() is still pure red, so band fills count; the second series shifts to
        // (20, 60) and its first band covers (35, 55).
        assertTrue(red(25, 45) && red(85, 45) && red(35, 55));
        assertFalse(red(45, 45));
    }

    @Test
    public void noLinesDrawsOnlyMarkers() {
        renderer.noLines = true;
        draw(gapped, whole);
        assertTrue(red(8, 47) && red(8, 67));
        assertFalse(red(20, 50) || red(20, 70));
    }

    @Test
    public void markersFollowTheStyle() {
        renderer.showMarkers = false;
        draw(gapped, whole);
        assertFalse(red(8, 47) || red(8, 67));
        renderer.showMarkers = renderer.config.tooltipsOn = true;
        // A fresh 4x4 RGB image is black, so each icon hides the red under it from (8, 48) to (11,
        // 51).
        gapped.style.icon = whole.style.icon = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        draw(gapped, whole);
        assertFalse(red(11, 50) || red(11, 70) || red(12, 47) || red(12, 67));
        assertTrue(red(12, 50) && red(12, 70));
        Vector boxes = renderer.config.tooltips.boxes;
        assertEquals(new Rectangle(8, 48, 4, 4), boxes.elementAt(0));
        // Index 12 expects the second series' first box, after three entries for each of gapped's
        // four real points.
        assertEquals(new Rectangle(8, 68, 4, 4), boxes.elementAt(12));
    }

    @Test
    public void tooltipsRegisterEachDrawnPoint() {
        renderer.config.tooltipsOn = true;
        draw(gapped, whole);
        Tooltips tooltips = renderer.config.tooltips;
        // 27 is three entries for each of the nine real points: four in gapped and five in whole.
        assertEquals(27, tooltips.targets.size());
        Object expected[] = { gapped, gapped.getPoint(0), renderer, whole, whole.getPoint(0), renderer };
        for (int k = 0; k < 6; k++)
            assertSame(expected[k], tooltips.targets.elementAt(k < 3 ? k : k + 9));
        assertSame(gapped.getPoint(3), tooltips.targets.elementAt(7));
        assertEquals(new Rectangle(6, 46, 8, 8), tooltips.boxes.elementAt(0));
        assertEquals(new Rectangle(6, 66, 8, 8), tooltips.boxes.elementAt(12));
    }

    @Test
    public void customMarkerAfterAGapIsThePointsOwn() {
        renderer.customMarkers = true;
        gapped.getPoint(3).marker.color = Color.red;
        draw(gapped);
        // The line at y 50 misses (72, 47), so red there can only come from point 3's own marker,
        // while the other markers stay black.
        assertTrue(red(72, 47));
    }
}
