package unnamed;

import android.os.Process;

/**
 * The priority field selects how run() behaves, not only the thread priority.
 */
public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    @Override
    public final void run() {
        int i = this.priority;
        Runnable runnable = this.runnable;
        switch (i) {
            case 0:
                // 10 is below the default of 0, so this work yields to busier threads.
                Process.setThreadPriority(10);
                runnable.run();
                return;
            case 1:
                // Exceptions are logged and swallowed, while Errors still propagate.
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
                Process.setThreadPriority(0);
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 2 uses the wrapped runnable's text.
        switch (priority) {
            case 2:
                return runnable.toString();
            default:
                return super.toString();
        }
    }

    public PriorityRunnable(int i, Runnable runnable) {
        this.priority = i;
        this.runnable = runnable;
    }
}
