// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): a command of seven
// numbers (function, operation, device address..., values).
package com.cleveroom.command;

public class Instruction {
    private final int[] values;

    public Instruction(int d1, int d2, int d3, int d4, int d5, int d6, int d7) {
        values = new int[]{d1, d2, d3, d4, d5, d6, d7};
    }

    /** The seven numbers, comma separated. */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        for (int v : values) sb.append(sb.length() > 0 ? "," : "").append(v);
        return sb.toString();
    }
}
