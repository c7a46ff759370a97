/*
 * Static math helpers for natural log, sign, and degree and radian conversion.
 */
package futils.utils;

import java.util.Observable;

public abstract class Computation extends Observable implements constants
{

	public static double ln(double x)
	{
		return(Math.log(x));
	}
	
	public static double sign(double x)
	{
		// Returns 0 only for exactly zero, and NaN fails both tests, so it yields -1.
		if (x>0) return(1);
		if (x==0) return(0);
		return(-1);
	}
	public static double sign(byte x)
	{
		if (x<0) return(-1);
		if (x==0) return(0);
		return(1);
	}
	
	public static double degrees_to_radians(double theta)
	{
		// For example, 180 degrees gives Math.PI.
		return(theta*(Math.PI/180));
	}
	
	public static double radians_to_degrees(double theta)
	{
		return(theta/(Math.PI/180));
	}

}
