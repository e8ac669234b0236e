/*
 * Draws the placeholder mask from the config's mobile validation settings as Compose content,
 * using the theme's secondary typography style. The text goes through ComposeBridge.textStyled,
 * and Unit is returned in every case.
 */
package app.invoice.form;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import app.ui.ComposeBridge;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.MobileValidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class PlaceholderMaskContent implements Function2 {
    public final ConfigResponse config;
    /**
     * Stored by the constructor, but invoke never reads it.
     */
    public final int variant;

    public PlaceholderMaskContent(final ConfigResponse config, final int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both variants render the same placeholder text
        if ((((Number)o2).intValue() & 0x3) != 2 || !((Composer)o).getSkipping()) {
            final TextStyle style = AppTheme.typography((Composer)o).getSecondary();
            final MobileValidation mobileValidation = this.config.getMobileValidation();
            String placeholderMask;
            // A null MobileValidation and a null mask both fall back to the empty string, so
            // textStyled never receives null.
            if (mobileValidation == null || (placeholderMask = mobileValidation.getPlaceholderMask()) == null) {
                placeholderMask = "";
            }
            ComposeBridge.textStyled(placeholderMask, style, (Composer)o, 0);
        }
        else {
            ((Composer)o).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
