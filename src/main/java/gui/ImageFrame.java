/*
 * Loads a picture file into three short arrays, sizes itself to the picture and paints it at the
 * origin. openImage replaces width, height, r, g and b together once the whole file is decoded,
 * and short2Image turns the arrays back into the shown image, so code that changes the arrays
 * calls short2Image to see the result. Menu items from addMenuItem report to actionPerformed, and
 * match tells which item sent an event.
 */
package gui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Frame that holds a picture as short channels r, g, b indexed [x][y] and shows it at (0,0), so a
 * click's x and y are the pixel under it.
 */
public class ImageFrame extends Frame implements ActionListener {
	public int width = 0;
	public int height = 0;
	public short r[][] = null;
	public short g[][] = null;
	public short b[][] = null;

	Image image = null;

	public ImageFrame(String title) {
		super(title);
	}

	/**
	 * Adds an item to the menu; its actions come to actionPerformed.
	 */
	public MenuItem addMenuItem(Menu m, String label) {
		MenuItem mi = new MenuItem(label);
		mi.addActionListener(this);
		m.add(mi);
		return mi;
	}

	public boolean match(ActionEvent e, MenuItem mi) {
		return e.getSource() == mi;
	}

	/**
	 * This frame has no items of its own.
	 */
	public void actionPerformed(ActionEvent e) {
	}

	public static String getReadFileName() {
		// FileDialog is modal, so setVisible(true) returns only once a file is chosen or the
		// dialog is cancelled.
		FileDialog fd = new FileDialog(new Frame(), "Open file");
		fd.setVisible(true);
		fd.setVisible(false);

		String fn = fd.getFile();
		// Null on cancel; openImage() then stops without touching the picture.
		if (fn == null) return null;
		return fd.getDirectory() + fn;
	}

	public void openImage() {
		String fn = getReadFileName();
		if (fn == null) return;
		openImage(fn);
	}

	/**
	 * Reads a PNG, JPEG or GIF file into r, g and b and shows it. A file that can't be read
	 * changes nothing.
	 */
	public void openImage(String fn) {
		try {
			BufferedImage bi = ImageIO.read(new File(fn));
			int w = bi.getWidth();
			int h = bi.getHeight();
			short r0[][] = new short[w][h];
			short g0[][] = new short[w][h];
			short b0[][] = new short[w][h];
			for (int x = 0; x < w; x++)
				for (int y = 0; y < h; y++) {
					// Example: a pixel 0x336699 splits into red 51, green 102 and blue 153; the
					// top alpha byte is dropped.
					int p = bi.getRGB(x, y);
					r0[x][y] = (short) ((p >> 16) & 255);
					g0[x][y] = (short) ((p >> 8) & 255);
					b0[x][y] = (short) (p & 255);
				}
			// Fields change only here, after every pixel is read, so a failure leaves the old
			// picture whole.
			width = w;
			height = h;
			r = r0;
			g = g0;
			b = b0;
			setFileName(fn);
			setSize(width, height);
			short2Image();
			setVisible(true);
		} catch (Exception e) {
			System.out.println("open Image:" + e);
		}
	}

	public void setFileName(String fn) {
		setTitle(fn);
	}

	/**
	 * Builds the shown image from r, g and b; values outside 0..255 are clipped.
	 */
	public void short2Image() {
		BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				bi.setRGB(x, y, (clip(r[x][y]) << 16) | (clip(g[x][y]) << 8) | clip(b[x][y]));
		image = bi;
		repaint();
	}

	static int clip(short v) {
		// Example: -3 becomes 0, 300 becomes 255, 128 stays.
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}

	public Image getImage() {
		return image;
	}

	public void paint(Graphics gr) {
		if (image != null) gr.drawImage(image, 0, 0, this);
	}
}
