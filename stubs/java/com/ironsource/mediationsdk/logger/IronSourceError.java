package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource ad SDK, with no ads. */
public class IronSourceError {

    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
