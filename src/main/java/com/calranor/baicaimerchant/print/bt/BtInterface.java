/*
 * Callback contract for Bluetooth events, one method per event kind, each handed the triggering
 * Intent so the implementer reads whatever extras it needs.
 */
package com.calranor.baicaimerchant.print.bt;

import android.content.Intent;

public interface BtInterface {

	public void btFoundDevice(Intent intent);
	
	public void btBondStatusChange(Intent intent);
	
	public void btPairingRequest(Intent intent);
	
	public void btStatusChanged(Intent intent);
	
	public void btStartDiscovery(Intent intent);
	
	public void btFinishDiscovery(Intent intent);
	
}
