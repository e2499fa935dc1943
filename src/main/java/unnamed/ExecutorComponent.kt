/*
 * Wraps a single Executor so it can be passed as one value.
 */
package unnamed

import java.util.concurrent.Executor

class ExecutorComponent(val executor: Executor)
