// Stand-in for NativeX's SDK interface OnAdEventV2 (the real SDK cannot be had here): receives each
// ad event with its ad info and a message.
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

public interface OnAdEventV2 {
	void onEvent(AdEvent event, AdInfo adInfo, String message);
}
