package com.prinerel.amr.other;

public final class R {

}
