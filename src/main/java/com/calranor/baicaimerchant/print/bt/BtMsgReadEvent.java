/*
 * Holds a chunk read from a Bluetooth stream: the raw buffer, its count of valid bytes, and those
 * bytes decoded as text.
 */
package com.calranor.baicaimerchant.print.bt;

public class BtMsgReadEvent {
	
	public byte[] buffer;

	public String message;
	
	public int bytes;
	
	public BtMsgReadEvent(int bytes, byte[] buffer){
		super();
		this.buffer = buffer;
		this.bytes = bytes;
		this.message = new String(buffer, 0, bytes);
	}
}
