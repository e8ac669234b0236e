/*
 * Packs three no-argument actions into one Function0: two call sheet helpers with a SheetState and
 * a ContextScope, and one hands a User to a Function1 callback.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import com.welmeLor.data.model.objects.user.User;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ContextScope;

import ui.sheet.SheetState;

public final class LoyaltyDataFunction0 implements Function0 {

    /**
     * The field names do not match their use: state is the branch selector, while contact and kind
     * hold the two arguments whose types depend on that branch.
     */
    public final int state;
    public final Object contact;
    public final Object kind;

    public LoyaltyDataFunction0(int state, Object contact, Object kind) {
        this.state = state;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (state) {
            case 0:
                return com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt.openStartOrderSheet((SheetState) kind, (ContextScope) contact);
            case 1:
                return com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt.closeStartOrderSheet((SheetState) kind, (ContextScope) contact);
            // For any state other than 0 or 1, contact must be a Function1 and kind a User.
            default:
                return com.welmeLor.presentation.screen.profile.loyalty.LoayltyScreenUIKt.notifyUserPresence((Function1) contact, (User) kind);
        }
    }
}
