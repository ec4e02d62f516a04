/*
 * Runs a standalone console session with the communicator: it connects, starts the send and
 * receive engines, sets the gateway key, logs in and, after a successful login, sends one
 * instruction. Results come back through callbacks. Each callback path, whether login timeout,
 * login failure, or send success, timeout or failure, ends by calling release to free the
 * connection. If connect returns false, nothing else runs and release is never called.
 */
package com.garrenex.zhxl.lock;

import com.cleveroom.command.Instruction;
import com.cleveroom.core.KLWCommunicater;
import com.cleveroom.exception.CleveroomConnException;
import com.cleveroom.interfaces.ICRMInstructionCallBack;
import com.cleveroom.interfaces.ILoger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CRMCoreTest {

    public static void main(String[] args) throws CleveroomConnException {
        KLWCommunicater communicater;
        try {
            communicater = new KLWCommunicater("192.168.1.188", 10728);
            // The logger prints debug messages with a millisecond timestamp and ignores setClass
            // and both error variants.
            communicater.setLogger(new ILoger() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
                @Override
                public void debug(String text) {
                    System.out.println(sdf.format(new Date()) + " " + text);
                }
                @Override
                public void debug(String text, Throwable t) {
                    System.out.println(sdf.format(new Date()) + " " + text);
                }
                @Override
                public void setClass(Object clss) {
                }
                @Override
                public void error(String text) {
                }
                @Override
                public void error(String text, Throwable t) {
                }
            });
            // connect reports its outcome as a boolean, and a false result skips the whole
            // session.
            boolean connResult = communicater.connect();
            if (connResult) {
                //启动发送引擎和接收引擎
                communicater.startEngine();
                try {
                    // Waits one second after starting the engines before the key is set and the
                    // login is sent.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only prints the stack trace, and the session carries on.
                    e.printStackTrace();
                }
                //设置网关密码，一定要设置
                communicater.setGwkey("YOUR_GATEWAY_KEY");
                //发送登录指令，如果不登录，其他指令将不会执行
                communicater.login(new ICRMInstructionCallBack() {
                    @Override
                    public void onTimeOut() {
                        System.out.println("登录超时");
                        communicater.release();
                    }
                    @Override
                    public void onSuccess() {
                        System.out.println("登录成功");
                        // The send is issued from the login success callback, so it can only
                        // follow a confirmed login.
                        Instruction instruction = new Instruction(243, 154, 1, 1, 5, 0, 0);
                        // release is called when this send succeeds, times out or fails. Login
                        // timeout or failure also call it.
                        communicater.asynSend(instruction, new ICRMInstructionCallBack() {
                            @Override
                            public void onTimeOut() {
                                communicater.release();
                            }

                            @Override
                            public void onSuccess() {
                                System.out.println("发送成功");
                                //注意：发完后，一定要记住释放资源，否则客户端将一直占线
                                communicater.release();
                            }

                            @Override
                            public void onFail() {
                                communicater.release();
                            }
                        });
                    }
                    @Override
                    public void onFail() {
                        System.out.println("登录失败，网关密码错误");
                        communicater.release();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from setup reaches the caller of main unchanged.
            throw e;
        }
    }
}
