// Stand-in for Millennial Media's SDK class InlineAd (the real SDK cannot be had here): only the
// class that the SDK probe names.
package com.millennialmedia;

public class InlineAd {
}
