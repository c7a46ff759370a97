package gui;

import java.lang.reflect.Method;

public class ComparableMethod implements Comparable {
	Method m;
	String s1;

	ComparableMethod(Method m0) {
		m = m0;
		// Cached signature text; equality, ordering and hashing all go through it.
		s1 = toString();
	}

	public String toString() {
		return "" + m;
	}

	public Method getMethod() {
		return m;
	}

	public boolean equals(Object o1) {

		// Compares against o1.toString(), so any object with matching text counts as equal.
		return (s1.compareTo(o1.toString())==0);
	}

	public int hashCode() {
		return s1.hashCode();
	}

	public boolean isLess(Object o1) {
		return s1.compareTo(o1.toString()) < 0;
	}

	public boolean isGreater(Object o1) {
		return s1.compareTo(o1.toString()) > 0;
	}
}
