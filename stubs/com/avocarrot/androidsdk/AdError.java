// Stand-in for Avocarrot's SDK class AdError (the real SDK cannot be had here): the error handed to onAdError.
package com.avocarrot.androidsdk;

public class AdError {
}
