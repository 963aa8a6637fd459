/*
 * Holds the load menu's working values (log item, menu type, name, message, save data type and top
 * item) behind package-level getters and setters. clear resets every number to 0 and the name to
 * null.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

	public class LoadMenuContext extends MemBase_Object {

		int logItem_;
		int logMenuType_;
		String name_;
		int message_;
		private int saveDataType_;
		int topItem_;

		public void clear () {
			// The chained assignment zeroes all four fields at once.
			this.message_ = this.logItem_ = this.topItem_ = this.saveDataType_ = 0;
			this.name_ = null;
			this.logMenuType_ = 0;
		}

		int getSaveDataType () {
			return this.saveDataType_;
		}

		void setSaveDataType (int value) {
			this.saveDataType_ = value;
		}

		int getTopItem () {
			return this.topItem_;
		}

		void setTopItem (int value) {
			this.topItem_ = value;
		}

		int getLogItem () {
			return this.logItem_;
		}

		void setLogItem (int value) {
			this.logItem_ = value;
		}

		int getMessage () {
			return this.message_;
		}

		void setMessage (int value) {
			this.message_ = value;
		}

		int getLogmenuType () {
			return this.logMenuType_;
		}

		void setLogmenuType (int value) {
			this.logMenuType_ = value;
		}

		String getName () {
			return this.name_;
		}

		void setName (String value) {
			// Stores a new String copied from the argument, so a null argument throws
			// NullPointerException.
			this.name_ = new String (  value  );
		}

	}
