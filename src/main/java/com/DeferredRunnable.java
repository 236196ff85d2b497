/*
 * Runnable whose run hands TaskRunner's own queue to TaskRunner.execute.
 */
package com;

public final class DeferredRunnable implements Runnable {
    @Override
    public final void run() {
        TaskRunner.execute(TaskRunner.getQueue());
    }
}
