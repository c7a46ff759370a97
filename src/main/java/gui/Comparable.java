/*
 * Declares two tests ordering the receiver against another object.
 */
package gui;

/**
 * Ordering by isLess and isGreater, as Cint, ComparableMethod and ComparableString give it.
 */
public interface Comparable {
	boolean isLess(Object o1);

	boolean isGreater(Object o1);
}
