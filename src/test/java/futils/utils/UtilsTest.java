/*
 * Tests the console tools by swapping System.in and System.out for in-memory streams and reading
 * back what was printed, and checks Complex, ComplexArray and Computation results directly. The
 * console's own streams are kept in fields and put back after every test, so a failure cannot
 * leave the console redirected.
 */
package futils.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class UtilsTest
{
	PrintStream out=System.out;
	InputStream in=System.in;

	@After public void restore()
	{
		System.setOut(out);
		System.setIn(in);
	}

	/** Runs r with s as its console input and returns what it printed. */
	String console(InputStream s, Runnable r)
	{
		ByteArrayOutputStream b=new ByteArrayOutputStream();
		System.setIn(s);
		System.setOut(new PrintStream(b,true));
		r.run();
		// Output is restored before any assertion runs, so failure messages reach the real
		// console.
		System.setOut(out);
		return b.toString();
	}

	/** Typed text: a read hands on one line at most, as a terminal does. */
	static InputStream typed(String text)
	{
		byte[] t=text.getBytes();
		return new InputStream() {
			int pos=0;
			public int read() { return pos<t.length ? t[pos++] : -1; }
			public int read(byte[] b, int off, int len)
			{
				if (pos>=t.length) return -1;
				int n=0;
				// Stops at len, at the end of the text or just after a newline, so a buffered
				// reader gets one line per read; with "a\nb\n" and len 8 the first read gives
				// "a\n", 2 bytes.
				do b[off+n++]=t[pos++]; while (n<len && pos<t.length && t[pos-1]!='\n');
				return n;
			}
		};
	}

	@Test public void dumpclassPrintsAClassFile()
	{
		String dump=console(typed(""),
			() -> new dumpclass("target/classes/futils/utils/Complex.class"));
		assertTrue(dump.contains("class futils.utils.Complex"));
		assertTrue(dump.contains("public futils.utils.Complex times(futils.utils.Complex b)"));
		assertTrue(dump.contains("CONSTANT_Utf8"));

		String missing=console(typed("\n"), () -> new dumpclass("no/such.class"));
		assertTrue(missing.startsWith("Couldn't load no/such.class"));
	}

	/**
	 * The timeout ends the test if string_util goes on waiting for input after the last line.
	 */
	@Test(timeout=10000) public void stringUtilEchoesTypedLines()
	{
		StringBuilder lines=new StringBuilder();
		for (int i=0;i<10;i++) lines.append("line "+i+"\n");
		String echo=console(typed(lines.toString()), () -> string_util.main(new String[0]));
		assertTrue(echo.contains("executing:line 0"));
		assertTrue(echo.contains("executing:line 9"));
		assertFalse(echo.contains("executing:null"));

		String parsed=console(new ByteArrayInputStream("a\nb\n".getBytes()), string_util::parseCommands3);
		// A limit of -1 keeps trailing empty parts, so parts minus one counts the markers exactly;
		// two input lines must give two.
		assertEquals(2, parsed.split("New line here!",-1).length-1);
	}

	@Test public void complexArithmeticAndArrays()
	{
		Complex a=new Complex(1,2), b=new Complex(3,4);
		Complex p=a.times(b);
		assertEquals(-5,p.real,1e-12);
		assertEquals(10,p.imaginary,1e-12);
		Complex i=b.inverse();
		// 1/(3+4i) = (3-4i)/25 = 0.12-0.16i.
		assertEquals(0.12,i.real,1e-12);
		assertEquals(-0.16,i.imaginary,1e-12);
		assertEquals(4,a.plus(b).real,1e-12);
		assertEquals(-2,a.minus(b).imaginary,1e-12);
		assertEquals(5,b.magnitude(),1e-12);

		ComplexArray c=new ComplexArray(3);
		assertEquals(0,c.getReal(2),0);
		c.set(1,2,3);
		c.addReal(1,0.5);
		c.addImaginary(1,-1);
		// 2 + 0.5 gives 2.5 and 3 - 1 gives 2.
		assertEquals(2.5,c.getReal(1),0);
		assertEquals(2,c.getImaginary(1),0);
	}

	@Test public void computationLnSignAndAngles()
	{
		assertEquals(1,Computation.ln(Math.E),1e-12);
		assertEquals(-1,Computation.sign((byte)-5),0);
		assertEquals(0,Computation.sign((byte)0),0);
		assertEquals(1,Computation.sign((byte)5),0);
		assertEquals(-1,Computation.sign(-0.5),0);
		assertEquals(Math.PI,Computation.degrees_to_radians(180),1e-12);
		assertEquals(90,Computation.radians_to_degrees(Math.PI/2),1e-12);
	}
}
