/*
 * Wraps an int compared and hashed by value; equals, isLess and isGreater cast their argument to
 * Cint.
 */
package gui;

class Cint implements Comparable {
	int i;

	Cint(int i) {
		this.i = i;
	}

	public boolean equals(Object o1) {

		return i == ((Cint) o1).i;
	}

	public boolean isLess(Object o1) {

		return i < ((Cint) o1).i;
	}

	public boolean isGreater(Object o1) {

		return i > ((Cint) o1).i;
	}

	public String toString() {
		return i + " ";
	}

	public int hashCode() {
		return i;
	}
}
