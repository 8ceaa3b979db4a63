/*
 * Adapts a ScheduledExecutorService to ThreadQueue.ThreadRunner. Immediate work goes straight to
 * execute and is never tracked, so clear() cannot stop it. Delayed work is scheduled and its
 * future is kept in a concurrent queue, which clear() walks to cancel and remove each entry.
 */
package com.renrero.vindecoder.utils.threadqueue

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledExecutorRunner : ThreadQueue.ThreadRunner {

    private var mExecutorService: ScheduledExecutorService? = null
    /**
     * Entries are nullable because schedule is reached through a safe call on the nullable
     * executor.
     */
    private var mFutures = ConcurrentLinkedQueue<ScheduledFuture<*>?>()

    constructor(executorService: ScheduledExecutorService) {
        mExecutorService = executorService
    }

    override fun run(runnable: Runnable) {
        mExecutorService?.execute(runnable)
    }

    override fun runDelayed(runnable: Runnable, delayMilliseconds: Long) {
        // This runs once after delayMilliseconds, unless clear() cancels it first.
        val future = mExecutorService?.schedule(runnable, delayMilliseconds, TimeUnit.MILLISECONDS)

        mFutures.add(future)
    }

    override fun clear() {
        for (future in mFutures) {
            // false lets a task that is already running finish, and only stops tasks that have not
            // started.
            future?.cancel(false)
            // Removing during the loop is allowed because ConcurrentLinkedQueue iterators never
            // throw ConcurrentModificationException.
            mFutures.remove(future)
        }
    }
}
