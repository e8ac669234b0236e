/*
 * Composable lambda body whose index selects one of four pieces of UI. Indexes 0 to 2 each
 * remember a ClearAddressField click action for the bell, floor or phone field and pass it, with a
 * content lambda, to U1_2.d. The default index wraps a PanelContentLambda in AppTheme.apply using
 * the captured ColorScheme. The four captured values are untyped and cast per branch, so the
 * constructor used must suit the index: the typed one fits 0 to 2, and the default branch expects
 * a ColorScheme, L_2, Q2_2 and Function2.
 */
package address.form;

import app.invoice.form.ClearButtonContent;
import app.menu.state.CartState;
import app.ui.checkout.CheckoutLambda;

import theme.AppTheme;

import ui.ColorScheme;
import ui.PanelContentLambda;

import V.L_2;
import V.Q2_2;
import V.U1_2;

import Y.e0_2;
import Y.m_2;
import Y.n_2;
import Y.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class AddressScreenContent implements Function2 {
    /**
     * Selects the branch in invoke and is passed on to ClearAddressField, so the click clears the
     * matching field.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AddressScreenContent(e0_2 textState, CartState cartState, e0_2 flagState, q_2 modifier, int index) {
        this.index = index;
        this.first = textState;
        this.second = cartState;
        this.third = flagState;
        this.fourth = modifier;
    }

    // The second and third captured values arrive in swapped order here.
    public AddressScreenContent(Object first, Object third, Object second, Object fourth, int index) {
        this.index = index;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        n_2 composer = (n_2) o;
        int changed = ((Number) o1).intValue();
        switch (this.index) {
            case 0:
                // The body runs unless the low two bits of changed equal 2 and E() also returns
                // true; in that case only T() is called.
                if ((changed & 3) != 2 || !((r) composer).E()) {
                    r composerImpl = (r) composer;
                    composerImpl.Z(720517468);
                    // The non-short-circuit | makes every g and i call run even after one reports
                    // true, so each captured value is checked on every pass.
                    boolean changedAny = composerImpl.g((e0_2) this.first) | composerImpl.i((CartState) this.second) | composerImpl.g((e0_2) this.third);
                    Object onClick = composerImpl.O();
                    // The cached action is reused across passes; a new one is built and stored
                    // with j0 only when an input changed or O() returned the m_2.a marker.
                    if (changedAny || onClick == m_2.a) {
                        onClick = new ClearAddressField((CartState) this.second, (e0_2) this.first, (e0_2) this.third, 0);
                        composerImpl.j0(onClick);
                    }
                    composerImpl.q(false);
                    U1_2.d((Function0) onClick, null, false, null, null, g0.b_2.c(1018638855, new CheckoutLambda((q_2) this.fourth, 1), composerImpl), composerImpl, 196608, 30);
                } else {
                    ((r) composer).T();
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !((r) composer).E()) {
                    r composerImpl2 = (r) composer;
                    composerImpl2.Z(-2094791930);
                    boolean changedAny2 = composerImpl2.g((e0_2) this.first) | composerImpl2.i((CartState) this.second) | composerImpl2.g((e0_2) this.third);
                    Object onClick2 = composerImpl2.O();
                    if (changedAny2 || onClick2 == m_2.a) {
                        onClick2 = new ClearAddressField((CartState) this.second, (e0_2) this.first, (e0_2) this.third, 1);
                        composerImpl2.j0(onClick2);
                    }
                    composerImpl2.q(false);
                    // Same steps as index 0, with a different group key, clear index 1 and
                    // CheckoutLambda variant 2.
                    U1_2.d((Function0) onClick2, null, false, null, null, g0.b_2.c(-1078347677, new CheckoutLambda((q_2) this.fourth, 2), composerImpl2), composerImpl2, 196608, 30);
                } else {
                    ((r) composer).T();
                }
                break;
            case 2:
                if ((changed & 3) != 2 || !((r) composer).E()) {
                    r composerImpl3 = (r) composer;
                    composerImpl3.Z(-2094714650);
                    boolean changedAny3 = composerImpl3.g((e0_2) this.first) | composerImpl3.g((e0_2) this.third) | composerImpl3.i((CartState) this.second);
                    Object onClick3 = composerImpl3.O();
                    if (changedAny3 || onClick3 == m_2.a) {
                        onClick3 = new ClearAddressField((CartState) this.second, (e0_2) this.first, (e0_2) this.third, 2);
                        composerImpl3.j0(onClick3);
                    }
                    composerImpl3.q(false);
                    // Unlike the first two branches, the content lambda here is a
                    // ClearButtonContent, which also receives the flag state.
                    U1_2.d((Function0) onClick3, null, false, null, null, g0.b_2.c(-1043114484, new ClearButtonContent((q_2) this.fourth, (e0_2) this.third, 14), composerImpl3), composerImpl3, 196608, 30);
                } else {
                    ((r) composer).T();
                }
                break;
            default:
                if ((changed & 3) != 2 || !((r) composer).E()) {
                    // Needs an instance whose captured values are a ColorScheme, L_2, Q2_2 and
                    // Function2; any other types raise ClassCastException.
                    AppTheme.apply((ColorScheme) this.first, g0.b_2.c(-1752772482, new PanelContentLambda((Q2_2) this.third, (L_2) this.second, (Function2) this.fourth), composer), composer, 48);
                } else {
                    ((r) composer).T();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
