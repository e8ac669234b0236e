package ui.sheet

/**
 * Where a [BottomSheetValue] lies: the sheet's vertical [offset] and the reveal [fraction] the
 * sheet shows there ([SheetState.anchorOf]).
 */
class DragData(val offset: Float, val fraction: Float, val flags: Int)
