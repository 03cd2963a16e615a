// Stand-in for LoopMe's SDK class LoopMeBanner (the real SDK cannot be had here): only the class
// that the SDK probe names.
package com.loopme;

public class LoopMeBanner {
}
