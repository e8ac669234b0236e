/*
 * When run in a coroutine, drags the sheet state by value, converted to Float.
 */
package ui.sheet

import kotlinx.coroutines.CoroutineScope

class AnimateValueLambda(
    private val value: Int,
    private val composableState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        composableState.dragBy(value.toFloat())
    }
}
