// Stand-in for NativeX's SDK class AdInfo (the real SDK cannot be had here): the ad info passed with
// an ad event; the manager reads nothing from it.
package com.nativex.monetization.mraid;

public class AdInfo {
}
