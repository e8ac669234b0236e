package ui.sheet

/** The resting positions of a [SheetState]'s sheet. */
enum class BottomSheetValue { Expanded, Peeked, Collapsed }
