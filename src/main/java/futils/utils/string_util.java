package futils.utils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class string_util 
{


public static void main(String argv[])
{
	// Reads and echoes ten console lines.
	for (int i=0;i<10;i++)
	{
		parseCommands();
														}

}

// One reader for every call: a reader dropped after one line would lose the lines it read ahead.
private static BufferedReader br=null;

public static void parseCommands()
{
				
   if (br==null)
   {
   DataInputStream  in = new DataInputStream(System.in);
   InputStreamReader isr = new InputStreamReader(in);
   br = new BufferedReader(isr);
   }

   String line=null;

	System.out.print("-->");
		
	try
		{
		line=br.readLine();
		}
	catch (Exception e)
		{
		System.out.println("another boo boo");
		}

		// If reading fails or input has ended, this prints "executing:null".
		System.out.println("executing:"+line);

}

public static void newLine()
	{
    	System.out.println("New line here!");
	}

public static void parseCommands3()
{

try
{
	System.out.println("parse_commands: reading from console");
	InputStream in= System.in;
	int spaces=0;
	// Only newline bytes produce output. The loop ends at the end of input.
	for (;;)
	{
		int ch=in.read();
		if (ch>-1)
		{
	
			switch(ch)
			{
			case '\n':
			newLine();
			break;
			default:
			}
		}
		else break;
	}//end of loop

} //end of try
catch (Exception e)
{
	System.out.println("Parse commands:er!");
}

	
	}

	
}
