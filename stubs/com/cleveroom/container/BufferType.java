// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): how a device report
// arrived.
package com.cleveroom.container;

public enum BufferType { REPORT }
