/*
 * Turns Firebase's qualified executors into coroutine dispatchers. create asks the container for
 * the Executor bound under the qualifier that kind selects and wraps it with
 * asCoroutineDispatcher. The companion keeps one preset instance for each kind from 0 to 3.
 */
package app.util2

import com.google.firebase.components.ComponentContainer
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

// Wraps the executor registered under the qualifier chosen by kind.
class ExecutorComponentRegistrar(val kind: Int) : ComponentFactory<Any> {
    /**
     * Kinds 0, 1 and 2 select Background, Lightweight and Blocking; every other value, 3 included,
     * falls through to UiThread. The result is typed Any, so callers must cast it.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        0 -> {
            val executor = container.get(Qualified(com.google.firebase.annotations.concurrent.Background::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        1 -> {
            val executor = container.get(Qualified(com.google.firebase.annotations.concurrent.Lightweight::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        2 -> {
            val executor = container.get(Qualified(com.google.firebase.annotations.concurrent.Blocking::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        else -> {
            val executor = container.get(Qualified(com.google.firebase.annotations.concurrent.UiThread::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
    }

    companion object {
        @JvmField
        val defaultExecutorComponent = ExecutorComponentRegistrar(0)

        @JvmField
        val secondExecutorComponent = ExecutorComponentRegistrar(1)

        @JvmField
        val thirdExecutorComponent = ExecutorComponentRegistrar(2)

        @JvmField
        val fourthExecutorComponent = ExecutorComponentRegistrar(3)
    }
}
