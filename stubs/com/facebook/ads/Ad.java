// Stand-in for Facebook Audience Network's SDK interface Ad (the real SDK cannot be had here): the type of every ad its listeners report on.
package com.facebook.ads;

public interface Ad {
}
