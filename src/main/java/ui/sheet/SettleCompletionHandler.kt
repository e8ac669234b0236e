package ui.sheet

/**
 * Runs when a settle of [state] ends. Once the sheet has settled where it was asked to go
 * ([settled] == [requested]) without being cancelled, the spec of that move is dropped, and a
 * collapsed sheet is hidden. [kind]: 0 peek, 1 collapse, 2 expand.
 */
internal class SettleCompletionHandler(
    private val settled: BottomSheetValue,
    private val requested: BottomSheetValue,
    private val state: SheetState,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null || settled != requested) return
        when (kind) {
            0 -> state.peekSpec = null
            1 -> state.visible = false
            else -> state.expandSpec = null
        }
    }
}
