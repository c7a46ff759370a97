/*
 * Maps each array cell to a point c of the view and iterates z = z*z + c from zero until
 * z.square() passes 4 or 255 steps are done. The view bounds are static, so a change reaches every
 * instance and every later call.
 */
package raul;

import futils.utils.Complex;

/**
 * Mandelbrot set over the view xMin..xMax by yMin..yMax; MyOpenFrame moves and shrinks the view to
 * zoom.
 */
public class Fractals
{
    public static float xMin = -2.0f;
    public static float xMax = 1.0f;
    public static float yMin = -1.5f;
    public static float yMax = 1.5f;

    static final int MAX_ITERATIONS = 255;

    /**
     * Fills r, g and b, indexed [x][y], with the set: points that do not escape are black, the
     * others coloured by their escape count.
     */
    public void mandelbrot(short r[][], short g[][], short b[][])
    {
        int w = r.length;
        int h = r[0].length;
        for (int x = 0; x < w; x++)
        for (int y = 0; y < h; y++)
        {
            // Example: in a 256-wide array, x = 128 gives c's real part -2 + 3*128/256 = -0.5.
            Complex c = new Complex(xMin + (xMax - xMin) * x / w, yMin + (yMax - yMin) * y / h);
            Complex z = new Complex();
            int n = 0;
            while (n < MAX_ITERATIONS && z.square() <= 4.0)
            {
                z = z.times(z).plus(c);
                n++;
            }
            if (n == MAX_ITERATIONS)
            {
                r[x][y] = g[x][y] = b[x][y] = 0;
            }
            else
            {
                // Red repeats every 32 steps and green every 64; n stays below 255 here, so blue
                // is at least 1.
                r[x][y] = (short)((n * 8) % 256);
                g[x][y] = (short)((n * 4) % 256);
                b[x][y] = (short)(255 - n);
            }
        }
    }
}
