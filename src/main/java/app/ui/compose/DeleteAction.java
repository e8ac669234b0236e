/*
 * Runs a captured action together with a state update, in an order chosen by type. Types 0 and 1
 * run the action first and then set the state to TRUE. Type 2 hands both to
 * ProfileDeleteScreenKt.onCancelDialog. Any other type, including the 3 set by the two-argument
 * constructor, first clears the state to an empty string and then runs the action.
 */
package app.ui.compose;

import Y.e0_2;

import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

//Confirmation actions

public final class DeleteAction implements Function0 {
    public final int type;

    public DeleteAction(Function0 function0, e0_2 mutableState, int i2) {
        this.type = i2;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        e0_2 mutableState;
        Object valueOf;
        switch (this.type) {
            case 0:
                this.action.invoke();
                mutableState = this.state;
                valueOf = Boolean.TRUE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                mutableState = this.state;
                valueOf = Boolean.TRUE;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 2:
                return ProfileDeleteScreenKt.onCancelDialog(this.state, this.action);
            default:
                mutableState = this.state;
                valueOf = "";
                mutableState.setValue(valueOf);
                // Only the default case breaks out to the shared action call below; every other
                // case returns inside the switch.
                break;
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public final Function0 action;
    public final e0_2 state;

    public DeleteAction(e0_2 mutableState, Function0 function0) {
        this.type = 3;
        this.state = mutableState;
        this.action = function0;
    }
}
