/*
 * Packs a view model, a scope value and a sheet state into one no-argument callback and, when
 * invoked, forwards all three to one of four AddressesScreenKt actions picked by the stored index.
 * Both constructors fill the same three fields and differ only in parameter order, so either one
 * serves any index. The index is fixed at construction and never changes.
 */
package com.welmeLor.presentation.screen.profile.address;

import ui.sheet.SheetState;

import ec.B_2;

import kotlin.jvm.functions.Function0;

public final class AddressesActionFunction implements Function0 {
    public final int $$default;
    public final SheetState $arg0;
    /**
     * Declared as B_2 but filled from a jc.c_2 parameter in both constructors, and every branch
     * casts it back to jc.c_2 before use.
     */
    public final B_2 $arg1;
    public final AddressesViewModel $arg2;

    public AddressesActionFunction(AddressesViewModel addressesViewModel, jc.c_2 scope, SheetState sheetState, int index) {
        this.$$default = index;
        this.$arg2 = addressesViewModel;
        this.$arg1 = scope;
        this.$arg0 = sheetState;
    }

    public AddressesActionFunction(jc.c_2 scope, AddressesViewModel addressesViewModel, SheetState sheetState, int index) {
        this.$$default = index;
        this.$arg1 = scope;
        this.$arg2 = addressesViewModel;
        this.$arg0 = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 calls showMapsSheet, 1 calls showAddressDetails and 2 calls showStartOrderSheet;
        // any other value, negative ones included, reaches clearErrorAndDismiss. Each call
        // receives the sheet state first, then the view model, then the scope.
        switch (this.$$default) {
            case 0:
                {
                    jc.c_2 scope = (jc.c_2) this.$arg1;
                    AddressesViewModel viewModel = this.$arg2;
                    return AddressesScreenKt.showMapsSheet(this.$arg0, viewModel, scope);
                }
            case 1:
                {
                    AddressesViewModel viewModel = this.$arg2;
                    jc.c_2 scope = (jc.c_2) this.$arg1;
                    return AddressesScreenKt.showAddressDetails(this.$arg0, viewModel, scope);
                }
            case 2:
                {
                    jc.c_2 scope = (jc.c_2) this.$arg1;
                    AddressesViewModel viewModel = this.$arg2;
                    return AddressesScreenKt.showStartOrderSheet(this.$arg0, viewModel, scope);
                }
            default:
                {
                    AddressesViewModel viewModel = this.$arg2;
                    jc.c_2 scope = (jc.c_2) this.$arg1;
                    return AddressesScreenKt.clearErrorAndDismiss(this.$arg0, viewModel, scope);
                }
        }
    }
}
