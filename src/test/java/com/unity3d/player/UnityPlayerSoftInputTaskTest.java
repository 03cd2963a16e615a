/*
 * Builds a UnityPlayerSoftInputTask on a fresh UnityPlayer with a flag, a string and a number,
 * calls a(), and checks the player's inputSkipped, inputString and softInputClosed fields.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UnityPlayerSoftInputTaskTest {

	@Test
	public void skipWinsOverAGivenString() {
		UnityPlayer player = new UnityPlayer();
		// With the flag true, the given string is not stored and the keyboard is not reported
		// closed.
		new UnityPlayerSoftInputTask(player, true, "typed", 0).a();
		assertTrue(player.inputSkipped);
		assertNull(player.inputString);
		assertFalse(player.softInputClosed);
	}

	@Test
	public void stateOneSetsTheStringThenReportsTheKeyboardClosed() {
		UnityPlayer player = new UnityPlayer();
		// Number 1 with the flag false stores the string and sets softInputClosed.
		new UnityPlayerSoftInputTask(player, false, "typed", 1).a();
		assertEquals("typed", player.inputString);
		assertFalse(player.inputSkipped);
		assertTrue(player.softInputClosed);
	}

	@Test
	public void otherStatesLeaveTheKeyboardOpen() {
		UnityPlayer player = new UnityPlayer();
		// Number 2 with a null string leaves both inputString and softInputClosed unset.
		new UnityPlayerSoftInputTask(player, false, null, 2).a();
		assertNull(player.inputString);
		assertFalse(player.softInputClosed);
	}
}
