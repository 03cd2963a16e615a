// Stand-in for ironSource's SDK class IronSourceError (the real SDK cannot be had here): an error
// holding the code and message it is given.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

	public final int errorCode;
	public final String errorMessage;

	public IronSourceError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
