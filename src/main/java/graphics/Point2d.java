/*
 * Paints a point as a two-pixel diagonal line starting at (x1, y1).
 */
package graphics;

import java.awt.Graphics;

class Point2d extends Shape
{
  int x1=0,y1=0;

  public void paint(Graphics g)
      {  
	   g.drawLine(x1,y1 ,x1+1,y1+1);
      }
  
}
