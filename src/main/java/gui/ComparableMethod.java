/*
 * Wraps a reflected Method, comparing and hashing by its string form, which the constructor caches
 * in signature.
 */
package gui;

import java.lang.reflect.Method;

public class ComparableMethod implements Comparable {
	Method m;
	String signature;

	ComparableMethod(Method m0) {
		m = m0;
		signature = toString();
	}

	public String toString() {
		return "" + m;
	}

	public Method getMethod() {
		return m;
	}

	public boolean equals(Object o1) {

		// Compares against the other object's string form, so a plain String equal to the
		// signature also matches.
		return (signature.compareTo(o1.toString())==0);
	}

	public int hashCode() {
		return signature.hashCode();
	}

	public boolean isLess(Object o1) {
		return signature.compareTo(o1.toString()) < 0;
	}

	public boolean isGreater(Object o1) {
		return signature.compareTo(o1.toString()) > 0;
	}
}
