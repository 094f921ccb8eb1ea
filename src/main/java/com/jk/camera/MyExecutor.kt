/*
 * Moves tasks off the calling thread onto one shared worker.
 */
package com.jk.camera

import java.util.concurrent.Executors

/** One background (daemon) thread for file work; tasks run one after another in the order given. */
object MyExecutor {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "MyExecutor").apply { isDaemon = true } }

    /**
     * Returns at once; the task runs later on that worker.
     */
    fun execute(task: Runnable) = executor.execute(task)
}
