/*
 * Creates threads that all carry one fixed name and the daemon flag given at construction.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    val threadName: String,
    val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, threadName)
        thread.isDaemon = daemon
        return thread
    }
}
