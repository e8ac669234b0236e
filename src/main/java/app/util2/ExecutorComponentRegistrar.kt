package app.util2

import F8.E_2
import ec.d0_2
import java.util.concurrent.Executor
import z8.c_2
import z8.m_2

// Wraps the executor registered under the qualifier chosen by kind.
class ExecutorComponentRegistrar(val kind: Int) : c_2 {
    /**
     * Kinds 0, 1 and 2 each pick their own qualifier. Every other kind, including 3, resolves the
     * w8.d_2 executor, so out-of-range kinds never fail here.
     */
    override fun e(container: E_2): Any = when (kind) {
        0 -> {
            val executor = container.b(m_2(w8.a_2::class.java, Executor::class.java)) as Executor
            d0_2(executor)
        }
        1 -> {
            val executor = container.b(m_2(w8.c_2::class.java, Executor::class.java)) as Executor
            d0_2(executor)
        }
        2 -> {
            val executor = container.b(m_2(w8.b_2::class.java, Executor::class.java)) as Executor
            d0_2(executor)
        }
        else -> {
            val executor = container.b(m_2(w8.d_2::class.java, Executor::class.java)) as Executor
            d0_2(executor)
        }
    }

    /**
     * Shared instances for kinds 0 to 3, reused instead of constructing new registrars.
     */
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
