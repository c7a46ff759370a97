/*
 * Builds real AWT frames and drives them with synthetic events through dispatchEvent, so listeners
 * run as they do for user input; ProtoType runs on a temporary source file, with its dialogs
 * replaced by overriding getDir and getWriteFileName.
 */
package graphics;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class GraphicsTest
{
  static void mouse(Component c,int id,int x,int y)
      {  c.dispatchEvent(new MouseEvent(c,id,0,0,x,y,1,false));
      }

  @Test public void draggedCircleFollowsTheMouse()
      {  ComponentMoveFrame f=new ComponentMoveFrame();
	 for(int i=0;i<10;i++)
	   f.add(new CircleComponent(100,100));
	 f.setVisible(true);
	 Component c=f.getComponent(3);
	 Component other=f.getComponent(4);
	 // Components 3 and 4 share the first row at x 340 and 450, so a 100-wide circle ends before
	 // the next starts.
	 assertTrue(c.getX()+100<=other.getX());
	 int x=c.getX(),y=c.getY();
	 mouse(c,MouseEvent.MOUSE_PRESSED,20,30);
	 mouse(c,MouseEvent.MOUSE_DRAGGED,50,40);
	 // Pressing at (20,30) and dragging to (50,40) moves the circle by (30,10), keeping the grab
	 // point under the mouse.
	 assertEquals(x+30,c.getX());
	 assertEquals(y+10,c.getY());
	 f.dispose();
      }

  @Test public void stockFrameShowsTwoRowsOfFivePanels()
      {  StockFrame sf=new StockFrame();
	 sf.init();
	 assertEquals(10,sf.getComponentCount());
	 Set<Integer> rows=new HashSet<>(),columns=new HashSet<>();
	 for(Component c:sf.getComponents())
	     {  rows.add(c.getY());
		columns.add(c.getX());
		Panel p=(Panel)c;
		assertEquals(2,p.getComponentCount());
		assertTrue(p.getComponent(0) instanceof Label);
		assertTrue(p.getLayout() instanceof GridLayout);
	     }
	 assertEquals(2,rows.size());
	 assertEquals(5,columns.size());
	 sf.dispose();
      }

  @Test public void prototypeListsPublicDeclarations() throws Exception
      {  File f=File.createTempFile("Prototype",".java");
	 f.deleteOnExit();
	 FileWriter w=new FileWriter(f);
	 w.write("public class A {\n\tprivate int hidden;\n\tpublic int f(int a) { return a; }\n}\n");
	 w.close();
	 ProtoType p=new ProtoType();
	 StringWriter out=new StringWriter();
	 p.pw=new PrintWriter(out);
	 p.process(f.getPath());
	 p.pw.flush();
	 String nl=System.lineSeparator();
	 // Only the public class and method remain, each cut to its header; the private field is
	 // dropped.
	 assertEquals("public class A{"+nl+"public int f(int a);"+nl,out.toString());
      }

  @Test public void prototypeEndsWhenADialogIsCancelled() throws Exception
      {  File folder=new File("src/main/java/graphics");
	 // A null folder must end process quietly; the second run picks a folder but cancels the
	 // output name, so no writer is ever made.
	 new ProtoType() { public File getDir() { return null; } }.process();
	 ProtoType p=new ProtoType() {
	     public File getDir() { return folder; }
	     public String getWriteFileName() { return null; } };
	 p.process();
	 assertNull(p.pw);
      }

  @Test public void rayFromALine()
      {  Line2d l=new Line2d();
	 l.x1=1; l.y1=1; l.x2=4; l.y2=5;
	 Ray2d ray=new Ray2d(l);
	 // From (1,1) to (4,5) the direction (3,4) has length 5, normalised to (0.6,0.8); ten units
	 // along reaches (7,9).
	 assertEquals("Origin=(1.0,1.0)\ndirection=(0.6,0.8)",ray.toString());
	 Vec2d q=ray.vecOnLine(10);
	 assertEquals(7.0,q.x,1e-9);
	 assertEquals(9.0,q.y,1e-9);
      }
}
