/*
 * Accepts names ending in the given text, e.g. ".java" accepts "Ray2d.java"; no wildcards are
 * expanded.
 */
package graphics;

import java.io.File;
import java.io.FilenameFilter;

class WildCardFilter implements FilenameFilter
   { String wc=null;
   WildCardFilter(String _wc){ wc=_wc; }
   public boolean  accept(File d,String fn)
       {  return fn.endsWith(wc);

       }
   }
