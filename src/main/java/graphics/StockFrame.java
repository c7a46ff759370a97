/*
 * Opens a window with ten identical stock panels, each stacking two fixed price labels.
 */
package graphics;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Grid of views to see the stock prices. 
 */
public class StockFrame extends Frame {

	public static void main(String[] args) {
		StockFrame sf = new StockFrame();
		sf.init(); 
	}

	public void init() {
		addPanels();
		// Zero rows lets the grid grow: ten panels fill two rows of five, with 10-pixel gaps.
		setLayout(new GridLayout(0,5,10,10));
		pack();
		setVisible(true);
	}

	public void addPanels() {
		for(int i = 0; i < 10; i++) {
			add(new StockPanel(this));
		}
	}
		 
	public static class StockPanel extends Panel {

		private final StockFrame  frame;
		
		StockPanel(final StockFrame frame) {
			this.frame = frame;
			
			// One column, so the two labels stack vertically.
			setLayout(new GridLayout(0,1));
			add(new Label("b 100$"));
			add(new Label("a 150$"));
		}
	}
}
