/*
 * Captures one soft input update and, when a() runs, applies it to the player, then reports a
 * closed keyboard for state 1.
 */
package com.unity3d.player;

// Applies a soft input update on the player and reports when the keyboard has closed.
final class UnityPlayerSoftInputTask extends UnityPlayer.d {
   final boolean skipInputString;
   final String inputString;
   final int inputState;
   final UnityPlayer player;
   
   UnityPlayerSoftInputTask(final UnityPlayer unityPlayer, final boolean skipInputString, final String inputString, final int inputState) {
      unityPlayer.super((byte)0);
      this.player = unityPlayer;
      this.skipInputString = skipInputString;
      this.inputString = inputString;
      this.inputState = inputState;
   }
   
   @Override
   public final void a() {
      // The skip flag wins over the string; a null string without the skip flag changes nothing.
      if (this.skipInputString) {
         UnityPlayer.access$8900(this.player);
      }
      else if (this.inputString != null) {
         this.player.nativeSetInputString(this.inputString);
      }
      // Checked separately, so the close notice comes after any string update; other states send
      // nothing.
      if (this.inputState == 1) {
         this.player.nativeSoftInputClosed();
      }
   }
}
