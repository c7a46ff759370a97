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
		// The argument must be a plain String, not a ComparableString.
		String s = (String) o1;
		return s.equals(str);
	}

	public boolean isLess(Object o1) {
		String s = (String) o1;
		// Ordering uses English collation rather than char codes, while equals stays an exact
		// match.
		return collator.compare(str,s) < 0;
	}

	public boolean isGreater(Object o1) {
		String s = (String) o1;
	
		return collator.compare(str,s) > 0;		
	}

	public int hashCode() {
		return str.hashCode();
	}

}
