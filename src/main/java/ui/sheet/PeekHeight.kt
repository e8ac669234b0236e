package ui.sheet

/** How high a peeked sheet stands (see [FractionValue]). */
interface PeekHeight
