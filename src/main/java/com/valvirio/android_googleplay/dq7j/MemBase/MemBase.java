/*
 * Counts live objects per simple class name for memory debugging: classes call AddClass when built
 * and DelClass when finalized, SetInfo labels one object, and Log prints counts changed since the
 * previous Log plus every non-empty label. The static entry points forward to one shared instance
 * that locks on itself, so list edits from different threads do not interleave.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

import android.annotation.SuppressLint;

import java.util.ArrayList;

public class MemBase {

	/**
	 * Per-class record whose classes (hash codes) and classesInfo (labels) lists are kept
	 * index-aligned.
	 */
	private class ClassInfo {
		public String classname;
		public ArrayList<Integer> classes = new ArrayList<Integer>();
		public ArrayList<String>  classesInfo = new ArrayList<String>();
		public int lastCount = 0;
	}
	
	/**
	 * Defaults to false, so every static entry point does nothing until it is set.
	 */
	public static boolean isMemoryDebug = false;
	private ArrayList<ClassInfo> classes;
	
	private static MemBase inst = new MemBase();
	
	public MemBase(){
		classes = new ArrayList<ClassInfo>();
	}
	
	public static void AddClass( Object obj ){
		if (isMemoryDebug)
		{
			inst._addClass(obj);
		}		
	}
	
	public static void SetInfo( Object obj , String info ){
		if (isMemoryDebug)
		{
			inst._setInfo(obj,info);
		}
	} 
	
	public static void DelClass( Object obj ){
		if (isMemoryDebug)
		{
			inst._delClass(obj);
		}
	}
	
	public static void Log(){
		if (isMemoryDebug)
		{
			inst._log();
		}
	}
	
	
	@SuppressLint("UseValueOf")
	private void _addClass( Object obj ){
		
		synchronized(this)
		{
			ClassInfo ci = null ;
			// Keeps the text after the last dot, e.g. "a.b.Foo" gives "Foo"; with no dot
			// lastIndexOf gives -1 and the whole name stays.
			String s = obj.getClass().getName();
			s = s.substring( s.lastIndexOf(".") + 1 );
			
			for( int i=0; i<classes.size(); i++ ){
				if( classes.get(i).classname.equals( s ) ){
					ci = classes.get(i);
					break;
				}
			}
			
			if( ci == null ){
				ci = new ClassInfo();
				ci.classname = s;
				classes.add(ci);
			}
			
			// Objects are matched by hashCode within their class entry; the new entry gets an
			// empty label, which Log skips.
			Integer i = new Integer( obj.hashCode() );
			ci.classes.add( i );
			ci.classesInfo.add("");
		}
		
	}
	
	private void _setInfo( Object obj , String s ){
		
		synchronized(this)
		{
			ClassInfo ci = null ;
			String s_classname = obj.getClass().getName();
			s_classname = s_classname.substring( s_classname.lastIndexOf(".") + 1 );
			int i;
			
			for( i=0; i<classes.size(); i++ ){
				if( classes.get(i).classname.equals( s_classname ) ){
					ci = classes.get(i);
					break;
				}
			}
			
			if( ci != null ){
				
				for( i=0; i<ci.classes.size(); i++ ){
					Integer ii = ci.classes.get(i);
					if( ii!=null && ci.classes.get(i) == obj.hashCode() ){
						ci.classesInfo.set( i, s );
						break;
					}
				}
			}
		}
	}
	
	private void _delClass( Object obj ){
		
		synchronized(this)
		{
			ClassInfo ci = null ;
			String s = obj.getClass().getName();
			s = s.substring( s.lastIndexOf(".") + 1 );
			int i;
			
			for( i=0; i<classes.size(); i++ ){
				if( classes.get(i).classname.equals( s ) ){
					ci = classes.get(i);
					break;
				}
			}
			
			if( ci != null ){
				
				for( i=0; i<ci.classes.size(); i++ ){
					Integer ii = ci.classes.get(i);
					if( ii!=null && ci.classes.get(i) == obj.hashCode() ){
						// Both lists lose the same index so hash codes and labels stay aligned;
						// only the first matching entry is removed.
						ci.classes.remove(i);
						ci.classesInfo.remove(i);
						break;
					}
				}
			}
		}
	}
	
	static int logcount = 0;
	
	public void _log(){
		
		synchronized(this)
		{
			boolean first = true;
			
			logNative();
			
			for (int i = 0 ; i<classes.size(); i++)
			{
				ClassInfo ci = classes.get(i);
				String s;
				// E.g. lastCount 3 with five tracked objects prints "3 => 5" and stores 5, so the
				// next Log stays silent for that class until the count moves again.
				if (ci.lastCount != ci.classes.size())
				{
					s = String.format("mem:%-36s  %6d => %6d", ci.classname, (int)ci.lastCount, (int) ci.classes.size() ) ;
					
					 if( first ){
						 System.out.println( "mem:" + "--------------------------------------------" );
					 }
					 first = false;
					System.out.println( s );
					ci.lastCount = ci.classes.size();
				}
				
				for( int ii=0; ii<ci.classes.size(); ii++ ){
					
					if( !ci.classesInfo.get( ii ).equals("") ){
												
						s = "mem:"+ "    =>   " + ci.classesInfo.get( ii );
						System.out.println( s );						
					}
				}	
			}
		}
	}
	
	private native void logNative();
}
