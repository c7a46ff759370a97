/*
 * Wraps a string; ordering uses an English Collator against any object's string form, while equals
 * and hashCode use exact text.
 */
package gui;

import java.text.Collator;
import java.util.Locale;

public class ComparableString implements Comparable {

	String str = null;

	Collator collator;
	ComparableString(String str) {
		collator=Collator.getInstance(Locale.ENGLISH);
		this.str = str;
	
	}


	public boolean equals(Object o1) {
		// Matches another ComparableString or a plain String with the same text.
		if (o1 instanceof ComparableString) o1 = o1.toString();
		return str.equals(o1);
	}

	public boolean isLess(Object o1) {
		String s = o1.toString();
		// Collator order differs from String.compareTo: "apple" sorts before "Banana" here, though
		// 'B' has the lower char code.
		return collator.compare(str,s) < 0;
	}

	public boolean isGreater(Object o1) {
		String s = o1.toString();
	
		return collator.compare(str,s) > 0;		
	}

	public int hashCode() {
		return str.hashCode();
	}

	public String toString() {
		return str;
	}

}
