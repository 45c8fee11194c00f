/*
 * Builds two nine-point series, marks the fifth point of the first as a "D" gap, colours the
 * second blue, and renders both with a GapLineRenderer onto a white 400x300 image. The image is
 * then written as a PNG to the path given as the first argument.
 */
import com.ve.kavachart.chart.*;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class GapLineExample {
    public static void main(String args[]) throws Exception {
        GapLineRenderer renderer = new GapLineRenderer();
        renderer.series = new Series[] { new Series(), new Series() };
        for (int j = 0; j < 9; j++) {
            renderer.series[0].getPoints().addElement(new DataPoint(j, j % 3 + 1));
            renderer.series[1].getPoints().addElement(new DataPoint(j, j / 2.0));
        }
        renderer.series[0].getPoint(4).type = "D";
        renderer.series[1].style.color = Color.blue;
        // Maps x 0..8 and y 0..5 onto a 360x260 box inset 20 pixels, so one x step is 45 px and
        // one y step 52 px; point (4, 2) lands at (200, 176).
        renderer.mapper = new Mapper(0, 8, 0, 5, new Rectangle(20, 20, 360, 260));
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.white);
        graphics.fillRect(0, 0, 400, 300);
        renderer.draw(graphics);
        ImageIO.write(image, "png", new File(args[0]));
    }
}
