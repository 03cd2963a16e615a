// Stand-in for LoopMe's SDK enum IntegrationType (the real SDK cannot be had here): how the app
// integrates the SDK, passed to load.
package com.loopme;

public enum IntegrationType {
	AMR
}
