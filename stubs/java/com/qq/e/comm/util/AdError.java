package com.qq.e.comm.util;

/** Stand-in for the GDT ad SDK, with no ads. */
public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
