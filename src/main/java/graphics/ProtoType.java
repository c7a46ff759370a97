/*
 * Writes an outline of the .java files in a user-chosen directory to a user-chosen file. process()
 * lists the files and opens pw, then tokenizes each file; every public or private token hands off
 * to processLine, which copies the declaration up to its '{' or ';'. Three fields keep parser
 * state from one processLine call to the next.
 */
package graphics;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StreamTokenizer;

public class ProtoType
{


  PrintWriter pw=null;
  FileOutputStream fos=null;
  public String[] ls(String wc)
  {
	  WildCardFilter wcf=new WildCardFilter(wc);
	  dir=getDir();
	  if(dir==null)return new String[0];
	  return dir.list(wcf);
  }

  public String[] lsAbs(String wc)
      {
	  // ls sets dir, which the loop below uses as the prefix, so ls must run first.
	  String[] s=ls(wc);
	  for(int i=0;i<s.length;i++)
	      s[i]=dir.getAbsolutePath()+File.separator+s[i];
	  return s;
      }

  File dir;


  /**
   * The user picks any file; only its directory is kept, and cancelling gives null.
   */
  public File getDir()
      {
	  
	  FileDialog fd=new FileDialog(new Frame(),"Open file");
	  fd.setVisible(true);
	  fd.setVisible(false);

	  String fn=fd.getFile();
	  if(fn==null)return null;
	  return new File(fd.getDirectory());
      }


  public String getReadFileName()
      {
	  FileDialog fd=new FileDialog(new Frame(),"Open file");
	  fd.setVisible(true);
	  fd.setVisible(false);

	  String fn=fd.getFile();
	  if(fn==null)return null;
	  return fd.getDirectory()+fn;
	 
      }

  public PrintWriter getPrintWriter() throws IOException
  {
	
	  String fn=getWriteFileName();
	  if(fn==null)return null;
	  // fos is kept so process() can close the file after flushing pw.
	  fos=new FileOutputStream(fn);
	  return new PrintWriter(fos);
	
  }

  public String getWriteFileName()
      {
	  
	  FileDialog fd=new FileDialog(new Frame(),"Open file",
	  		FileDialog.SAVE);
	  fd.setVisible(true);
	  fd.setVisible(false);

	  String fn=fd.getFile();
	  if(fn==null)return null;
  
	  return fd.getDirectory()+fn;
      }

  /**
   * Parser state across processLine calls: classFlag marks a pending class header,
   * firstClassInFile suppresses the brace before a file's first class, and openParenthesis drops
   * the space after '('.
   */
  boolean classFlag=false;
  boolean firstClassInFile=true;
  boolean openParenthesis=false;
   public void processLine(StreamTokenizer st)
       throws IOException
       {
	   boolean privateFlag=false;
	   boolean classHeader=false;
	   String modifier=st.sval;
	   StringBuffer sb=new StringBuffer(40);
	   if(modifier.equals("private"))privateFlag=true;
	   
	   int ft=st.nextToken();
	   if("class".equals(st.sval)){
	   if(firstClassInFile)firstClassInFile=false;
	   else
	   pw.println('}');
	   classFlag=true;
	   }  
	   sb.append(modifier);
	   while(ft!=StreamTokenizer.TT_EOF)
	   {   if(st.ttype=='{'||st.ttype==';')break;
	       if(ft==StreamTokenizer.TT_WORD)
		   {
		       // Words get a leading space unless they follow '(', so the tokens of "public void
		       // f(int x)" rebuild as "public void f(int x)".
		       if(openParenthesis)openParenthesis=false;
		       else sb.append(" ");
		       sb.append(st.sval);
		   }
	       else
		if(ft==StreamTokenizer.TT_NUMBER)
		 {sb.append(" "+st.nval);
		 }
	       else 
		 {   if(st.ttype=='(')openParenthesis=true;
		     else openParenthesis=false;
		     sb.append((char)st.ttype);
		 }  
	     ft=st.nextToken();   
	   }
	    // Class headers keep their '{'; a method header ending in '{' gets ';' instead, turning
	    // its body into a prototype.
	    if(st.ttype=='{')
	    {
		if(classFlag)
		    {
			sb.append('{');
			classFlag=false;
			classHeader=true;
		    }
		else sb.append(';');
	    }
		
		// Private members are dropped, but a private class header is still printed so the braces
		// stay balanced.
		if(privateFlag&&!classHeader)return;
		pw.println(sb);
	   
	  
       }



  public void process(InputStream is)
      throws IOException
{
	  
	      InputStreamReader isr=new InputStreamReader(is);
	      BufferedReader br=new BufferedReader(isr);
	      StreamTokenizer st=new StreamTokenizer(br);
	      
	      
		
	      int ft=0;
	      // StreamTokenizer.TT_EOL is '\n', so a line break inside a header is copied into the
	      // output as a character.
	      st.eolIsSignificant(true);
	      while((ft=st.nextToken())!=StreamTokenizer.TT_EOF)
	      {  
		  if(ft==StreamTokenizer.TT_WORD)
		  {
		      if(st.sval.equals("public")||st.sval.equals("private"))
			  {

		
			      processLine(st);  
			  }	    
		  }    
	      }
	    
	      
}

   public void process(String fn)
      { 
	  
	  try(FileInputStream fis=new FileInputStream(fn)){
		    // Reset per file; the loop in process() prints the brace that closes each file's last
		    // class.
		    firstClassInFile=true;
		    process(fis);
	  }catch(Exception e){System.out.println(fn+": "+e);}
      }

  public void process()
  {   String[] fn=lsAbs(".java");
       // A cancelled dialog, or an output file that can't be opened, ends the run.
       if(dir==null)return;
       try{ pw=getPrintWriter();}catch(Exception e){System.out.println(e);}
       if(pw==null)return;
       for(int i=0;i<fn.length;i++)
      { 
	  System.out.println(fn[i]);
	  pw.println(fn[i]+":-");
	  process(fn[i]);
	  pw.println('}');
	  pw.println();
	 
      }
       // pw buffers its output, so it must be flushed before fos is closed, or trailing text is
       // lost.
       try { pw.flush(); fos.close(); }catch(Exception e){}
      
  }      
 
  public static void main(String[] args)
      {
	  ProtoType p=new ProtoType();
	  p.process();
      }
  
}
