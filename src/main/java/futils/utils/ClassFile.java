/*
 * Wraps one class parsed by BCEL and prints its name, superclass, interfaces, fields and methods,
 * adding the constant pool when debug is set. read must succeed before display is called, since
 * display uses jc with no null check.
 */
package futils.utils;

import java.io.InputStream;
import java.io.PrintStream;

import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.Field;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;

/** A class file read with BCEL's ClassParser, printed by display */

public class ClassFile{

	/**
	 * When set, display adds the constant pool.
	 */
	public boolean debug=false;
	/**
	 * Null until a read succeeds; a failed parse leaves the earlier class in place.
	 */
	JavaClass jc=null;

	/**
	 * False when the stream is null or can't be parsed.
	 */
	public boolean read(InputStream in)
	{
		if (in==null) return false;
		try
		{
			jc=new ClassParser(in,"").parse();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public void display(PrintStream out)
	{
		out.println("class "+jc.getClassName());
		out.println("super class "+jc.getSuperclassName());
		for (String i : jc.getInterfaceNames()) out.println("implements "+i);
		for (Field f : jc.getFields()) out.println("field "+f);
		for (Method m : jc.getMethods()) out.println("method "+m);
		if (debug) out.println(jc.getConstantPool());
	}
}
