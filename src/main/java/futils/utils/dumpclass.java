/*
 * Parses the named class file with ClassFile in debug mode and prints it to standard output. If
 * parsing fails, it waits for one key.
 */
package futils.utils;

import java.io.FileInputStream;
import java.io.IOException;

public class dumpclass {
	public dumpclass(String fileName) {
	    ClassFile cf = new ClassFile();
	    cf.debug = true;
	    
	    FileInputStream fis;
    		try {
    		 fis = new FileInputStream(fileName);
    	    		} catch (IOException ioe) {
			// A failed open still passes null to cf.read.
			fis=null;
			}
    	
    		try {
			if (!cf.read(fis)) {
			    System.out.println("Couldn't load " + fileName + ", press a key.");
					System.in.read();
			    throw(new Exception("File not parsed."))
			    	;
				}
		
				cf.display(System.out);
			} catch (Exception e) {}
		try { if (fis != null) fis.close(); } catch (IOException ioe) {}
	}
	    
//end of constructor
} //end of class
