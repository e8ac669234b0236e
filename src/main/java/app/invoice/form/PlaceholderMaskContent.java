package app.invoice.form;

import T0.I_2;

import V.I2_2;

import Y.n_2;
import Y.r;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.MobileValidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Styles2;

/**
 * Renders the configured placeholder mask in the h typography style.
 */
public final class PlaceholderMaskContent implements Function2 {
    public final ConfigResponse config;
    public final int variant;

    public PlaceholderMaskContent(final ConfigResponse config, final int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both variants render the same placeholder text
        if ((((Number)o2).intValue() & 0x3) != 2 || !((r)o).E()) {
            final I_2 style = Styles2.typography.h;
            final MobileValidation mobileValidation = this.config.getMobileValidation();
            String placeholderMask;
            // If the mobile validation or its mask is null, the text falls back to an empty
            // string, so I2_2.b always receives a non-null string.
            if (mobileValidation == null || (placeholderMask = mobileValidation.getPlaceholderMask()) == null) {
                placeholderMask = "";
            }
            I2_2.b(placeholderMask, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, (n_2)o, 0, 0, 65534);
        }
        else {
            ((r)o).T();
        }
        return Unit.INSTANCE;
    }
}
