// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): where it logs.
package com.cleveroom.interfaces;

public interface ILoger {
    void debug(String text);

    void debug(String text, Throwable t);

    void setClass(Object clss);

    void error(String text);

    void error(String text, Throwable t);
}
