/*
 * Callback type whose onOK, onCancel and onChange handlers do nothing unless overridden.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class MenuResultEvent extends MemBase_Object
{
    public void onOK()    {};
    public void onCancel(){};
    public void onChange(){};
}
