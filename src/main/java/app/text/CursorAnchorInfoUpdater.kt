/*
 * Builds a CursorAnchorInfo from stored text field state and sends it through the view holder's
 * InputMethodManager. Callers set the value, layout, offset mapping, clip and editor bounds fields
 * and the show/include flags, then call updateCursorAnchorInfo2. It sends nothing unless the IME
 * is active for the view and all five state fields are non-null. The builder and matrices are
 * fields reused by every update, and isUpdatePending is cleared only after a send.
 */
package app.text

import T0.F_2
import T0.H_2
import Z0.B_2
import Z0.t_2
import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import e1.h_2
import m4.g_2
import r0.c_2
import s0.G_2
import s0.O_2

public class CursorAnchorInfoUpdater(
    val matrixCallback: MatrixTransformCallback,
    val viewHolder: TextFieldViewHolder
) {
    var isMonitoring = false
    var isUpdatePending = false
    /**
     * Each flag enables one optional section; with all of them off, an update sends only the
     * matrix and selection range.
     */
    var showInsertionMarkers = false
    var showCharacterBounds = false
    var includeEditorBounds = false
    var includeVisualLineBounds = false
    var textFieldValue: B_2? = null
    var textLayoutResult: F_2? = null
    var offsetMapping: t_2? = null
    var clipBounds: c_2? = null
    var editorBounds: c_2? = null
    val lock = Any()
    /**
     * Reset at the start of each update, so nothing carries over between sends.
     */
    val infoBuilder = CursorAnchorInfo.Builder()
    val transformMatrix = G_2.a()
    val androidMatrix = Matrix()

    public fun updateCursorAnchorInfo2() {
        // An inactive IME connection ends the update early and leaves isUpdatePending set.
        if (!viewHolder.inputMethodManager.isActive(viewHolder.view)) {
            return
        }
        // The fields are copied into locals once; any null one aborts the update without sending.
        val textFieldValue = textFieldValue ?: return
        val offsetMapping = offsetMapping ?: return
        val textLayoutResult = textLayoutResult ?: return
        val clipBounds = clipBounds ?: return
        val editorBounds = editorBounds ?: return

        // Compute display state
        G_2.d(transformMatrix)
        val matrix = G_2(transformMatrix)
        matrixCallback(matrix)
        // Move the origin to the top left corner of the editor bounds
        G_2.h(transformMatrix, -editorBounds.a_3, -editorBounds.b, 0f)
        O_2.y(androidMatrix, transformMatrix)

        // Calculate anchor info
        infoBuilder.reset()
        infoBuilder.setMatrix(androidMatrix)
        val selection = textFieldValue.b
        val selectionStart = H_2.e(selection)
        infoBuilder.setSelectionRange(selectionStart, H_2.d(selection))
        // A negative selection start yields no insertion marker.
        if (showInsertionMarkers && selectionStart >= 0) {
            // Layout lookups use transformed offsets, while the IME is told original offsets.
            val transformedOffset = offsetMapping.originalToTransformed(selectionStart)
            val cursorRect = textLayoutResult.c(transformedOffset)
            // The width is the high 32 bits of the packed value and clamps x; a caret at x=-3 in a
            // 200-wide layout is reported at 0.
            val layoutWidth = (textLayoutResult.c shr 32).toInt().toFloat()
            val x = cursorRect.a_3.coerceIn(0f, layoutWidth)
            val topVisible = g_2.p(clipBounds, x, cursorRect.b)
            val bottomVisible = g_2.p(clipBounds, x, cursorRect.d)
            // A caret whose top is inside the clip and bottom outside gets both the visible and
            // invisible flags.
            var flags = if (topVisible || bottomVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
            if (!topVisible || !bottomVisible) {
                flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            }
            if (textLayoutResult.a(transformedOffset) == h_2.Rtl) {
                flags = flags or CursorAnchorInfo.FLAG_IS_RTL
            }
            // The caret bottom is passed as both baseline and bottom.
            infoBuilder.setInsertionMarkerLocation(x, cursorRect.b, cursorRect.d, cursorRect.d, flags)
        }
        if (showCharacterBounds) {
            val composition = textFieldValue.c
            // With no composition both ends are -1, which fails the check below.
            val compositionStart = if (composition != null) H_2.e(composition.a) else -1
            val compositionEnd = if (composition != null) H_2.d(composition.a) else -1
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                infoBuilder.setComposingText(
                    compositionStart,
                    textFieldValue.a.r.subSequence(compositionStart, compositionEnd)
                )
                val transformedStart = offsetMapping.originalToTransformed(compositionStart)
                val transformedEnd = offsetMapping.originalToTransformed(compositionEnd)
                // Four values (left, top, right, bottom) per character
                val bounds = FloatArray((transformedEnd - transformedStart) * 4)
                textLayoutResult.b.a(C0.c_2.h(transformedStart, transformedEnd), bounds)
                // Each original offset maps to its slot in bounds; with transformedStart 10, an
                // offset mapped to 12 reads indices 8 to 11.
                for (offset in compositionStart until compositionEnd) {
                    val transformedOffset = offsetMapping.originalToTransformed(offset)
                    val index = (transformedOffset - transformedStart) * 4
                    val left = bounds[index]
                    val top = bounds[index + 1]
                    val right = bounds[index + 2]
                    val bottom = bounds[index + 3]
                    // Visible only if the character box overlaps the clip with positive area on
                    // both axes.
                    var flags = if (!(clipBounds.c <= left) && !(right <= clipBounds.a_3) &&
                        !(clipBounds.d <= top) && !(bottom <= clipBounds.b)
                    ) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                    // Invisible if either corner lies outside the clip, so a partly clipped
                    // character carries both flags.
                    if (!g_2.p(clipBounds, left, top) || !g_2.p(clipBounds, right, bottom)) {
                        flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                    }
                    if (textLayoutResult.a(transformedOffset) == h_2.Rtl) {
                        flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                    }
                    infoBuilder.addCharacterBounds(offset, left, top, right, bottom, flags)
                }
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        // Editor bounds need API 33 and the include flag; the line bounds below need API 34.
        if (sdkInt >= 33 && includeEditorBounds) {
            EditorBoundsApi33Helper.setEditorBounds(infoBuilder, editorBounds)
        }
        if (sdkInt >= 34 && includeVisualLineBounds) {
            VisualLineBoundsApi34Helper.addVisualLineBounds(infoBuilder, textLayoutResult, clipBounds)
        }

        // Send to InputMethodManager
        viewHolder.inputMethodManager.updateCursorAnchorInfo(
            viewHolder.view,
            infoBuilder.build()
        )

        // Mark as done
        isUpdatePending = false
    }
}
