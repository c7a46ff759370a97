/*
 * Each pixel becomes a point centred on the picture's middle with height r, scaled so the longer
 * side spans about 384 pixels, tilted by one radian about x and moved to (256, 300) in the window.
 * Colours come from the image drawn into an RGB buffer the size of r, so img and r must match in
 * size. Only Rot.x of the rotation is used.
 */
package raul;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * Window that shows a picture as a 3D relief: each pixel lifted by its r value, the whole tilted
 * to an oblique view and projected, each point drawn in its pixel's colour.
 */
public class SnowMan extends Frame
{
    Object3D relief = new Object3D("relief", 0);
    BufferedImage colours;
    short r[][];

    SnowMan(Image img, short _r[][])
    {
        super("View as 3D");
        r = _r;
        int w = r.length;
        int h = r[0].length;
        colours = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        colours.getGraphics().drawImage(img, 0, 0, null);
        // Example: a 16 by 16 picture gives s = 24, so each unit of height counts 6 pixels.
        float s = 384.0f / Math.max(w, h);
        relief.Sca = new Point3D(s, s, s / 4);
        // tilt about the x axis, in radians
        relief.Rot = new Point3D(1.0f, 0.0f, 0.0f);
        relief.Pos = new Point3D(256.0f, 300.0f, 0.0f);
        setSize(512, 512);
    }

    public static SnowMan image3D(Image img, short r[][])
    {
        SnowMan sm = new SnowMan(img, r);
        sm.setVisible(true);
        return sm;
    }

    /**
     * Scales p, tilts it about the x axis and moves it by Pos; z points up out of the picture.
     */
    Point project(Point3D p)
    {
        float y = p.y * relief.Sca.y;
        float z = p.z * relief.Sca.z;
        // With sin(1) positive, a larger z lowers sy, so higher points are drawn higher on the
        // screen.
        double sy = y * Math.cos(relief.Rot.x) - z * Math.sin(relief.Rot.x);
        return new Point(Math.round(relief.Pos.x + p.x * relief.Sca.x),
                         (int)Math.round(relief.Pos.y + sy));
    }

    public void paint(Graphics g)
    {
        int w = r.length;
        int h = r[0].length;
        // Squares as wide as one scaled pixel, at least 1, so neighbours meet without gaps.
        int size = Math.max(1, Math.round(relief.Sca.x));
        // far rows first, so that nearer points cover them
        for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++)
        {
            Point p = project(new Point3D(x - w / 2, y - h / 2, r[x][y]));
            g.setColor(new Color(colours.getRGB(x, y)));
            g.fillRect(p.x, p.y, size, size);
        }
    }
}
