// Stand-in for Tapjoy's SDK interface TJActionRequest (the real SDK cannot be had here): the purchase
// or reward request passed with those placement events; the manager uses none of it.
package com.tapjoy;

public interface TJActionRequest {
}
