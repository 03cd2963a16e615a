// Stand-in for Amazon's SDK interface Ad (the real SDK cannot be had here): the ad handed to the listener's events.
package com.amazon.device.ads;

public interface Ad {
}
