/*
 * Holds pending tasks in a deque plus a current slot. Enqueue starts work only when nothing is
 * running, and each finished task's callback clears the slot and polls the next one, so tasks run
 * in insertion order.
 */
package app.omid.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single worker thread.
public class SerialTaskQueue implements QueuedTask.TaskCallback {

    /**
     * Tasks waiting to start, polled in FIFO order.
     */
    private final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    /**
     * Null means idle; enqueue checks this to decide whether to start a task at once.
     */
    private QueuedTask current = null;

    private final ThreadPoolExecutor executor;

    public SerialTaskQueue() {
        // With one core thread and one maximum thread, even a task handed over directly cannot run
        // in parallel with another.
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    private void runNext() {
        current = queue.poll();
        if (current != null) {
            current.execute(executor);
        }
    }

    public void enqueue(QueuedTask task) {
        // Set before queuing, so that every task reports back and keeps the chain going.
        task.setCallback(this);
        queue.add(task);
        if (current == null) {
            runNext();
        }
    }

    @Override
    public void onTaskFinished(QueuedTask task) {
        current = null;
        runNext();
    }
}
