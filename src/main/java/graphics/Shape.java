/*
 * Abstract shape component; erase repaints in XOR mode with the frame background, then restores
 * normal painting.
 */
package graphics;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;

abstract class Shape  extends  Component
implements GraphicsObject 
{
public void erase(Frame  f,Graphics g){
	  g.setXORMode(f.getBackground());
	  paint(g);
	  g.setColor(f.getForeground());
	  g.setPaintMode();
  }
}
