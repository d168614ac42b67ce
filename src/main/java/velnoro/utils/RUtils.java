/*
 * Static-only holder for a reference getter that returns an empty string.
 */
package velnoro.utils;

public abstract class RUtils 
{
    
   public static String getReferencia() {
       return "";
    }
    
}
