// Stand-in for Amazon's SDK class AdLayout (the real SDK cannot be had here): named only by the manager's Class.forName probe.
package com.amazon.device.ads;

public class AdLayout {
}
