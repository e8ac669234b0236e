/*
 * When invoked, writes a peek height, the skip-partially-expanded flag and the half-expanded ratio
 * into the target SheetState.
 */
package ui.sheet

class StateUpdater(
    val target: SheetState,
    val state: PeekHeight,
    val expanded: Boolean,
    val fraction: Float
): () -> Unit
{
    override fun invoke() {
        target.peekHeightValue = state
        target.skipPartiallyExpanded = expanded
        target.halfExpandedRatio = fraction
        
    }
    
}
