// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): no connection.
package com.cleveroom.exception;

public class CleveroomConnException extends Exception {
    public CleveroomConnException(String message, Throwable cause) {
        super(message, cause);
    }
}
