/*
 * Checks the ordering of Cint by value, ComparableString against plain and wrapped strings, and
 * ComparableMethod on two methods of Object.
 */
package gui;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComparableTest {

	@Test
	public void orderedByIsLessAndIsGreater() throws Exception {
		Comparable two = new Cint(2);
		assertTrue(two.isLess(new Cint(3)));
		assertTrue(two.isGreater(new Cint(-1)));
		assertFalse(two.isLess(new Cint(2)) || two.isGreater(new Cint(2)));

		// English collation: "apple" comes before "Banana", where char codes put 'B' first
		Comparable apple = new ComparableString("apple");
		assertTrue(apple.isLess("Banana"));
		assertFalse(apple.isGreater("Banana"));
		assertTrue(new ComparableString("pear").isGreater("Banana"));
		assertTrue(apple.isLess(new ComparableString("Banana")));
		// Two wrappers of the same text are equal, and comparing with null gives false rather than
		// throwing.
		assertEquals(new ComparableString("apple"), apple);
		assertFalse(apple.equals(null));

		Comparable equals = new ComparableMethod(Object.class.getMethod("equals", Object.class));
		Comparable hashCode = new ComparableMethod(Object.class.getMethod("hashCode"));
		// The two directions must agree: equals comes before hashCode and hashCode after equals.
		assertTrue(equals.isLess(hashCode));
		assertTrue(hashCode.isGreater(equals));
	}
}
