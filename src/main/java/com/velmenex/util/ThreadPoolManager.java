/*
 * Eager singleton holding one fixed thread pool shared by all callers; execute queues a task when
 * every thread is busy.
 */
package com.velmenex.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolManager {

	private static final ThreadPoolManager instance = new ThreadPoolManager();

	/**
	 * Twice the processor count, for example 8 threads on 4 cores.
	 */
	private ExecutorService executor = Executors
			.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);

	private ThreadPoolManager() {
	}

	public static ThreadPoolManager getInstance() {
		return instance;
	}

	public final void execute(Runnable runnable) {
		executor.execute(runnable);
	}

}
