/*
 * Writes one fixed value into a captured state holder, and type chooses the value. Type 0 writes
 * TRUE. Types 1 to 5 and any unlisted type write FALSE. Type 6 writes an empty string, 7 writes a
 * single space, and 8 flips the current Boolean. Type 9 hands the holder to
 * GuidedOfferScreenKt.clearErrorMessage and returns its result.
 */
package app.ui.compose;

import Y.e0_2;

import com.welmeLor.presentation.screen.guided_offers.GuidedOfferScreenKt;
import com.welmeLor.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

//State setters

public final class StateSetter implements Function0 {
    public final int type;

    public StateSetter(e0_2 mutableState, int i2) {
        // type must match what the holder stores: cases 6 and 7 write strings, and the rest write
        // Booleans.
        this.type = i2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        e0_2 mutableState;
        Object valueOf;
        switch (this.type) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                mutableState = this.state;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 2:
                mutableState = this.state;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 3:
                mutableState = this.state;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 4:
                mutableState = this.state;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 5:
                mutableState = this.state;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(" ");
                return Unit.INSTANCE;
            case 8:
                // The state must hold a non-null Boolean: true becomes false and false becomes
                // true. Any other value throws ClassCastException, and null throws
                // NullPointerException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                return GuidedOfferScreenKt.clearErrorMessage(this.state);
            default:
                // Also covers negative types; it reads MainActivity.stability before writing
                // FALSE.
                int stability = MainActivity.stability;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

        }
    }

    public final e0_2 state;
}
