package ui.sheet

import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import effects.DisposeCallback
import scopes.ScreenCallback

/**
 * The argument order picks the mode: (state, scope) gives 0 and (scope, state) gives 1.
 */
class SheetEffect private constructor(
    private val mode: Int,
    val state: SheetState,
    val scope: CoroutineScope
) : (Any) -> Any {
    constructor(state: SheetState, scope: ScreenCallback) : this(0, state, scope)
    
    constructor(scope: ScreenCallback, state: SheetState) : this(1, state, scope)
    
    override fun invoke(o: Any): Any {
        when (mode) {
            // Disposable effect result bound to the sheet state
            0 -> return DisposeCallback(6, state, scope as ScreenCallback)
            
            // Launches a drag of the sheet state with the received value
            else -> {
                // The argument must be a Float. The drag is launched without waiting, and Unit is
                // returned at once.
                val k = (o as Float)
                CoroutineBuilders.launch(scope, null, null, AnchoredDragScope(state, k ,null), 3)
                return Unit
            }
        }
    }
}
