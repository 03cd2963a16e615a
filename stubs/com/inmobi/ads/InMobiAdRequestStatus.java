// Stand-in for InMobi's SDK class InMobiAdRequestStatus (the real SDK cannot be had here): the
// reason a request failed, holding the message it is given.
package com.inmobi.ads;

public class InMobiAdRequestStatus {

	private final String message;

	public InMobiAdRequestStatus(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
