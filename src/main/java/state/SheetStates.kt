package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.sheet.BottomSheetValue
import ui.sheet.SheetState

/** A [SheetState] kept across recompositions, starting at [initialValue] (collapsed: hidden). */
@Composable
fun rememberSheetState(
    initialValue: BottomSheetValue = BottomSheetValue.Collapsed,
    confirmValueChange: (BottomSheetValue) -> Boolean = { true },
): SheetState = remember { SheetState(initialValue, confirmValueChange) }
