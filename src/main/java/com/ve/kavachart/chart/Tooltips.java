/*
 * Records tooltip targets and their pixel boxes in two parallel Vectors, where box k belongs to
 * target k.
 */
package com.ve.kavachart.chart;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class Tooltips {
    public Vector targets = new Vector(), boxes = new Vector();

    public void show(Object target, Point upperLeft, Point lowerRight) {
        Rectangle box = new Rectangle(upperLeft);
        box.add(lowerRight);
        targets.addElement(target);
        boxes.addElement(box);
    }
}
