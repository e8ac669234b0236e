/*
 * Replays a drag-handle composable with its captured modifier, color, size and flags as a function
 * of a composer and an Integer. Variant 0 calls AppTheme.DragHandle with the first flags' lowest
 * bit set and run through Y.e_2.M, ignoring the Integer. Every other variant hands the raw flags
 * and the Integer to BottomSheetDragHandleKt.dragHandleContent and returns its result.
 */
package ui.sheet;

import com.welmeLor.presentation.screen.sheet.base.BottomSheetDragHandleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class DragHandleContent implements Function2 {
    public final int variant;
    public final long color;
    public final int flags;
    public final int flagsTwo;
    public final float height;
    public final l0.q_2 modifier;
    public final float radius;
    public final float width;

    /**
     * Argument order is color, then width, height and radius; the last int is the variant.
     */
    public DragHandleContent(l0.q_2 modifier, long j, float f, float f2, float f3, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.color = j;
        this.width = f;
        this.height = f2;
        this.radius = f3;
        this.flags = i;
        this.flagsTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                AppTheme.DragHandle(this.modifier, this.color, this.width, this.height, this.radius, composer, Y.e_2.M(this.flags | 1), this.flagsTwo);
                return Unit.INSTANCE;
            default:
                return BottomSheetDragHandleKt.dragHandleContent(this.modifier, this.color, this.width, this.height, this.radius, this.flags, this.flagsTwo, (Y.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
