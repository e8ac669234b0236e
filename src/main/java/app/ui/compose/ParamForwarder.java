/*
 * Calls CartUi.confirmDialog with the title, message, confirm text, text colour, button colour and
 * two callbacks captured at construction, each time it gets a composer and an Integer. All three
 * type branches are identical, so type changes nothing. changedFlags is passed with its low bit
 * set through Y.e_2.M, and defaultFlags is passed as given.
 */
package app.ui.compose;

import app.basket.ui2.CartUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry that forwards the captured arguments to the cart dialog.
public final class ParamForwarder implements Function2 {
    public final long textColor;
    public final s0.v_2 buttonColor;
    public final String confirmText;
    public final Function0 onConfirm;
    public final String title;
    public final String message;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 onDismiss;
    public final int type;

    /**
     * The numeric arguments come after the strings: j2 is the text colour, i2 the changed mask, i3
     * the default mask and i4 the type.
     */
    public ParamForwarder(String str, String str2, String str3, long j2, s0.v_2 buttonColor, Function0 function0, Function0 function02, int i2, int i3, int i4) {
        this.type = i4;
        this.title = str;
        this.message = str2;
        this.confirmText = str3;
        this.textColor = j2;
        this.buttonColor = buttonColor;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                ((Integer) obj2).getClass();
                CartUi.confirmDialog(this.title, this.message, this.confirmText, this.textColor, this.buttonColor, this.onConfirm, this.onDismiss, composer, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Y.n_2 composer2 = (Y.n_2) obj;
                ((Integer) obj2).getClass();
                CartUi.confirmDialog(this.title, this.message, this.confirmText, this.textColor, this.buttonColor, this.onConfirm, this.onDismiss, composer2, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Y.n_2 composer3 = (Y.n_2) obj;
                ((Integer) obj2).getClass();
                CartUi.confirmDialog(this.title, this.message, this.confirmText, this.textColor, this.buttonColor, this.onConfirm, this.onDismiss, composer3, Y.e_2.M(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
