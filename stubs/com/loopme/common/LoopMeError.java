// Stand-in for LoopMe's SDK class LoopMeError (the real SDK cannot be had here): the reason a load
// failed, holding the message it is given.
package com.loopme.common;

public class LoopMeError {

	public final String message;

	public LoopMeError(String message) {
		this.message = message;
	}
}
