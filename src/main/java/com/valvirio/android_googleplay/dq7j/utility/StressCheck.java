/*
 * Collects per-slot wall-clock timings in nanoseconds and prints each slot's total in seconds,
 * averaged over report calls. Slots are array indices taken from an int or a type's id, so each
 * must be below ID_MAX. Time enters through start/end pairs, which time one slot against its own
 * etclast entry, or through add, which charges the gap since the previous add or init to a slot
 * via the shared last field. init must run before labels are recorded; last or lastNow prints and
 * clears.
 */
package com.valvirio.android_googleplay.dq7j.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class StressCheck extends MemBase_Object {

	/*
	 * IDを関連付ける。ID_MAXは最大IDより大きい値（この数だけバッファを取るため）。
	 */

	static public class type extends MemBase_Object {
		/**
		 * Index into every per-slot array; name is the label kept the first time the slot is used
		 * after init.
		 */
		public int id;
		public String name;

		type(int _id, String _name) {
			id = _id;
			name = _name;
		}
	}

	/*************************************************************
	 * @brief ID番号を割り振る。
	 *************************************************************/
	static final int ID_MAX = 150; // draw専用の計測数

	public static final type ID_Draw_All = new type(0, "draw : all");
	public static final type ID_Draw_etc = new type(1, "draw : etc");
	public static final type ID_Draw_cameraUpdate = new type(2,
			"draw : cameraUpdate");
	public static final type ID_Draw_glDrawArrays = new type(3,
			"draw : glDrawArrays");

	public static final type ID_DrawBuffer_etc = new type(10,
			"drawBuffer : etc");
	public static final type ID_DrawBuffer_Collections = new type(11,
			"drawBuffer : Collections");
	public static final type ID_RenderMesh_draw_etc = new type(20,
			"RenderMesh-draw : etc");
	public static final type ID_DrawRotated_etc = new type(21,
			"drawRotated : etc");

	public static final type ID_RenderMesh_drawModel_All = new type(40,
			"RenderMesh-drawModel : all");
	public static final type ID_RenderMesh_drawModel_glDrawElements = new type(
			41, "RenderMesh-drawModel : glDrawElements");
	public static final type ID_RenderMesh_drawModel_etc = new type(42,
			"RenderMesh-drawModel : etc");

	public static final type ID_RenderMesh_drawParticle_All = new type(60,
			"RenderMesh-drawParticle : all");
	public static final type ID_RenderMesh_drawParticle_glDrawArrays = new type(
			61, "RenderMesh-drawParticle : glDrawArrays");
	public static final type ID_RenderMesh_drawParticle_etc = new type(62,
			"RenderMesh-drawParticle : etc");

	public static final type ID_RenderMesh_drawFld_All = new type(80,
			"RenderMesh-drawFld : all");
	public static final type ID_RenderMesh_drawFld_glDrawElements = new type(
			81, "RenderMesh-drawFld : glDrawElements");
	public static final type ID_RenderMesh_drawFld_etc1 = new type(82,
			"RenderMesh-drawFld : etc1");
	public static final type ID_RenderMesh_drawFld_etc2 = new type(83,
			"RenderMesh-drawFld : etc2");
	public static final type ID_RenderMesh_drawFld_etc3 = new type(84,
			"RenderMesh-drawFld : etc3");
	public static final type ID_RenderMesh_drawFld_etc4 = new type(85,
			"RenderMesh-drawFld : etc4");
	public static final type ID_RenderMesh_drawFld_etc5 = new type(86,
			"RenderMesh-drawFld : etc5");
	public static final type ID_RenderMesh_drawFld_etc6 = new type(87,
			"RenderMesh-drawFld : etc6");
	public static final type ID_RenderMesh_drawFld_etc7 = new type(88,
			"RenderMesh-drawFld : etc7");
	public static final type ID_RenderMesh_drawFld_etc8 = new type(89,
			"RenderMesh-drawFld : etc8");
	public static final type ID_RenderMesh_drawFld_etc9 = new type(90,
			"RenderMesh-drawFld : etc9");
	public static final type ID_RenderMesh_drawFld_etc10 = new type(91,
			"RenderMesh-drawFld : etc10");
	public static final type ID_RenderMesh_drawFld_etc11 = new type(92,
			"RenderMesh-drawFld : etc11");
	public static final type ID_RenderMesh_drawFld_etc12 = new type(93,
			"RenderMesh-drawFld : etc12");
	public static final type ID_RenderMesh_drawFld_etc13 = new type(94,
			"RenderMesh-drawFld : etc13");
	public static final type ID_RenderMesh_drawFld_etc14 = new type(95,
			"RenderMesh-drawFld : etc14");
	public static final type ID_RenderMesh_drawFld_etc15 = new type(96,
			"RenderMesh-drawFld : etc15");
	public static final type ID_RenderMesh_drawFld_etc16 = new type(97,
			"RenderMesh-drawFld : etc16");
	public static final type ID_RenderMesh_drawFld_etc17 = new type(98,
			"RenderMesh-drawFld : etc17");
	public static final type ID_RenderMesh_drawFld_etc18 = new type(99,
			"RenderMesh-drawFld : etc18");
	public static final type ID_RenderMesh_drawFld_etc19 = new type(100,
			"RenderMesh-drawFld : etc19");
	public static final type ID_RenderMesh_drawFld_etc = new type(101,
			"RenderMesh-drawFld : etc");

	/**
	 * Per-slot totals of summed nanoseconds and end/add calls; names holds the first label seen,
	 * and noNames marks slots still waiting for one.
	 */
	public long[] times = new long[ID_MAX];
	public long[] count = new long[ID_MAX];
	public String[] names = new String[ID_MAX];
	public boolean[] noNames = new boolean[ID_MAX];
	/**
	 * Report calls since the last print; lastNow divides each total by this.
	 */
	public long isCount;
	/**
	 * Timestamp of the previous add or init, shared by all slots for lap timing.
	 */
	public long last;
	public long[] etclast = new long[ID_MAX];
	boolean isInit = false;

	/**
	 * Clears totals and marks every slot unnamed only on the first call, while every call restarts
	 * the lap clock. noNames defaults to false, so without this first call no label is ever
	 * stored.
	 */
	public void init() {
		if (!isInit) {
			isInit = true;
			for (int i = 0; i < ID_MAX; i++) {
				noNames[i] = true;
			}

			for (int i = 0; i < ID_MAX; i++) {
				count[i] = times[i] = 0;
			}
			isCount = 0;
		}
		last = System.nanoTime();
	}

	public void start(int no, String name) {
		if (noNames[no]) {
			noNames[no] = false;
			names[no] = name;
		}
		// end on the same slot measures from this stamp; a second start before end overwrites it.
		etclast[no] = System.nanoTime();
	}

	public void start(type t) {
		if (noNames[t.id]) {
			noNames[t.id] = false;
			names[t.id] = t.name;
		}
		etclast[t.id] = System.nanoTime();
	}

	public void end(int no) {
		// Needs a prior start on this slot; otherwise etclast is 0 and the difference is taken
		// from 0.
		times[no] += System.nanoTime() - etclast[no];
		count[no]++;
	}

	public void end(type t) {
		times[t.id] += System.nanoTime() - etclast[t.id];
		count[t.id]++;
	}

	public void add(int no, String name) {
		if (noNames[no] == true) {
			noNames[no] = false;
			names[no] = name;
		}
		long now = System.nanoTime();
		// The interval since the previous add on any slot, or since init, is charged here and last
		// moves to now, so consecutive adds split one span without overlap.
		times[no] += now - last;
		count[no]++;
		last = now;
	}

	public void add(type t) {

		if (noNames[t.id] == true) {
			noNames[t.id] = false;
			names[t.id] = t.name;
		}
		final long now = System.nanoTime();
		times[t.id] += now - last;
		count[t.id]++;
		last = now;
	}

	public void lastNow() {
		isCount++;

		System.out.println("------------------------------------");
		for (int i = 0; i < ID_MAX; i++) {
			if (count[i] != 0) {
				// Shows seconds per report call, not per count: with isCount 30 and times[i]
				// 60,000,000 ns, 0.06 s / 30 prints 0.002000.
				String line = String.format("Time: %9.6f <= %-40s", times[i]
						/ 1000000000.0 / isCount, names[i]);
				System.out.println(line);
			}
		}
		System.out.println("------------------------------------");
		// Totals and the report count restart, but names and last survive, so labels stay fixed.
		for (int i = 0; i < ID_MAX; i++) {
			count[i] = times[i] = 0;
		}
		isCount = 0;

	}

	public void last() {
		isCount++;
		// Prints only on every 30th call; calls 1 to 29 just count.
		if (isCount < 30) {
			return;
		}
		// Undoes the increment because lastNow adds one itself, leaving isCount at 30 when
		// averaging.
		isCount--;
		lastNow();
	}
}
