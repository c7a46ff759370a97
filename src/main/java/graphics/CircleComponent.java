package graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Circle outline that fills whatever bounds the component is given.
 */
public class CircleComponent extends Component
   {  CircleComponent(int w,int h)
	{
	   setSize(w,h);
	}
   public void paint(Graphics g)
       {
	  setBackground(Color.white);
	  Dimension d=getSize();
	  // The oval spans the full current size, so equal sides such as 100x100 give a circle. Its
	  // outline covers width+1 by height+1 pixels, hence the -1.
	  g.drawOval(0,0,d.width-1,d.height-1);

       }
   public static void main(String[] args)
{	   ComponentMoveFrame f =new ComponentMoveFrame() ;
	   for(int i=0;i<10;i++)
	   f.add(new CircleComponent(100,100));
	   f.setVisible(true);
}     
}
