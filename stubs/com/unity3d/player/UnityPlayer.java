// Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here): only the members
// that UnityPlayerSoftInputTask calls, each keeping what it did where a test can see it.
package com.unity3d.player;

public class UnityPlayer {
	/** The last string the task set. */
	public String inputString;
	/** Set when the task skipped the input string. */
	public boolean inputSkipped;
	/** Set when the task reported the keyboard closed. */
	public boolean softInputClosed;

	/** The engine's base of tasks run on the player; the task's work is a(). */
	abstract class d {
		d(byte unused) {
		}

		public abstract void a();
	}

	static void access$8900(UnityPlayer player) {
		player.inputSkipped = true;
	}

	void nativeSetInputString(String inputString) {
		this.inputString = inputString;
	}

	void nativeSoftInputClosed() {
		softInputClosed = true;
	}
}
