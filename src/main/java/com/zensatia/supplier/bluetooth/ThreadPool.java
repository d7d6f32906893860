package com.zensatia.supplier.bluetooth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared worker threads for printer connects and prints. After stopThreadPool() the next
 * getInstantiation() builds a fresh pool, because BlutoothUtils may still connect after
 * MainActivity has stopped the old one.
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }

    /**
     * Lets running tasks finish and takes no new ones.
     */
    public void stopThreadPool() {
        executor.shutdown();
        synchronized (ThreadPool.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
