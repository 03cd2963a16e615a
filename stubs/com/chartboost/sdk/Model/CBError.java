// Stand-in for Chartboost's SDK class CBError (the real SDK cannot be had here): only holds the CBImpressionError type that the delegate's failure callbacks take.
package com.chartboost.sdk.Model;

public class CBError {

    /** The stand-in never reports a load failure itself (see Chartboost.cache), so it needs no constants. */
    public enum CBImpressionError {
    }
}
