/*
 * Shows an image in a frame and lets the user save and reload its r, g, b short planes as a zip of
 * serialized bands, run a 2D Hartley transform on double copies of the planes, and draw or zoom a
 * Mandelbrot set. Menu choices arrive in actionPerformed, which hands each one to the matching
 * step. The shorts r, g, b are what gets displayed and saved, while r1, g1, b1 are the doubles the
 * transforms work on, so getDoubles has to run after any change to the shorts. Status decides what
 * a mouse click does: 1 zooms the Mandelbrot view and 2 paints a white square.
 */
package raul;

import gui.ImageFrame;
import gui.SaveFrame;
import gui.WaveletFrame;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class MyOpenFrame extends
		 WaveletFrame
                 implements MouseListener
{

   /**
    * Field initializers run before the constructor body, so every item below is already in its
    * menu when the constructor adds the menus to mb.
    */
   MenuBar   mb = new MenuBar();
   Menu      openLifting = new Menu("Lifting Open");
   Menu      waveletMenu  = new Menu("Hartley");

   /**
    * The number in each label is the row count the open restores: openLifting(depth) reads bands
    * 0..depth, which cover y below 2^(depth+1), so "openLifting(16)" passes depth 3.
    */
   MenuItem  openLifts2_mi   = addMenuItem(openLifting,"openLifting(2)...");
   MenuItem  openLifts4_mi   = addMenuItem(openLifting,"openLifting(4)...");
   MenuItem  openLifts8_mi   = addMenuItem(openLifting,"openLifting(8)...");
   MenuItem  openLifts16_mi = addMenuItem(openLifting,"openLifting(16)...");
   MenuItem  openLifts32_mi = addMenuItem(openLifting,"openLifting(32)...");
   MenuItem  openLifts64_mi = addMenuItem(openLifting,"openLifting(64)...");
   MenuItem  openLifts128_mi = addMenuItem(openLifting,"openLifting(128)...");
   MenuItem  openLifts256_mi = addMenuItem(openLifting,"openLifting(256)...");

   MenuItem  _3Dimage_mi = addMenuItem(openLifting,"View as 3D");
   MenuItem  mandelbrot_mi = addMenuItem(openLifting,"Mandelbrot");
   MenuItem  saveLifts_mi = addMenuItem(openLifting,"saveLifting...");

   MenuItem  openImage_mi = addMenuItem(openLifting,"open Image...");
   MenuItem  forwardHartley_mi = addMenuItem(waveletMenu,"Forward Hartley");
   MenuItem  BackwardHartley_mi = addMenuItem(waveletMenu,"Backward Hartley");

   /**
    * Double copies of the r, g, b planes that the Hartley methods transform; getDoubles refills
    * them from the shorts.
    */
   private double r1[][] = null;
   private double g1[][] = null;
   private double b1[][] = null;

   /**
    * Mouse mode: 1 recenters and zooms the Mandelbrot view on a click, and 2 paints a white
    * square. mandelbrot sets it to 1 and the Hartley menu items set it to 2.
    */
   private short Status=1;
   /**
    * Set while a click is being handled, so a click that arrives in the meantime is ignored.
    */
   public boolean busy = false;


   public MyOpenFrame(String title)
   {
     super(title);
     mb.add(openLifting);
     mb.add(waveletMenu);
     setMenuBar(mb);
     addMouseListener(this);
   }

   public static void main(String[] args)
   {
     String title = "OpenLifting";
     MyOpenFrame of = new MyOpenFrame(title);
     of.setVisible(true);
     of.setSize(64,64);
   }

   public void actionPerformed(ActionEvent e)
   {
     if (match(e,openImage_mi))
     {
         // Calling getDoubles right after openImage keeps r1, g1, b1 in step with the new picture,
         // so a later Hartley step runs on it and not on the old one.
         openImage();
         getDoubles();
     }
     else
     if (match(e,saveLifts_mi)) saveLifting();
     else
     if (match(e,openLifts2_mi)) openLifting(0);
     else
     if (match(e,openLifts4_mi)) openLifting(1);
     else
     if (match(e,openLifts8_mi)) openLifting(2);
     else
     if (match(e,openLifts16_mi)) openLifting(3);
     else
     if (match(e,openLifts32_mi)) openLifting(4);
     else
     if (match(e,openLifts64_mi)) openLifting(5);
     else
     if (match(e,openLifts128_mi)) openLifting(6);
     else
     if (match(e,openLifts256_mi)) openLifting(7);
     else
     if (match(e,forwardHartley_mi))
     {
         // After a transform, clicks paint on the result instead of zooming.
         Status=2;
         forwardHartley();
     }
     else
     if (match(e,BackwardHartley_mi))
     {
         Status=2;
         BackwardHartley();
     }
     else
     if (match(e,mandelbrot_mi))
     {
         mandelbrot();
     }
     else
     if (match(e,_3Dimage_mi))
     {
         SnowMan.image3D(super.getImage(),super.r);
     }
     else super.actionPerformed(e);
   }

   /**
    * Builds a fresh 256 by 256 set of planes and has fr draw the Mandelbrot set into them for the
    * current static Fractals bounds. It then resizes the frame and shows the result, and Status 1
    * makes later clicks zoom.
    */
   public void mandelbrot()
   {
     height = 256;
     width  = 256;
     Status = 1;
     r = new short[width][height];
     g = new short[width][height];
     b = new short[width][height];
     fr.mandelbrot(r,g,b);
     setSize(width,height);
     short2Image();
     getDoubles();
   }

   /**
    * Shared by mandelbrot and the zoom in mouseClicked; both hand it the r, g, b planes.
    */
   private Fractals fr = new Fractals();

   public void openLifting(int depth)
   {
       openShortZIP(depth);
   }

   String dir=null;

   /**
    * Cancelling the dialog or naming a missing file returns with the picture unchanged.
    * liftingBackwardHaar runs on the shorts before getDoubles, so the doubles match the restored
    * picture. If even the first band fails, the error is printed and the frame only repaints.
    */
   public void openShortZIP(int depth)
   {
      String  fn = ImageFrame.getReadFileName();
      if (fn == null) return;
      File f = new File(fn);
      if (!f.exists()) return;
      setFileName(fn);
      try
      {
         readShortsZIP(fn,depth);
         setSize(width,height); 
         short2Image();
         liftingBackwardHaar();
         getDoubles();
      }
      catch(Exception e) { System.out.println("Read PPM Exception:"+e);}
      repaint();
   }

   /**
    * Saves what r, g, b hold after liftingForwardHaar, then calls liftingBackwardHaar, the same
    * step openShortZIP applies after reading a file.
    */
   public void saveLifting()
   {
      System.out.println("Saving as ForwardLiftingPPM...");
      String  fn = SaveFrame.getSaveFileName("Save as ForwardLifting");
      if (fn == null) return;
      liftingForwardHaar();
      saveShortZip(fn);
      liftingBackwardHaar();
   }

  /**
   * Reads one entry as one serialized short[][] and returns it, or prints the error and returns
   * null when anything fails. Each entry needs its own ObjectInputStream because writeZipEntry
   * starts a new ObjectOutputStream, with its own stream header, for each entry.
   */
  private short[][] readZipEntry(ZipInputStream zis)
  {
     short[][] band = null;
     ObjectInputStream ois=null;
     try
     {
       zis.getNextEntry();
       ois = new ObjectInputStream(zis)
       {
          // Only the two array classes a band contains are resolved; any other class name in the
          // stream ends the read with InvalidClassException, which the catch below turns into a
          // null return.
          protected Class<?> resolveClass(ObjectStreamClass desc)
                  throws IOException, ClassNotFoundException
          {
             String name = desc.getName();
             if (!name.equals(short[][].class.getName())
                 && !name.equals(short[].class.getName()))
             {
                throw new InvalidClassException(name, "unexpected class in band entry");
             }
             return super.resolveClass(desc);
          }
       };
       band = (short[][]) ois.readObject();
     }
     catch(Exception e)
     {
         System.out.println("Open getShortImageZip:"+e);
     }
     return band;
  }

   /**
    * Reads bands 0..depth, each as R, G, B entries. Band i covers y in [k, j), with j starting at
    * 2 and doubling: [0,2), [2,4), [4,8)... Parts of y beyond the last band read stay zero. Throws
    * when not even the first band can be read, so the old picture is not taken for the new one.
    */
   public void readShortsZIP(String fn, int depth) throws IOException
   {
       short  bandR[][] = null;
       short  bandG[][] = null;
       short  bandB[][] = null;
       // i counts bands, [k, j) is the y range of band i, and sw stays 1 until the first band has
       // set the size.
       int    i=0;
       int    j=2;
       int    k=0;
       int    x,y;
       int    sw=1;
       try (FileInputStream fis = new FileInputStream(fn);
            ZipInputStream  zis = new ZipInputStream(fis))
       {
           while(i<=depth)
           {
               bandR = readZipEntry(zis);
               bandG = readZipEntry(zis);
               bandB = readZipEntry(zis);
               // The first R band fixes the size: width is its x length and height is set equal to
               // it, so the planes are always square.
               if (sw==1)
               {
                   width  = bandR.length;
                   height = width;
                   r = new short[width][height];
                   g = new short[width][height];
                   b = new short[width][height];
                   sw =0;
               }
               // Band i holds j-k rows, so its own y index is y-k; with depth 2 the loop fills y
               // 0..1, then 2..3, then 4..7.
               for(x=0;x<width;x++)
               {
                   for(y=k;y<j;y++)
                   {
                       r[x][y] = bandR[x][y-k];
                       g[x][y] = bandG[x][y-k];
                       b[x][y] = bandB[x][y-k];
                   }
               }
               System.out.println("band "+i+ " read.");
               i++;
               k=j;
               j*=2;
           }
           System.out.println("done!");
       }
       catch(Exception e)
       {
           System.out.println("Open getShortImageZip:"+e);
           // Once a band has set the size, a later failure keeps what was read instead of
           // throwing.
           if (sw==1) throw new IOException("no bands read from "+fn);
       }
   }

   /**
    * Copies y range [rowStart, rowStop) of every x into its own array and writes it as one
    * deflated entry.
    */
   private void writeZipEntry(ZipOutputStream zos, String name,
	                        short[][] _band, int rowStart, int rowStop) throws IOException
   {
        ZipEntry        ze;
        short ban[][] = null;
        int  x,y;

        // Example: rowStart 4 and rowStop 8 give a width by 4 array holding y 4..7.
        ban = new short[width][rowStop-rowStart];
          for(x=0;x<width;x++)
          {
            for(y=rowStart;y<rowStop;y++) ban[x][y-rowStart] = _band[x][y];
          }
          ObjectOutputStream oos = null;
          ze = new ZipEntry(name);
          // putNextEntry ends the previous entry, so the entries follow one another in the order
          // the caller writes them.
          ze.setMethod(ZipOutputStream.DEFLATED);
          zos.putNextEntry(ze);
          // The ObjectOutputStream is left open because closing it would also close zos and end
          // the zip before the next band.
          oos = new ObjectOutputStream(zos);
          oos.writeObject(ban);
   }

    /**
     * Writes R, G, B for each band in the order readShortsZIP reads them, band i covering y in [k,
     * j) with j starting at 2 and doubling while it stays within height. For height 256 that makes
     * 8 bands, [0,2) up to [128,256). Rows are written only up to the largest power of two not
     * above height.
     */
    public void saveShortZip(String fn)
    {
    	int 		i=0;
    	int 		j=2;
    	int 		k=0;
        try (FileOutputStream fos = new FileOutputStream(fn);
	     ZipOutputStream  zos = new ZipOutputStream(fos))
        {
	        while(j<=height) 
	        {
                	writeZipEntry(zos, "R"+i, r, k, j);
                	writeZipEntry(zos, "G"+i, g, k, j);
                	writeZipEntry(zos, "B"+i, b, k, j);
	        	System.out.println("band "+i+ " written.");
	        	i++;
	        	k=j;
	        	j*=2;
	        }
		// finish writes the zip's closing directory; the try then closes both streams, also after
		// an error.
		zos.finish();
                System.out.println("done!.");
        }
        catch (Exception e) { System.out.println("Save As9bitZip error:" + e); }
    }

   /**
    * Allocates new double planes at the current size and copies the shorts into them; it must
    * follow any change to r, g, b or to width and height before a Hartley method runs.
    */
   public void getDoubles()
   {
      int x,y;
      r1 = new double[width][height];
      g1 = new double[width][height];
      b1 = new double[width][height];
      for(x=0;x<width;x++)
      for(y=0;y<height;y++)
      {
          r1[x][y] = r[x][y];
          g1[x][y] = g[x][y];
          b1[x][y] = b[x][y];
      }
   }

   /**
    * Turns the row-then-column Hartley result into the 2D one. For each point (i,j) and its mirror
    * (k,l) = (width-i, height-j), the four values are corrected by e =
    * (f(i,j)+f(k,l)-f(i,l)-f(k,j))/2. Rows and columns 0 and width/2 are their own mirrors and
    * stay as they are. Example: f(i,j)=4, f(i,l)=1, f(k,j)=1, f(k,l)=2 give e = 2 and the new
    * values 2, 3, 3, 0.
    */
   public void fht2d(double f[][])
   {
	int i,j,k,l;
	double e;

	for(i=1;i<width/2;i++)
	{
		k = width-i;
		for(j=1;j<height/2;j++)
		{
			l = height-j;
			e = (f[i][j] + f[k][l] - (f[i][l] + f[k][j]))/2.0;
			f[i][j] -= e;
			f[i][l] += e;
			f[k][j] += e;
			f[k][l] -= e;
		}
	}
   }

   /**
    * Swaps the top-left quadrant with the bottom-right and the top-right with the bottom-left in
    * all three double planes; with even sizes, doing it twice restores the input. Example for 256
    * by 256: (0,0) trades with (128,128), and (128,0) with (0,128).
    */
   public void swapQuads()
   {
       int  x,y;
       double  tmp=0.0;
       for(x=0;x<width/2;x++)
       for(y=0;y<height/2;y++)
       {
           tmp      = r1[x][y];
           r1[x][y] = r1[width/2+x][height/2+y];
           r1[width/2+x][height/2+y] = tmp;
           tmp      = g1[x][y];
           g1[x][y] = g1[width/2+x][height/2+y];
           g1[width/2+x][height/2+y] = tmp;
           tmp      = b1[x][y];
           b1[x][y] = b1[width/2+x][height/2+y];
           b1[width/2+x][height/2+y] = tmp;
           tmp = r1[x+width/2][y];
           r1[x+width/2][y] = r1[x][height/2+y];
           r1[x][height/2+y] = tmp;
           tmp = g1[x+width/2][y];
           g1[x+width/2][y] = g1[x][height/2+y];
           g1[x][height/2+y] = tmp;
           tmp = b1[x+width/2][y];
           b1[x+width/2][y] = b1[x][height/2+y];
           b1[x][height/2+y] = tmp;
       }
   }

   /**
    * Maps all three double planes onto 0..255 shorts with one shared linear scale. cMin and cMax
    * start at 0, so the range always includes 0 and cMin ends up 0 or negative; its negation is
    * then the offset that lifts the lowest value to 0. Example: values from -100 to 155 give delta
    * 1, so -100 becomes 0 and 155 becomes 255; values from 0 to 510 give delta 0.5.
    */
   public void getShorts()
   {
       int     x,y;
       double  cMax=0.0;
       double  cMin=0.0;
       double  delta=1.0;
       r = new short[width][height];
       g = new short[width][height];
       b = new short[width][height];
       for(x=0;x<width;x++)
       for(y=0;y<height;y++)
       {
           if (r1[x][y] > cMax) cMax = r1[x][y];
           if (g1[x][y] > cMax) cMax = g1[x][y];
           if (b1[x][y] > cMax) cMax = b1[x][y];
           if (r1[x][y] < cMin) cMin = r1[x][y];
           if (g1[x][y] < cMin) cMin = g1[x][y];
           if (b1[x][y] < cMin) cMin = b1[x][y];
       }
       delta = (cMax-cMin);
       delta = 255./delta;
       if (cMin < 0.0) cMin = -cMin;
       for(x=0;x<width;x++)
       for(y=0;y<height;y++)
       {
           r[x][y] = (short)((r1[x][y]+cMin)*delta);
           g[x][y] = (short)((g1[x][y]+cMin)*delta);
           b[x][y] = (short)((b1[x][y]+cMin)*delta);
       }
   }


   /**
    * The quadrant swap comes after the transform, moving the zero frequency to the center;
    * BackwardHartley undoes it first.
    */
   public void forwardHartley()
   {
      // The row-column transform has to come first, since fht2d corrects a separable result.
      forwardHartley(r1);
      forwardHartley(g1);
      forwardHartley(b1);
      fht2d(r1);
      fht2d(g1);
      fht2d(b1);
      swapQuads();
      // getShorts rescales the result for display, while r1, g1, b1 keep the raw coefficients that
      // BackwardHartley starts from.
      getShorts();
      short2Image();
   }

   /**
    * Runs the same forward transform again, because the Hartley transform is its own inverse up to
    * a scale factor. getShorts then rescales the result to 0..255 whatever its scale.
    */
   public void BackwardHartley()
   {
      int x,y;

      swapQuads();
      for(x=0;x<width;x++)
      for(y=0;y<height;y++)
      {
         r1[x][y] = r1[x][y]/height;
         g1[x][y] = g1[x][y]/height;
         b1[x][y] = b1[x][y]/height;
      }

      forwardHartley(r1);
      forwardHartley(g1);
      forwardHartley(b1);
      fht2d(r1);
      fht2d(g1);
      fht2d(b1);
      getShorts();
      short2Image();
   }

   /**
    * Transforms each row in place, transposes so the columns become rows and transforms those,
    * then transposes back. The last step puts new row arrays into the caller's outer array, so the
    * caller sees the result but references to the old rows do not. Needs a rectangular array whose
    * sizes are powers of two.
    */
   public void forwardHartley(double[][] in)
   {
       double a[][] = null;
       int    x;

       for (x=0;x<in.length;x++)
       {
          forwardHartley(in[x]);
       }

       a = transpose(in);

       for (x=0;x<a.length;x++)
       {
          forwardHartley(a[x]);
       }

       a = transpose(a);

       // copy the column-transformed rows back into the caller's array
       for (x=0;x<in.length;x++) in[x] = a[x];
   }


   /**
    * In-place radix-4 fast Hartley transform without scaling. It first does a bit-reversal, then a
    * pass of 4-point butterflies when log2 n is even or 8-point butterflies using sqrt2 when it is
    * odd. Radix-4 passes with twiddle factors follow, each making the block length k4 four times
    * larger until it reaches n. Example n = 256: the first pass has k4 = 4, then k = 2, 4, 6 give
    * k4 = 16, 64, 256.
    */
   public void forwardHartley(double[] f)
   {
	int    n=f.length;
	double fz[]  = f;

	int    k,i,j,l,k1,k4,kx,f1,f2,f3;
	double sqrt2 = 1.4142135381698608, a, a3;
	double c1,s1,c2,s2,c3,s3,x0,x1,x2,x3,x4,x5,x6;

	k = 0;
	while ((1<<k)<n) k++;

	// k now holds the parity of log2 n: 0 for n = 256, 1 for n = 128.
	k &= 1;

	// bit-reversal permutation
	for (i=1,j=0; i<n; i++)
	{
	    // j holds the bit reverse of i; adding one to j from its top bit down clears set bits
	    // until it sets a clear one. Swapping only when i > j exchanges each pair once.
	    l = n >> 1;
	    while (((j ^= l) & l) == 0) l >>= 1;
	    if (i>j)
	    {
		    x0=fz[i];
		    fz[i]=fz[j];
		    fz[j]=x0;
	    }
        }

	k1 = 1<<k;
	k4 = k1 << 2;
	kx = k1>>1;

	f1=k1;
	f2=f1+k1;
	f3=f2+k1;
	if (k==0) 
	  for (i=0; i<n; i+=k4)
	  {
	    x1=fz[i]-fz[f1+i];
	    x0=fz[i]+fz[f1+i];
	    x3=fz[f2+i]-fz[f3+i];
	    x2=fz[f2+i]+fz[f3+i];
	    fz[f2+i]=x0-x2;
	    fz[i]=x0+x2;
	    fz[f3+i]=x1-x3;
	    fz[f1+i]=x1+x3;
	  }
	else
	  for (i=0,j=kx; i<n; i+=k4,j+=k4)
	  {
	    x0=fz[i]-fz[j];
	    x1=fz[i]+fz[j];
	    x2=fz[f1+i]-fz[f1+j];
	    x3=fz[f1+i]+fz[f1+j];
	    x4=x1-x3;
	    x1+=x3;
	    x3=x0-x2;
	    x0+=x2;
	    x5=fz[f2+i]+fz[f2+j];
	    x2=fz[f2+i]-fz[f2+j];
	    x2*=sqrt2;
	    fz[f2+j]=x0-x2;
	    fz[j]=x0+x2;
	    x2=fz[f3+i]+fz[f3+j];
	    x0=fz[f3+i]-fz[f3+j];
	    x0*=sqrt2;
	    fz[f3+j]=x3-x0;
	    fz[f1+j]=x3+x0;
	    x0=x5-x2;
	    x5+=x2;
	    fz[f2+i]=x1-x5;
	    fz[i]=x1+x5;
	    fz[f3+i]=x4-x0;
	    fz[f1+i]=x4+x0;
	  } /* of i */

	while (k4<n)
	{
	  k+=2;
	  k1 = 1<<k;
	  k4 = k1 << 2;
	  kx = k1>>1;

          f1=k1;
          f2=f1+k1;
          f3=f2+k1;
	  // In each block of k4, i runs at offset 0 and j at kx, where the angle is a quarter of pi,
	  // so the rotation there reduces to one multiplication by sqrt2.
	  for (i=0,j=kx; i<n; i+=k4,j+=k4)
	  {
	    x1=fz[i]-fz[f1+i];
	    x0=fz[i]+fz[f1+i];
	    x3=fz[f2+i]-fz[f3+i];
	    x2=fz[f2+i]+fz[f3+i];
	    fz[f2+i]=x0-x2;
	    fz[i]=x0+x2;
	    fz[f3+i]=x1-x3;
	    fz[f1+i]=x1+x3;
	    x1=fz[j]-fz[f1+j];
	    x0=fz[j]+fz[f1+j];
	    x3=sqrt2*fz[f3+j];
	    x2=sqrt2*fz[f2+j];
	    fz[f2+j]=x0-x2;
	    fz[j]=x0+x2;
	    fz[f3+j]=x1-x3;
	    fz[f1+j]=x1+x3;
	  } /* of i */
	  // a is the base angle (pi/2)/2^k. For each offset j from 1 to kx-1, the angles j*a, 2j*a and
	  // 3j*a give the twiddles, and index j is handled together with its mirror l = k1-j in every
	  // block of k4.
	  a = (Math.PI / 2.0) / (1<<k);
	  a3 = 0;
	  for (j=1; j<kx; j++)
	  {
	     a3 += 1.0;
	     c1 = Math.cos(a*(a3));
	     s1 = Math.sin(a*(a3));
	     c2 = Math.cos(a*(a3*2.));
	     s2 = Math.sin(a*(a3*2.));
	     c3 = Math.cos(a*(a3*3.));
	     s3 = Math.sin(a*(a3*3.));
	     i=j;
	     l=k1-j;
	     while (i<n)
	     {
              x0=fz[f1+i]*c2+fz[f1+l]*s2;
	      x1=fz[f1+i]*s2-fz[f1+l]*c2;
	      x2=fz[f2+i]*c1+fz[f2+l]*s1;
	      x3=fz[f2+i]*s1-fz[f2+l]*c1;
	      x4=fz[f3+i]*c3+fz[f3+l]*s3;
	      x5=fz[f3+i]*s3-fz[f3+l]*c3;
	      x6=x2-x4;
	      x4=x2+x4;
	      x2=x3-x5;
	      x5=x3+x5;
	      x3=fz[i]-x0;
	      fz[f3+i]=x3+x2;
	      fz[f1+i]=x3-x2;
	      x3=fz[i]+x0;
	      fz[f2+i]=x3-x4;
	      fz[i]=x3+x4;
	      x3=fz[l]-x1;
	      fz[f3+l]=x3-x5;
	      fz[f1+l]=x3+x5;
	      x3=fz[l]+x1;
	      fz[f2+l]=x3-x6;
	      fz[l]=x3+x6;
	      i+=k4;
	      l+=k4;
	     }
           } /*of j */
        } /*of while */
   }

   /**
    * Output rows are indexed by the input's second dimension.
    */
   private static double[][] transpose(double[][] in) 
   {
        int width  = in.length;
        // in[0] sets the second size, so in must be non-empty and rectangular.
        int height = in[0].length;
        double[][] output = new double[height][width];

        for (int j = 0; j < height; j++)
            for (int i = 0; i < width; i++)
                output[j][i] = in[i][j];

        return output;
    }

    private int getX(MouseEvent e) { return e.getX(); }
    private int getY(MouseEvent e) { return e.getY(); }

   public void mouseEntered(MouseEvent e){}
   public void mouseExited(MouseEvent e){}
   public void mouseReleased(MouseEvent e){}
   public void mousePressed(MouseEvent e){}

   public void mouseClicked(MouseEvent e)
   {
     if(!busy)
     {
        busy = true;
        if (Status==1) 
        {
           // recenter on the click and zoom in
           float x = getX(e);
           float y = getY(e);
           // dx is the click's offset from the frame center as a fraction of the width, scaled to
           // the view range. Example: width 256 and a click at x 192 give (192-128)/256 = 0.25, so
           // the view moves by a quarter of its range.
           float dx = (x - width/2) / width;
           dx *= (Fractals.xMax-Fractals.xMin);
           float dy = (y - height/2) / height;
           dy *= (Fractals.yMax-Fractals.yMin);
           Fractals.xMin += dx;
           Fractals.yMin += dy;
           Fractals.xMax += dx;
           Fractals.yMax += dy;

           // Taking a fifth off each side leaves 3/5 of the range, so a range of 3.0 shrinks to
           // 1.8 around the new center. The bounds are static fields of Fractals, so the zoom
           // carries over into the next mandelbrot call.
           float dx1 = (Fractals.xMax-Fractals.xMin);
           dx1/=5.;
           float dy1 = (Fractals.yMax-Fractals.yMin);
           dy1/=5.;
           Fractals.xMin += dx1;
           Fractals.xMax -= dx1;
           Fractals.yMin += dy1;
           Fractals.yMax -= dy1;

           // Redraws into the current planes, then getDoubles keeps the double copies in step.
           fr.mandelbrot(r,g,b);
           short2Image();
           getDoubles();
           System.out.println("ready for new click!");
        }
        if (Status==2)
        {
          // paint a 10x10 white square around the click
          int x,y,i,j;
          // Covers x and y from 5 before the click to 4 after it, and points outside the frame are
          // skipped. Both shorts and doubles are set, so a later Hartley step includes the square.
          for(i=0;i<10;i++)
          for(j=0;j<10;j++)
          {
            x = getX(e)-5+i;
            y = getY(e)-5+j;
            if ((x<0)||(y<0)||(x>=width)||(y>=height)) continue;
            r[x][y] = 255;
            g[x][y] = 255;
            b[x][y] = 255;
            r1[x][y] = 255.0;
            g1[x][y] = 255.0;
            b1[x][y] = 255.0;
          }
    	  short2Image();
        }
        busy = false;
     }
   }
}
