/*
 * A frame without a layout manager, so each component keeps the place set for it: addImpl puts
 * components in rows of five and makes the frame their mouse listener. A press records where the
 * component was grabbed, and each drag then moves it by the mouse's offset from that point, so
 * drags rely on an earlier press.
 */
package graphics;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Frame whose components are laid out in rows of five when added, and then follow the mouse when
 * dragged.
 */
public class ComponentMoveFrame extends Frame
   implements MouseListener, MouseMotionListener
   {  Point grab=null;
   public ComponentMoveFrame()
       {  super("ComponentMoveFrame");
	  setLayout(null);
	  setSize(580,300);
       }
   protected void addImpl(Component c,Object constraints,int index)
       {  super.addImpl(c,constraints,index);
	  int i=getComponentCount()-1;
	  // Example: the seventh component, i = 6, lands at (120, 160).
	  c.setLocation(10+(i%5)*110,50+(i/5)*110);
	  c.addMouseListener(this);
	  c.addMouseMotionListener(this);
       }
   public void mousePressed(MouseEvent e)
       {  grab=e.getPoint();
       }
   public void mouseDragged(MouseEvent e)
       {  // The point grabbed stays under the mouse.
	  Component c=e.getComponent();
	  c.setLocation(c.getX()+e.getX()-grab.x,c.getY()+e.getY()-grab.y);
       }
   public void mouseReleased(MouseEvent e){}
   public void mouseClicked(MouseEvent e){}
   public void mouseEntered(MouseEvent e){}
   public void mouseExited(MouseEvent e){}
   public void mouseMoved(MouseEvent e){}
   }
