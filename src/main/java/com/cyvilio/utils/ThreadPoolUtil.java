package com.cyvilio.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the JD module's network work off the main thread, on a small shared pool. */
public class ThreadPoolUtil {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
