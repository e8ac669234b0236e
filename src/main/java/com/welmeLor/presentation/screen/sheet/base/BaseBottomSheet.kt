/*
 * Two composable entry points that forward every argument unchanged to a sheet implementation:
 * BottomSheetLayout calls DraggableSheet, and BaseBottomSheet calls BottomSheetHost. Both take
 * their shape and background defaults from BottomSheetDefaults. They also share the other
 * defaults: not draggable, a black border, 0.45 dim alpha and centred horizontal alignment. They
 * differ in how behaviour is configured: the layout takes SheetBehaviors, while the base sheet
 * takes DialogSheetBehaviors plus a separate isExpandable flag. The caller creates and owns the
 * SheetState, and both functions only pass it through.
 */
package com.welmeLor.presentation.screen.sheet.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Alignment
import ui.sheet.DialogSheetBehaviors
import ui.sheet.FractionValue
import ui.sheet.PeekHeight
import ui.sheet.SheetBehaviors
import ui.sheet.SheetState
import sheetui.BottomSheetHost
import sheetui.DraggableSheet

/**
 * The default SheetBehaviors is built from six positional booleans. Reordering the SheetBehaviors
 * constructor would therefore silently change the meaning of this default.
 */
@Composable
fun BottomSheetLayout(
    state: SheetState,
    modifier: Modifier = Modifier,
    isDraggable: Boolean = false,
    peekHeight: PeekHeight = FractionValue(),
    shape: Shape = BottomSheetDefaults.shape,
    backgroundColor: Color = BottomSheetDefaults.backgroundColor,
    borderColor: Color = Color.Black,
    dimAlpha: Float = 0.45f,
    sheetBehaviors: SheetBehaviors = SheetBehaviors(true, true, false, false, false, true),
    mpData: Alignment.Horizontal = Alignment.CenterHorizontally,
    dragHandle: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = DraggableSheet(
    state = state,
    modifier = modifier,
    isDraggable = isDraggable,
    peekHeight = peekHeight,
    shape = shape,
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    dimAlpha = dimAlpha,
    sheetBehaviors = sheetBehaviors,
    mpData = mpData,
    dragHandle = dragHandle,
    content = content
)

/**
 * The dialogBehaviors default comes from the composable
 * BottomSheetDefaults.dialogSheetBehaviors(), so it is recomputed from the current insets and
 * theme on recomposition. The isExpandable parameter here is separate from the flag inside
 * dialogBehaviors, and both default to false.
 */
@Composable
fun BaseBottomSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    isDraggable: Boolean = false,
    peekHeight: PeekHeight = FractionValue(),
    shape: Shape = BottomSheetDefaults.shape,
    backgroundColor: Color = BottomSheetDefaults.backgroundColor,
    borderColor: Color = Color.Black,
    dimAlpha: Float = .45f,
    dialogBehaviors: DialogSheetBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
    mpData: Alignment.Horizontal = Alignment.CenterHorizontally,
    isExpandable: Boolean = false,
    dragHandle: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = BottomSheetHost(
    state = state,
    modifier = modifier,
    isDraggable = isDraggable,
    peekHeight = peekHeight,
    shape = shape,
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    dimAlpha = dimAlpha,
    dialogBehaviors = dialogBehaviors,
    mpData = mpData,
    isExpandable = isExpandable,
    dragHandle = dragHandle,
    content = content
)
