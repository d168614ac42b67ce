/*
 * Declares an empty abstract class, which cannot itself be instantiated.
 */
package velnoro;

public abstract class ReposCM 
{
         
}
