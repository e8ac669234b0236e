/*
 * Stores the full argument list of ComposeComponents.TextFieldCore and replays that call on the
 * Composer given to invoke, returning Unit. The list holds a text and its change callback, five
 * booleans, five Function2 content slots, two counts and several styling and state objects. Three
 * change masks and one defaults mask are kept. Only the first mask has its lowest bit set before
 * updateChangedFlags. changed1 and changed2 pass through updateChangedFlags unmodified, and
 * defaults is forwarded as given.
 */
package app.ui.compose;

import Y.Composer;
import Y.e_2;

import N.f0_2;
import N.g0_2;
import V.u2_2;

import l0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeFormLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function1 onTextChange;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final T0.I_2 styleArg;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final String secondText;
    public final boolean fourthFlag;
    public final Function2 fifthSlot;
    public final Z0.K_2 fieldArg;
    public final g0_2 optionsArg;
    public final f0_2 actionsArg;
    public final boolean fifthFlag;
    /**
     * firstCount and secondCount are both plain ints forwarded in this order; transposing them at
     * construction compiles and passes the wrong values.
     */
    public final int firstCount;
    public final int secondCount;
    public final E.k shapeArg;
    public final M.a_2 colorsArg;
    public final u2_2 stateArg;
    /**
     * Each of changed, changed1 and changed2 gets its own updateChangedFlags call in invoke, so
     * none of them may be merged or dropped without changing the call's arity.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Takes 27 parameters in exactly the field order; many share a type (booleans, Function2
     * slots, Strings, ints), so the compiler cannot catch a transposed argument.
     */
    public LargeFormLambda(Modifier modifier, String text, Function1 onTextChange, boolean firstFlag, boolean secondFlag, boolean thirdFlag, T0.I_2 styleArg, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, String secondText, boolean fourthFlag, Function2 fifthSlot, Z0.K_2 fieldArg, g0_2 optionsArg, f0_2 actionsArg, boolean fifthFlag, int firstCount, int secondCount, E.k shapeArg, M.a_2 colorsArg, u2_2 stateArg, int changed, int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onTextChange = onTextChange;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.styleArg = styleArg;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.secondText = secondText;
        this.fourthFlag = fourthFlag;
        this.fifthSlot = fifthSlot;
        this.fieldArg = fieldArg;
        this.optionsArg = optionsArg;
        this.actionsArg = actionsArg;
        this.fifthFlag = fifthFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.shapeArg = shapeArg;
        this.colorsArg = colorsArg;
        this.stateArg = stateArg;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is unboxed and dropped beforehand. Only this.changed gets bit 1
        // set: with changed 4, changed1 0 and changed2 2, the call receives updateChangedFlags(5),
        // updateChangedFlags(0) and updateChangedFlags(2), then defaults unchanged.
        ComposeComponents.TextFieldCore(this.modifier, this.text, this.onTextChange, this.firstFlag, this.secondFlag, this.thirdFlag, this.styleArg, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.secondText, this.fourthFlag, this.fifthSlot, this.fieldArg, this.optionsArg, this.actionsArg, this.fifthFlag, this.firstCount, this.secondCount, this.shapeArg, this.colorsArg, this.stateArg, composer, e_2.updateChangedFlags(this.changed | 1), e_2.updateChangedFlags(this.changed1), e_2.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
