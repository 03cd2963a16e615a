// Stand-in for Leadbolt's SDK interface AppModuleListener (the real SDK cannot be had here): the module events set by AppTracker.setModuleListener.
package com.apptracker.android.listener;

public interface AppModuleListener {

	void onModuleLoaded(String placement);

	void onModuleFailed(String placement, String error, boolean isCache);

	void onModuleClosed(String placement, boolean reward);

	void onModuleClicked(String placement);

	void onModuleCached(String placement);
}
