/*
 * Unchecked session-timeout exception; neither constructor gives it message text, and the String
 * constructor ignores its argument.
 */
package com.renletix.obnetec.network;

public class JuniperSessionTimeoutException extends RuntimeException {

    public JuniperSessionTimeoutException() {
        super();
    }

    public JuniperSessionTimeoutException(String e) {
        super("");
    }
}
