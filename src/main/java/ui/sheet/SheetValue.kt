package ui.sheet

/** The settle a [SheetState] is running: [None] while the sheet rests. */
enum class SheetValue { None, Expanding, Peeking, Collapsing }
