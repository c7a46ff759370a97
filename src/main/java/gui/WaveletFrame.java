/*
 * Each lift runs over every column of all three channels in place and then redraws through
 * short2Image, so coefficients show as a clipped picture. The backward lift undoes the forward one
 * exactly because both use the same d>>1.
 */
package gui;

/**
 * Reversible integer Haar lifting of r, g and b along y. After the forward lift, y 0 holds the
 * average, y 1 the coarsest detail, y 2..3 the next, ..., h/2..h-1 the finest.
 */
public class WaveletFrame extends ImageFrame {

	public WaveletFrame(String title) {
		super(title);
	}

	public void liftingForwardHaar() {
		for (int x = 0; x < width; x++) {
			forwardHaar(r[x], height);
			forwardHaar(g[x], height);
			forwardHaar(b[x], height);
		}
		short2Image();
	}

	public void liftingBackwardHaar() {
		for (int x = 0; x < width; x++) {
			backwardHaar(r[x], height);
			backwardHaar(g[x], height);
			backwardHaar(b[x], height);
		}
		short2Image();
	}

	/**
	 * d = odd - even, s = even + (d>>1): averages to the first half of a[0..n), details to the
	 * second, then the same on the averages.
	 */
	static void forwardHaar(short a[], int n) {
		if (n < 2) return;
		// The copy keeps the pairs readable while both halves of a are overwritten.
		short t[] = a.clone();
		int half = n / 2;
		for (int i = 0; i < half; i++) {
			int d = t[2 * i + 1] - t[2 * i];
			a[i] = (short) (t[2 * i] + (d >> 1));
			a[half + i] = (short) d;
		}
		forwardHaar(a, half);
	}

	static void backwardHaar(short a[], int n) {
		if (n < 2) return;
		// Coarser levels are rebuilt first, reversing forwardHaar's order, because their output is
		// this level's averages.
		backwardHaar(a, n / 2);
		short t[] = a.clone();
		int half = n / 2;
		for (int i = 0; i < half; i++) {
			int d = t[half + i];
			int even = t[i] - (d >> 1);
			a[2 * i] = (short) even;
			a[2 * i + 1] = (short) (d + even);
		}
	}
}
