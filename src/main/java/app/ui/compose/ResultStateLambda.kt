/*
 * Handles two unrelated callbacks, chosen by the constructor that built the instance: mode 0
 * reacts to a text measurement by shrinking a stored text style until the text fits, and mode 1
 * passes its fields to HomeScreenUIKt.homeItems.
 */
package app.ui.compose

import Y.e0_2
import com.welmeLor.presentation.screen.home.HomeScreenUIKt
import kotlin.jvm.functions.Function1

class ResultStateLambda private constructor(
    val mode: Int,
    val label: Any,
    val value: Long,
    val onValueChange: Any,
    val state: Any
) : Function1<Any?, Any?> {

    constructor(label: T0.I_2, value: Long, onValueChange: e0_2, state: e0_2) :
        this(0, label, value, onValueChange, state)

    /**
     * Here value comes third in the parameter list, and the final Function1 is stored as state.
     */
    constructor(label: List<*>, onValueChange: Function1<*, *>, value: Long, state: Function1<*, *>) :
        this(1, label, value, onValueChange, state)

    override fun invoke(measured: Any?): Any? = when (mode) {
        0 -> {
            measured as T0.F_2
            // Text overflowed: shrink the font size and measure again
            if ((measured.c shr 32).toInt() < measured.b.d) {
                val unspecified = R6.a_2.K((label as T0.I_2).a.b)
                val styleState = onValueChange as e0_2
                // When the check on the label's font size is true, the stored style first takes
                // value as its font size, before the shrink below.
                if (unspecified) {
                    styleState.value = T0.I_2.a(
                        styleState.value as T0.I_2,
                        0L,
                        value,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777213
                    )
                }
                val currentStyle = styleState.value as T0.I_2
                val fontSize = (styleState.value as T0.I_2).a.b
                R6.a_2.j(fontSize)
                styleState.value = T0.I_2.a(
                    currentStyle,
                    0L,
                    R6.a_2.N((g1.m_2.c(fontSize) * 0.95).toFloat(), 0xff00000000L and fontSize),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777213
                )
                Unit
            } else {
                (state as e0_2).value = true
                Unit
            }
        }
        else -> {
            val callback = state as Function1<*, *>
            val scope = measured as G.v_2
            HomeScreenUIKt.homeItems(label as List<*>, onValueChange as Function1<*, *>, value, callback, scope)
        }
    }
}
