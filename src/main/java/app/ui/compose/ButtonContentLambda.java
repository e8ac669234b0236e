/*
 * Supplies the content for one of three kinds, chosen by kind. Kind 0 attaches a SelectionLambda
 * built from the two captured states and draws an IconContentLambda. Kind 1 and every other value
 * attach a ResetFieldAction and draw a ClearButtonContent. Each branch reuses the action object
 * returned by O() unless a key check or the Y.m_2.a marker calls for a new one, then hands the
 * action and the wrapped content to V.U1_2.d. Every branch returns Unit.INSTANCE.
 */
package app.ui.compose;

import Y.e0_2;

import app.invoice.form.ClearButtonContent;
import app.invoice.form.ResetFieldAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.actions.SelectionLambda;

/**
 * Icon button content; each kind remembers its own click action and icon content.
 */
public final class ButtonContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 builds the selection action, 1 builds ResetFieldAction with
     * 0 and ClearButtonContent with 10, and any other value uses 1 and 11.
     */
    public final int kind;
    public final e0_2 selectedState;
    public final e0_2 confirmResetState;
    public final l0.q_2 composition;
    public final boolean enabled;

    /**
     * Always sets kind 0, so objects built here take the SelectionLambda branch; the argument
     * order matches the five-argument constructor without kind.
     */
    public ButtonContentLambda(boolean localEnabled, e0_2 selectedState, e0_2 confirmResetState, l0.q_2 composition) {
        this.kind = 0;
        this.selectedState = selectedState;
        this.confirmResetState = confirmResetState;
        this.composition = composition;
        this.enabled = localEnabled;
    }

    public ButtonContentLambda(boolean enabled, e0_2 selectedState, e0_2 confirmResetState, l0.q_2 composition, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.confirmResetState = confirmResetState;
        this.composition = composition;
    }

    /**
     * The composer argument must be a Y.n_2 that is also a Y.r and int_flags a Number, or the
     * casts in each branch throw ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object int_flags) {
        switch (kind) {
            case 0: {
                Y.n_2 composer_composer = (Y.n_2) composer;
                Y.r composerImpl;
                // The low two bits of int_flags are compared with 2 first, so E() is called only
                // for values such as 2 or 6; when it also returns true, T() is called and nothing
                // else is built.
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = (Y.r) composer_composer).E()) {
                    composerImpl.T();
                } else {
                    Y.r composerImpl2 = (Y.r) composer_composer;
                    composerImpl2.Z(-850934091);
                    e0_2 mutableStateCapture_selectedState = this.selectedState;
                    boolean changed = composerImpl2.g(mutableStateCapture_selectedState);
                    e0_2 mutableStateCapture_confirmResetState = this.confirmResetState;
                    boolean changed2 = composerImpl2.g(mutableStateCapture_confirmResetState);
                    Object object_rememberedValue = composerImpl2.O();
                    // A new SelectionLambda is built when either g() result is true or the value
                    // from O() is the Y.m_2.a marker; otherwise that stored object is reused as
                    // the action.
                    if (changed | changed2 || object_rememberedValue == Y.m_2.a) {
                        object_rememberedValue = new SelectionLambda(5, mutableStateCapture_selectedState, mutableStateCapture_confirmResetState);
                        composerImpl2.j0(object_rememberedValue);
                    }
                    Function0 function = (Function0) object_rememberedValue;
                    composerImpl2.q(false);
                    // The content lambda receives confirmResetState as its state argument, so the
                    // icon tint in IconContentLambda follows that state rather than selectedState,
                    // while enabled decides which icon is chosen.
                    V.U1_2.d(function, null, false, null, null, g0.b_2.c(1722098223, new IconContentLambda(composition, enabled, mutableStateCapture_confirmResetState), composerImpl2), composerImpl2, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Y.n_2 composer_composer = (Y.n_2) composer;
                Y.r composerImpl;
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = (Y.r) composer_composer).E()) {
                    composerImpl.T();
                } else {
                    Y.r composerImpl2 = (Y.r) composer_composer;
                    composerImpl2.Z(288222542);
                    boolean stateCapture_enabled = this.enabled;
                    // Only the enabled flag goes through h() here, so a new ResetFieldAction is
                    // built when that check reports true or O() returns the marker; both states
                    // are captured into the action as they are.
                    boolean changed3 = composerImpl2.h(stateCapture_enabled);
                    Object object_rememberedValue2 = composerImpl2.O();
                    e0_2 mutableStateCapture_confirmResetState2 = this.confirmResetState;
                    if (changed3 || object_rememberedValue2 == Y.m_2.a) {
                        // The last argument 0 is the only difference from the action built in the
                        // default branch, which passes 1.
                        object_rememberedValue2 = new ResetFieldAction(stateCapture_enabled, this.selectedState, mutableStateCapture_confirmResetState2, 0);
                        composerImpl2.j0(object_rememberedValue2);
                    }
                    Function0 function = (Function0) object_rememberedValue2;
                    composerImpl2.q(false);
                    // ClearButtonContent gets confirmResetState and 10; the default branch makes
                    // the same call with 11 and a different key number.
                    V.U1_2.d(function, null, false, null, null, g0.b_2.c(-2053909411, new ClearButtonContent(composition, mutableStateCapture_confirmResetState2, 10), composerImpl2), composerImpl2, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 and 1, so a kind of 2 or 7 alike builds the reset
            // action with 1.
            default: {
                Y.n_2 composer_composer = (Y.n_2) composer;
                Y.r composerImpl;
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = (Y.r) composer_composer).E()) {
                    composerImpl.T();
                } else {
                    Y.r composerImpl2 = (Y.r) composer_composer;
                    composerImpl2.Z(-1471442392);
                    boolean stateCapture_enabled = this.enabled;
                    boolean changed3 = composerImpl2.h(stateCapture_enabled);
                    Object object_rememberedValue2 = composerImpl2.O();
                    e0_2 mutableStateCapture_confirmResetState2 = this.confirmResetState;
                    if (changed3 || object_rememberedValue2 == Y.m_2.a) {
                        object_rememberedValue2 = new ResetFieldAction(stateCapture_enabled, this.selectedState, mutableStateCapture_confirmResetState2, 1);
                        composerImpl2.j0(object_rememberedValue2);
                    }
                    Function0 function = (Function0) object_rememberedValue2;
                    composerImpl2.q(false);
                    V.U1_2.d(function, null, false, null, null, g0.b_2.c(-895595522, new ClearButtonContent(composition, mutableStateCapture_confirmResetState2, 11), composerImpl2), composerImpl2, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
