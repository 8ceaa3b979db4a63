/*
 * Runs each submitted Runnable on a cached thread pool, which reuses idle threads and creates new
 * ones when none are free.
 */
package com.renrero.vindecoder.utils.threadqueue

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackgroundThreadPool {

    private var mExecutorService: ExecutorService = Executors.newCachedThreadPool()

    fun run(runnable: Runnable) {
        mExecutorService.execute(runnable)
    }

}
