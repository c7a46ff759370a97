/*
 * A Shape that paints a straight segment between two integer end points.
 */
package graphics;

import java.awt.Graphics;

class Line2d extends Shape
{
  int x1=0,y1=0,x2=0,y2=0;

  public void paint(Graphics g)
      {
	   g.drawLine(x1,y1,x2,y2);
      }

}
