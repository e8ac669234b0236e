package sheetui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import theme.AppTheme
import ui.sheet.DialogSheetBehaviors
import ui.sheet.PeekHeight
import ui.sheet.SheetBehaviors
import ui.sheet.SheetState
import kotlin.math.roundToInt

// The bottom-sheet composables the screens call (the tree keeps the sheet library's state, values
// and dialog window in ui/sheet, but not these two entry points): a sheet drawn in the layout over
// a dimmed background (DraggableSheet) and the same sheet in a dialog window (BottomSheetHost).

/** Test tag of the dimmed background behind a sheet. */
const val SHEET_SCRIM_TAG = "sheetScrim"

/**
 * Gives [state] the screen's height as its container height before the sheet first opens, so that
 * an expand or collapse animates between its anchors and passes through the Expanding and
 * Collapsing phases that the screens act on (with no height the state skips them). A closed sheet
 * rests at its collapsed anchor, so an expand animates up from there (from 0 it would end at once).
 */
@Composable
private fun ContainerHeight(state: SheetState) {
    val height = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
    SideEffect { state.containerHeight = height }
    LaunchedEffect(height, state.visible) { if (!state.visible) state.settleOffset(height.toFloat(), false) }
}

/** True when the app's colours are the night set (the sheet then keeps dark navigation-bar icons). */
@Composable
fun isDarkMode(): Boolean = AppTheme.colors().isDark

/**
 * A sheet at the bottom of its parent, shown while [state] is visible: the background is dimmed
 * by [dimAlpha] (a tap on it closes the sheet when the behaviours allow dismissing); the sheet
 * holds [dragHandle] over [content]. When [isDraggable], dragging it down by more than a quarter
 * of its height closes it, a shorter drag springs back.
 */
@Composable
fun DraggableSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    isDraggable: Boolean = false,
    peekHeight: PeekHeight,
    shape: Shape,
    backgroundColor: Color,
    borderColor: Color,
    dimAlpha: Float,
    sheetBehaviors: SheetBehaviors,
    mpData: Alignment.Horizontal,
    dragHandle: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    ContainerHeight(state)
    if (!state.visible) return
    val scope = rememberCoroutineScope()
    var dragged by remember { mutableFloatStateOf(0f) }
    var height by remember { mutableFloatStateOf(0f) }
    state.peekHeightValue = peekHeight
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .testTag(SHEET_SCRIM_TAG)
                .background(Color.Black.copy(alpha = dimAlpha))
                .clickable(remember { MutableInteractionSource() }, null) {
                    if (sheetBehaviors.dismissible) scope.launch { state.collapse() }
                }
        )
        val drag = if (isDraggable && sheetBehaviors.draggable) Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta -> dragged = (dragged + delta).coerceAtLeast(0f) },
            onDragStopped = {
                if (sheetBehaviors.dismissible && height > 0f && dragged > height / 4f) state.collapse()
                dragged = 0f
            }
        ) else Modifier
        Column(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged { height = it.height.toFloat() }
                .offset { IntOffset(0, dragged.roundToInt()) }
                .then(drag)
                .border(0.dp, borderColor, shape)
                .background(backgroundColor, shape)
                .clickable(remember { MutableInteractionSource() }, null) {},
            horizontalAlignment = mpData
        ) {
            dragHandle()
            content()
        }
    }
}

/**
 * The sheet in its own dialog window: shown while [state] is visible, closed (state collapsed)
 * when the window is dismissed by the back key as [dialogBehaviors] allow.
 */
@Composable
fun BottomSheetHost(
    state: SheetState,
    modifier: Modifier = Modifier,
    isDraggable: Boolean = false,
    peekHeight: PeekHeight,
    shape: Shape,
    backgroundColor: Color,
    borderColor: Color,
    dimAlpha: Float,
    dialogBehaviors: DialogSheetBehaviors,
    mpData: Alignment.Horizontal,
    isExpandable: Boolean = false,
    dragHandle: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    ContainerHeight(state)
    if (!state.visible) return
    val scope = rememberCoroutineScope()
    Dialog(
        onDismissRequest = { scope.launch { state.collapse() } },
        properties = DialogProperties(
            dismissOnBackPress = dialogBehaviors.shouldDismissOnBackPress || dialogBehaviors.dismissible,
            dismissOnClickOutside = dialogBehaviors.dismissible,
            securePolicy = dialogBehaviors.dialogSecurePolicy,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = !isExpandable
        )
    ) {
        DraggableSheet(
            state = state,
            modifier = modifier,
            isDraggable = isDraggable,
            peekHeight = peekHeight,
            shape = shape,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            dimAlpha = dimAlpha,
            sheetBehaviors = dialogBehaviors,
            mpData = mpData,
            dragHandle = if (dialogBehaviors.showDragHandle) dragHandle else ({}),
            content = content
        )
    }
}
