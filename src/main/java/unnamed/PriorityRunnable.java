/*
 * Wraps a Runnable with an int mode that decides how run prepares the thread and handles failures;
 * toString reports the wrapped runnable only in mode 2.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                // Background priority is below the default, so this work yields to busier threads.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                return;
            case 1:
                // Only Exception is caught, so an Error still propagates; the thread's priority is
                // left as it was.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    Logs.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                runnable.run();
                return;
            default:
                // Any mode other than 0, 1 and 2 resets the priority, undoing a background setting
                // that an earlier mode-0 task left on the same thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (priority) {
            case 2:
                return runnable.toString();
            default:
                return super.toString();
        }
    }

    public PriorityRunnable(int priority, Runnable runnable) {
        this.priority = priority;
        this.runnable = runnable;
    }
}
