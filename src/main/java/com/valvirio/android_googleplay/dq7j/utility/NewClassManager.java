/*
 * Pools Matrix4 instances: new_Matrix4 reuses one from the free list or creates one, records it as
 * in use and resets it to identity, while free_Matrix4 moves it back to the free list. Objects not
 * found in the in-use list are ignored on free.
 */
package com.valvirio.android_googleplay.dq7j.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Matrix4;

import java.util.ArrayList;

/**
 * Matrix4のみ。
 *
 */
public class NewClassManager extends MemBase_Object {
	
	static private int _n_Matrix4 = 50;
	
	static private ArrayList<Object> _u_Matrix4 = new ArrayList<Object>(_n_Matrix4);
	static private ArrayList<Object> _f_Matrix4 = new ArrayList<Object>(_n_Matrix4);
	
	static public Matrix4 new_Matrix4() {
		Matrix4 ret = (Matrix4) get(_u_Matrix4, _f_Matrix4);
		if(ret == null) ret = (Matrix4) add(_u_Matrix4, new Matrix4());
		if(ret != null) ret.identity();
		return(ret);
	}
	static public void free_Matrix4(Matrix4 a) {
		if(a != null) free(_u_Matrix4, _f_Matrix4, _n_Matrix4, a);
	}
	
	static public Object add(ArrayList<Object> use, Object a) {
		use.add(a);
		return(a);
	}

	static public Object get(ArrayList<Object> use, ArrayList<Object> free) {
		if(free.size() <= 0) return(null);
		Object ret = free.get(0);
		free.remove(0);
		use.add(ret);
		return(ret);
	}

	static public void free(ArrayList<Object> use, ArrayList<Object> free, int min, Object a) {
		int n = use.indexOf(a);
		if(n >= 0) {
			use.remove(n);
			free.add(a);
			// 余分は消す
			if(use.size() > min) min = use.size();
			// Caps pooled objects at the larger of 50 and the in-use count: with 10 in use and 45
			// free, r is 5 and the last 5 free entries are dropped; once more than 50 are in use,
			// the free list ends empty.
			int r = use.size() + free.size() - min;
			if(r > 0) {
				for(int i = 0; i < r; ++ i) {
					free.remove(free.size() - 1);
				}
			}
		}
	}

}
