/*
 * Puts up to four captured values behind one no-argument invoke, and type chooses how they are
 * cast and used. The three constructors store their arguments into the same four fields in
 * different orders. What a field holds therefore depends on the constructor, and a mismatch with
 * type makes the casts in invoke throw ClassCastException. The selection cases write the chosen
 * item into one holder, set a second holder to false, and then pass the item to a listener.
 */
package app.ui.compose;

import V.Q0_2;

import Y.e0_2;

import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.data.model.responses.contact_us.ComplainsTypes;
import com.welmeLor.data.model.responses.contact_us.Types;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.menu.MenuScreenKt;
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel;
import com.welmeLor.util.tools.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// No-argument callbacks; the type selects which captured values are used and how.
public final class ActionCallback implements Function0 {
    public final int type;

    /**
     * Stores its arguments by position: receiver, argument, state, callback.
     */
    public ActionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i2) {
        this.type = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.state = obj3;
        this.callback = obj4;
    }

    /**
     * Chosen when the second argument is a Function0: that value goes to callback, and the next
     * two go to argument and state.
     */
    public ActionCallback(Object obj, Function0 function0, Object obj2, Object obj3, int i2) {
        this.type = i2;
        this.receiver = obj;
        this.callback = function0;
        this.argument = obj2;
        this.state = obj3;
    }

    /**
     * Always type 5. The string goes to argument and the listener to receiver, the reverse of the
     * other selection cases.
     */
    public ActionCallback(String str, Function1 function1, e0_2 selection, e0_2 expanded) {
        this.type = 5;
        this.argument = str;
        this.receiver = function1;
        this.state = selection;
        this.callback = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                DateUtils.Companion companion = DateUtils.Companion;
                // A null selection becomes -1L. With nothing picked, receiver gets argument and
                // getDay(-1L), and callback runs after that.
                Long b = ((Q0_2) this.state).b();
                ((Function2) this.receiver).invoke((String) this.argument, companion.getDay(b != null ? b.longValue() : -1L));
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            case 1:
                ((P5.e0_2) this.receiver).e((Function0) this.callback, (P5.d0_2) this.argument, (g1.k) this.state);
                return Unit.INSTANCE;
            case 2:
                ComplainsTypes complainsTypes = (ComplainsTypes) this.receiver;
                ((e0_2) this.state).setValue(complainsTypes);
                ((e0_2) this.callback).setValue(Boolean.FALSE);
                ((Function1) this.argument).invoke(complainsTypes);
                return Unit.INSTANCE;
            case 3:
                Types types = (Types) this.receiver;
                ((e0_2) this.state).setValue(types);
                ((e0_2) this.callback).setValue(Boolean.FALSE);
                ((Function1) this.argument).invoke(types);
                return Unit.INSTANCE;
            case 4:
                Country country = (Country) this.receiver;
                ((e0_2) this.state).setValue(country);
                ((e0_2) this.callback).setValue(Boolean.FALSE);
                ((Function1) this.argument).invoke(country);
                return Unit.INSTANCE;
            case 5:
                String str = (String) this.argument;
                ((e0_2) this.state).setValue(str);
                ((e0_2) this.callback).setValue(Boolean.FALSE);
                ((Function1) this.receiver).invoke(str);
                return Unit.INSTANCE;
            case 6:
                Store store = (Store) this.receiver;
                ((e0_2) this.state).setValue(store);
                ((e0_2) this.callback).setValue(Boolean.FALSE);
                ((Function1) this.argument).invoke(store);
                return Unit.INSTANCE;
            case 7:
                // From case 7 on, invoke returns whatever the screen function returns rather than
                // Unit.
                return MenuScreenKt.handleBackPressed((ec.B_2) this.receiver, (e0_2) this.argument, (e0_2) this.state, (d.E_2) this.callback);
            case 8:
                return MenuScreenKt.launchCheckoutStates((ec.B_2) this.receiver, (P5.X_2) this.argument, (P5.X_2) this.state, (P5.X_2) this.callback);
            case 9:
                return MapsScreenKt.handleBackPressed((l5.a_2) this.receiver, (jc.c_2) this.argument, (e0_2) this.state, (d.E_2) this.callback);
            default:
                // Covers every type not listed above, negative values included.
                return AddressSheetScreenKt.confirmAddress((AddressSheetViewModel) this.receiver, (Function0) this.callback, (jc.c_2) this.argument, (P5.X_2) this.state);

        }
    }

    public final Object receiver;
    public final Object argument;
    public final Object state;
    public final Object callback;
}
