// Stand-in for MobFox's SDK class InterstitialActivity (the real SDK cannot be had here): only the
// class that the SDK probe names.
package com.mobfox.sdk.interstitialads;

public class InterstitialActivity {
}
