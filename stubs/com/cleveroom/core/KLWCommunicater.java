// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device, private protocol).
// It talks to the gateway named by the system property zhxl.gateway ("host" or "host:port"; default this machine,
// 127.0.0.1) — never the address the code passes, which only gives the default port. A plain line exchange over
// TCP: "LOGIN <key>" and "SEND <n1,...,n7>", each answered "OK" or anything else (fail) within 5 s (else time-out);
// a line "DEVICE <d5>" from the gateway reports a device to the listeners.
package com.cleveroom.core;

import com.cleveroom.command.Instruction;
import com.cleveroom.container.BufferType;
import com.cleveroom.exception.CleveroomConnException;
import com.cleveroom.interfaces.ICRMInstructionCallBack;
import com.cleveroom.interfaces.IDeviceListner;
import com.cleveroom.interfaces.ILoger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class KLWCommunicater {
    private static final int TIMEOUT_MS = 5000;
    private final String host;
    private final int port;
    private final Map<String, IDeviceListner> deviceListeners = new LinkedHashMap<>();
    private final BlockingQueue<String> replies = new ArrayBlockingQueue<>(16);
    private ILoger logger;
    private Socket socket;
    private PrintWriter out;
    private String gwkey = "";

    public KLWCommunicater(String codeHost, int codePort) {
        String setting = System.getProperty("zhxl.gateway", "127.0.0.1");
        int colon = setting.lastIndexOf(':');
        host = colon > 0 ? setting.substring(0, colon) : setting;
        port = colon > 0 ? Integer.parseInt(setting.substring(colon + 1)) : codePort;
    }

    public void setLogger(ILoger logger) { this.logger = logger; }

    private void debug(String text) {
        if (logger != null) logger.debug(text);
    }

    public void addDeviceListener(String name, IDeviceListner listener) { deviceListeners.put(name, listener); }

    public boolean connect() throws CleveroomConnException {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            out = new PrintWriter(socket.getOutputStream(), true);
            debug("connected to gateway " + host + ":" + port);
            return true;
        } catch (IOException e) {
            release();
            throw new CleveroomConnException("gateway " + host + ":" + port + " unreachable", e);
        }
    }

    /** Starts reading the gateway's lines. */
    public void startEngine() {
        final Socket s = socket;
        if (s == null) return;
        new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    debug("gateway: " + line);
                    if (line.startsWith("DEVICE ")) {
                        CRMDevice device = new CRMDevice(Integer.parseInt(line.substring(7).trim()));
                        for (IDeviceListner l : deviceListeners.values()) l.onAddNewDevice(device, BufferType.REPORT);
                    } else {
                        replies.offer(line);
                    }
                }
            } catch (IOException | NumberFormatException e) {
                if (logger != null && !s.isClosed()) logger.error("gateway read failed", e);
            }
        }, "KLWCommunicater").start();
    }

    public void setGwkey(String gwkey) { this.gwkey = gwkey; }

    public void login(ICRMInstructionCallBack callBack) {
        exchange("LOGIN " + gwkey, callBack);
    }

    public void asynSend(Instruction instruction, ICRMInstructionCallBack callBack) {
        exchange("SEND " + instruction.encode(), callBack);
    }

    private void exchange(final String request, final ICRMInstructionCallBack callBack) {
        new Thread(() -> {
            String reply;
            synchronized (this) {
                if (out == null) {
                    callBack.onFail();
                    return;
                }
                replies.clear();
                out.println(request);
                try {
                    reply = replies.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    reply = null;
                }
            }
            if (reply == null) callBack.onTimeOut();
            else if ("OK".equals(reply.trim())) callBack.onSuccess();
            else callBack.onFail();
        }, "KLWCommunicater-send").start();
    }

    public void release() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
            // closing only
        }
        socket = null;
        out = null;
    }
}
