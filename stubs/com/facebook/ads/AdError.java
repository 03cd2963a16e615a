// Stand-in for Facebook Audience Network's SDK class AdError (the real SDK cannot be had here): an error holding its code and message.
package com.facebook.ads;

public class AdError {

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
