/*
 * Shows a modal save dialog on a new frame and returns the chosen directory joined with the file
 * name.
 */
package gui;

import java.awt.FileDialog;
import java.awt.Frame;

public class SaveFrame {

	/**
	 * Asks for a file to write; null when the dialog is cancelled.
	 */
	public static String getSaveFileName(String title) {
		FileDialog fd = new FileDialog(new Frame(), title, FileDialog.SAVE);
		fd.setVisible(true);
		fd.setVisible(false);

		String fn = fd.getFile();
		if (fn == null) return null;
		return fd.getDirectory() + fn;
	}
}
