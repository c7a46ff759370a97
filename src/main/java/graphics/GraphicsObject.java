/*
 * Declares painting onto a Graphics and erasing from a frame and its Graphics.
 */
package graphics;

import java.awt.Frame;
import java.awt.Graphics;

/**
 * Something that draws itself and takes itself off again.
 */
interface GraphicsObject
{
  void paint(Graphics g);
  void erase(Frame f,Graphics g);
}
