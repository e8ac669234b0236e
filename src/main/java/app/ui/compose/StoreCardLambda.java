/*
 * Replays one of three store-card composables: variant 0 an info row, variant 1 a warning row, and
 * any other value a show-more helper from StoreCardKt. The first constructor serves the two row
 * variants with a modifier and two strings. The second fixes variant 2 and stores a z0_2 value, a
 * Store and a Function1 in the same untyped fields. The row branches set the mask's lowest bit and
 * return Unit, while the helper branch passes the raw mask and Integer and returns the helper's
 * result.
 */
package app.ui.compose;

import Y.Composer;
import Y.e_2;

import F.z0_2;

import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.other.stores.StoreCardKt;

import l0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreCardLambda implements Function2 {
    public final int variant;
    public final Object first;
    /**
     * The only typed payload; every branch forwards it.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * text goes into second and secondText into third, and both row branches read them back in
     * that order.
     */
    public StoreCardLambda(Modifier modifier, String text, boolean flag, String secondText, int changed, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = text;
        this.flag = flag;
        this.third = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object first = this.first;
        int changed = this.changed;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer was unboxed and dropped above. Cases 0 and 1 take identical
                // arguments and differ only in which row composable they call.
                ComposeComponents.InfoRow((Modifier) first, (String) this.second, this.flag, (String) this.third, composer, e_2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer warningComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeComponents.WarningRow((Modifier) first, (String) this.second, this.flag, (String) this.third, warningComposer, e_2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Every variant besides 0 and 1 lands here, so the fields must hold what the second
            // constructor stores; no bit is set on the mask.
            default:
                return StoreCardKt.showMoreBtnUpdate((z0_2) first, this.flag, (Store) this.second, (Function1) this.third, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Always sets variant to 2, the value that reaches the show-more branch.
     */
    public StoreCardLambda(z0_2 scope, boolean flag, Store store, Function1 onClick, int changed) {
        this.variant = 2;
        this.first = scope;
        this.flag = flag;
        this.second = store;
        this.third = onClick;
        this.changed = changed;
    }
}
