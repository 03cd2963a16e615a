// Stand-in for AdColony's SDK class AdColonyZone (the real SDK cannot be had here): the zone handed to onRequestNotFilled.
package com.adcolony.sdk;

public class AdColonyZone {
}
