// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): a command's outcome.
package com.cleveroom.interfaces;

public interface ICRMInstructionCallBack {
    void onTimeOut();

    void onSuccess();

    void onFail();
}
