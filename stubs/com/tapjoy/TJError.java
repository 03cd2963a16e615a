// Stand-in for Tapjoy's SDK class TJError (the real SDK cannot be had here): an error code and message.
package com.tapjoy;

public class TJError {
	public final int code;
	public final String message;

	public TJError(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
