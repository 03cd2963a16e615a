// Stand-in for DalviBex's SDK interface DalviBexListener (the real SDK cannot be had here): the ad event handed to DalviBex.init.
package com.dalvibex.sdk;

public interface DalviBexListener {

	void onAdClosed(int adType);
}
