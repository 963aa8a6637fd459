/*
 * Supplies angle constants, float degree and radian conversions, trigonometry helpers, an int
 * clamp and random numbers that come from native code.
 */
package com.valvirio.android_googleplay.dq7j.math;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class math extends MemBase_Object
{
	static final float PI = 3.1415927f;

	public static final double M_PI = 3.14159265358979323846;	
	public static final float DEG90 = 90.f;
	public static final float DEG180 = 180.f;
	public static final float DEG360 = 360.f;
	
	/**
	 * Max is applied last, so max wins when min > max; e.g. clamp(15, 0, 10) gives 10 and
	 * clamp(-3, 0, 10) gives 0.
	 */
	public static int clamp(int x, int min, int max)
	{
		return Math.min(Math.max(x, min), max);
	}
	
	public static float RadToDeg(float radian) {
		return DEG180 * radian / PI;
	}
	
    public static float DegToRad(float degree) {
        return PI * degree / DEG180;
    }
    
    public static float cosRad(float rad) {
    	return (float) Math.cos( rad );
    }

    public static float cosDeg(float deg) {
    	return (float) Math.cos( DegToRad(deg) );
    }

    /**
     * The sine is rounded to float before it is widened to the double return type.
     */
    public static double sinRad(float rad) {
    	return (float) Math.sin( rad );
    }

    public static float sinDeg(float deg) {
    	return (float) Math.sin( DegToRad(deg) );
    }
    
    /**
     * Forwards to the private native methods of the enclosing class, which the nested class may
     * call.
     */
    public static class Rand extends MemBase_Object {
	    static public int rand(int max)
	    {
			return randNative(max);
	    }
	    
	    static public int rand(int min, int max)
	    {
			return randNative2(min, max);
	    }
    }
    
    static private native int randNative(int a);
    static private native int randNative2(int a, int b);
	
}
