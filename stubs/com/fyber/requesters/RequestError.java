// Stand-in for Fyber's SDK enum RequestError (the real SDK cannot be had here): why a request could not be made.
package com.fyber.requesters;

public enum RequestError {
    SDK_NOT_STARTED
}
