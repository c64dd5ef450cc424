package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services result status; m2 is its message.
 */
public class Status {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    public String m2() {
        return message;
    }
}
