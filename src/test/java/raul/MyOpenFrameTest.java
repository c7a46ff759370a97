/*
 * Drives the whole image window through its menu items and mouse clicks and checks the channel
 * arrays it leaves: opening files, Haar lifting and its zip round trip, the Mandelbrot set and
 * click zoom, the Hartley spectrum and its marks, and the 3D relief. Fractals keeps its view in
 * static fields, so start resets them before each test and stop disposes every frame left open,
 * relief windows included. Pictures come from a generator seeded by their area, so each size
 * always gives the same pixels.
 */
package raul;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The OpenLifting window, started as its main starts it; menu items and clicks go through
 * AWT's own dispatch.
 */
public class MyOpenFrameTest
{
   MyOpenFrame of;

   @Before public void start()
   {
      Fractals.xMin = -2.0f;
      Fractals.xMax = 1.0f;
      Fractals.yMin = -1.5f;
      Fractals.yMax = 1.5f;
      of = new MyOpenFrame("OpenLifting");
      of.setVisible(true);
      of.setSize(64,64);
   }

   @After public void stop()
   {
      for (Frame f : Frame.getFrames()) f.dispose();
   }

   static void choose(MenuItem mi)
   {
      // The event goes through the item's own dispatch to the listeners addMenuItem registered, as
      // a real menu choice would.
      mi.dispatchEvent(new ActionEvent(mi, ActionEvent.ACTION_PERFORMED, mi.getLabel()));
   }

   void click(int x, int y)
   {
      of.dispatchEvent(new MouseEvent(of, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
   }

   /** A PNG of random pixels; its name is what the open dialog would hand on. */
   static String picture(int w, int h) throws Exception
   {
      BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Random rnd = new Random(w * h);
      for (int x = 0; x < w; x++)
         for (int y = 0; y < h; y++) bi.setRGB(x, y, rnd.nextInt(0x1000000));
      File f = File.createTempFile("picture", ".png");
      f.deleteOnExit();
      ImageIO.write(bi, "png", f);
      return f.getPath();
   }

   static short[][] copy(short[][] a)
   {
      short[][] c = new short[a.length][];
      for (int x = 0; x < a.length; x++) c[x] = a[x].clone();
      return c;
   }

   static int maxDifference(short[][] a, short[][] b)
   {
      int max = 0;
      for (int x = 0; x < a.length; x++)
         for (int y = 0; y < a[x].length; y++) max = Math.max(max, Math.abs(a[x][y] - b[x][y]));
      return max;
   }

   @Test public void openImageShowsThePicture() throws Exception
   {
      String fn = picture(32, 16);
      of.openImage(fn);
      BufferedImage file = ImageIO.read(new File(fn));
      assertEquals(32, of.width);
      assertEquals(16, of.height);
      assertEquals(fn, of.getTitle());
      int p = file.getRGB(5, 9);
      assertEquals((p >> 16) & 255, of.r[5][9]);
      assertEquals((p >> 8) & 255, of.g[5][9]);
      assertEquals(p & 255, of.b[5][9]);
      assertEquals(p & 0xffffff, ((BufferedImage) of.getImage()).getRGB(5, 9) & 0xffffff);

      // A missing file must leave both size and pixels as they were.
      of.openImage(fn + ".missing");
      assertEquals(32, of.width);
      assertEquals(p & 255, of.b[5][9]);
   }

   @Test public void savedLiftingReadsBackWholeOrCoarser() throws Exception
   {
      of.openImage(picture(32, 32));
      short[][] picture = copy(of.r);
      File zip = File.createTempFile("lifting", ".zip");
      zip.deleteOnExit();

      // saveLifting, past its dialog
      of.liftingForwardHaar();
      of.saveShortZip(zip.getPath());
      of.liftingBackwardHaar();
      // The integer lift is exact, so the round trip gives the picture back with no difference.
      assertEquals(0, maxDifference(picture, of.r));

      // openLifting(32): bands up to y = 32
      of.readShortsZIP(zip.getPath(), 4);
      of.liftingBackwardHaar();
      assertEquals(0, maxDifference(picture, of.r));

      // openLifting(2): the average and the coarsest detail alone
      of.readShortsZIP(zip.getPath(), 0);
      of.liftingBackwardHaar();
      assertTrue(maxDifference(picture, of.r) > 0);
      // With only y 0 and 1 kept, each half of a column rebuilds to one value: y 1..15 equal y 0
      // and y 17..31 equal y 16.
      for (int y = 1; y < 16; y++)
      {
         assertEquals(of.r[7][0], of.r[7][y]);
         assertEquals(of.r[7][16], of.r[7][16 + y]);
      }
   }

   @Test public void liftingPutsAverageThenCoarserDetailsFirst()
   {
      of.width = 1;
      of.height = 4;
      of.r = new short[][] {{0, 2, 4, 8}};
      of.g = new short[][] {{8, 0, 3, 4}};
      of.b = new short[][] {{255, 255, 255, 255}};
      of.liftingForwardHaar();
      // Trace: pairs (0,2) and (4,8) give averages 1 and 6 with details 2 and 4, then (1,6) gives
      // 1+(5>>1) = 3 with detail 5.
      assertArrayEquals(new short[] {3, 5, 2, 4}, of.r[0]);
      // a negative detail halves downwards
      assertArrayEquals(new short[] {3, -1, -8, 1}, of.g[0]);
      of.liftingBackwardHaar();
      assertArrayEquals(new short[] {0, 2, 4, 8}, of.r[0]);
      assertArrayEquals(new short[] {8, 0, 3, 4}, of.g[0]);
   }

   @Test public void mandelbrotIsBlackInsideTheSet()
   {
      choose(of.mandelbrot_mi);
      // The set fills 256 by 256 arrays whatever the 64 by 64 window size.
      assertEquals(256, of.r.length);
      assertEquals(256, of.r[0].length);
      // x 171, y 128 is close to c = 0
      assertEquals(0, of.r[171][128] + of.g[171][128] + of.b[171][128]);
      // c = -2-1.5i escapes at once
      assertTrue(of.r[0][0] + of.g[0][0] + of.b[0][0] > 0);
   }

   @Test public void clickZoomsAndHartleyThenTakesTheZoomedSet()
   {
      choose(of.mandelbrot_mi);
      short[][] whole = copy(of.r);
      click(192, 128);
      // Clicking at (192,128) centres the view on -2+3*192/256 = 0.25 and 0, and narrows the width
      // from 3 to 1.8.
      assertEquals(1.8f, Fractals.xMax - Fractals.xMin, 1e-4f);
      assertEquals(0.25f, (Fractals.xMax + Fractals.xMin) / 2, 1e-4f);
      assertEquals(0.0f, (Fractals.yMax + Fractals.yMin) / 2, 1e-4f);
      assertTrue(maxDifference(whole, of.r) > 0);

      choose(of.forwardHartley_mi);
      short[][] spectrum = copy(of.b);
      // the same view drawn afresh gives the same spectrum
      choose(of.mandelbrot_mi);
      choose(of.forwardHartley_mi);
      assertEquals(0, maxDifference(spectrum, of.b));
   }

   @Test public void hartleyCentresTheSpectrumMarksAndComesBack()
   {
      choose(of.mandelbrot_mi);
      short[][] picture = copy(of.b);
      choose(of.forwardHartley_mi);
      // the zero frequency, the largest term, sits in the centre
      assertEquals(255, of.b[128][128]);
      choose(of.BackwardHartley_mi);
      // The round trip may be off by at most 1 per value.
      assertTrue(maxDifference(picture, of.b) <= 1);
      short[][] unmarked = copy(of.b);

      choose(of.forwardHartley_mi);
      // Clicking on the spectrum marks it, setting red at the clicked cell and blue at (45,55),
      // and the inverse then no longer gives back the unmarked picture.
      click(50, 60);
      assertEquals(255, of.r[50][60]);
      assertEquals(255, of.b[45][55]);
      choose(of.BackwardHartley_mi);
      assertTrue(maxDifference(unmarked, of.b) > 0);
   }

   @Test public void hartleyOfANonSquarePicture() throws Exception
   {
      of.openImage(picture(256, 128));
      of.getDoubles();
      short[][] picture = copy(of.g);
      choose(of.forwardHartley_mi);
      choose(of.BackwardHartley_mi);
      // A 256 by 128 picture keeps its 256 columns through both transforms and comes back within
      // 1.
      assertEquals(256, of.g.length);
      assertTrue(maxDifference(picture, of.g) <= 1);
   }

   /** The row of the first green point that the relief window draws. */
   static int greenRow(SnowMan sm)
   {
      BufferedImage screen = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
      // Painting into an offscreen 512 by 512 image exposes the pixels the window would show;
      // scanning from the top finds the highest green square.
      sm.paint(screen.getGraphics());
      for (int y = 0; y < 512; y++)
         for (int x = 0; x < 512; x++)
            if ((screen.getRGB(x, y) & 0xffffff) == 0x00ff00) return y;
      return -1;
   }

   @Test public void view3DDrawsAHigherRedHigher()
   {
      choose(of.mandelbrot_mi);
      choose(of._3Dimage_mi);
      int relief = 0;
      // Exactly one relief window must be visible after the menu choice.
      for (Frame f : Frame.getFrames()) if (f instanceof SnowMan && f.isVisible()) relief++;
      assertEquals(1, relief);

      BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
      img.setRGB(8, 8, 0x00ff00);
      short[][] r = new short[16][16];
      // Flat, the green pixel sits at the centre, so it projects to (256, 300) and flat is 300.
      int flat = greenRow(SnowMan.image3D(img, r));
      r[8][8] = 200;
      // Raised to 200, it moves up by 200*6*sin(1), about 1010 pixels.
      int raised = greenRow(SnowMan.image3D(img, r));
      assertTrue(flat > 0);
      assertTrue(raised < flat - 20);
   }
}
