/*
 * Unchecked exception whose only payload is an integer error code, set at construction.
 */
package com.renletix.obnetec.network;

public class JuniperException extends RuntimeException {

    public int errorCode;

    public JuniperException(int errorCode) {
        this.errorCode = errorCode;
    }
}
