// Stand-in for Amazon's SDK class AdError (the real SDK cannot be had here): the error handed to onAdFailedToLoad.
package com.amazon.device.ads;

public class AdError {
}
