/*
 * Runs one of four sheet actions, chosen by type, when invoked without arguments: types 0 and 1
 * flip a Boolean held in the state and pass the new value to the callback, type 2 hands both to
 * LanguageSheetScreenUIKt.notifySelectedLanguage, and any other type hands them to
 * StoreTimesSheetScreenUIKt.notifySelectedTime.
 */
package app.checkout.ui2;

import Y.e0_2;

import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreenUIKt;
import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetToggleAction implements Function0 {
    public final int type;

    public final Function1 callback;

    public final e0_2 state;

    public SheetToggleAction(int type, e0_2 mutableState, Function1 function1) {
        this.type = type;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Function1 function1 = this.callback;
        e0_2 mutableState = this.state;
        switch (type) {
            case 0:
                // Reads, negates and writes back, then reads again so the callback gets the stored
                // value: false becomes true and the callback receives true; a null stored value
                // throws when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                Boolean value = (Boolean) mutableState.getValue();
                function1.invoke(value);
                return Unit.a;
            case 1:
                // Same steps as type 0, so types 0 and 1 behave identically.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                Boolean value2 = (Boolean) mutableState.getValue();
                function1.invoke(value2);
                return Unit.a;
            case 2:
                // The helper's return value becomes the result of invoke.
                return LanguageSheetScreenUIKt.notifySelectedLanguage(function1, mutableState);
            default:
                return StoreTimesSheetScreenUIKt.notifySelectedTime(function1, mutableState);
        }
    }
}
