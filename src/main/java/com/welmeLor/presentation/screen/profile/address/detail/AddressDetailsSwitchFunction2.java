/*
 * Packs the arguments of one of two composable calls into a Function2 that receives a Composer and
 * an int at invoke time and forwards them together with the stored values. Each constructor fixes
 * the selector: the Modifier and SheetState constructor sets 1 and routes to
 * MapsScreenKt.recomposeAddressSheet, while the view-model constructor sets 0 and routes to
 * AddressDetailsScreenKt.recomposeAddressDetailsScreen. Both shapes share the same fields, so
 * layout and extra hold different types depending on which constructor ran.
 */
package com.welmeLor.presentation.screen.profile.address.detail;

import ui.sheet.SheetState;

import runtime.Composer;

import com.welmeLor.data.model.objects.addresses.PlaceAddress;
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

public final class AddressDetailsSwitchFunction2 implements Function2 {
    public final boolean editable;
    public final PlaceAddress address;
    public final Function0 function0;
    /**
     * Holds the SheetState when selector is 1 and a third Function0 when selector is 0; invoke
     * casts it to match.
     */
    public final Object extra;
    public final Function0 id;
    public final Object layout;
    public final int loginId;
    public final boolean phone;
    public final int selector;
    public final int value;

    public AddressDetailsSwitchFunction2(Modifier modifier, SheetState sheetState, PlaceAddress placeAddress, boolean z, boolean z2, Function0 function0, Function0 function02, int i, int i2) {
        this.selector = 1;
        this.layout = modifier;
        this.extra = sheetState;
        this.address = placeAddress;
        this.phone = z;
        this.editable = z2;
        this.function0 = function0;
        this.id = function02;
        this.loginId = i;
        this.value = i2;
    }

    public AddressDetailsSwitchFunction2(AddressDetailsViewModel addressDetailsViewModel, PlaceAddress placeAddress, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.selector = 0;
        this.layout = addressDetailsViewModel;
        this.address = placeAddress;
        this.phone = z;
        this.editable = z2;
        this.function0 = function0;
        this.id = function02;
        this.extra = function03;
        this.loginId = i;
        this.value = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return AddressDetailsScreenKt.recomposeAddressDetailsScreen((AddressDetailsViewModel) this.layout, this.address, this.phone, this.editable, this.function0, this.id, (Function0) this.extra, this.loginId, this.value, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for selector 1 and for any value other than 0, though the two constructors
            // only ever set 0 or 1.
            default:
                return MapsScreenKt.recomposeAddressSheet((Modifier) this.layout, (SheetState) this.extra, this.address, this.phone, this.editable, this.function0, this.id, this.loginId, this.value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
