/*
 * Renders one form-field label, picked by an integer type, as Compose content called with a
 * Composer and change flags. Each call looks up a string key through StringResources with the
 * stored Context and passes the text to ComposeBridge, mostly with the label style from
 * AppTheme.typography. When the low two bits of the flags equal 2 and the composer reports
 * skipping, nothing is drawn and the composer jumps to the end of its group. Both fields are
 * final, so one instance always draws the same label.
 */
package app.checkout.ui2;

import localization.StringResources;

import theme.AppTheme;

import androidx.compose.runtime.Composer;
import app.ui.ComposeBridge;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be called as invoke(composer, flags); both arguments arrive as
 * Object and are cast inside the method.
 */
public final class FormFieldLambda implements Function2 {
    /**
     * Selects the label: 0 through 18 each have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int type;

    /**
     * Used only for string lookup, which runs on every call that is not skipped rather than once
     * at construction.
     */
    public final Context context;

    public FormFieldLambda(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * The second argument must be a Number and the first a Composer, or the casts throw
     * ClassCastException; every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The content is skipped when the change flags allow it and the composer is skipping.
        int changed = ((Number) obj2).intValue() & 3;
        // Masking with 3 keeps the low two bits: flags 6 give 2, which allows skipping, while
        // flags 0 or 7 give 0 or 3 and always draw.
        Unit unit = Unit.INSTANCE;
        // Every case applies the same skip test and returns Unit; only the string key and the
        // ComposeBridge call differ between them.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                if (changed != 2 || !composer.getSkipping()) {
                    // Case 0, like case 12 and the default, calls ComposeBridge.text without a
                    // typography style, unlike the styled label cases.
                    ComposeBridge.text(StringResources.getString(this.context, "store_mobile"), composer, 0);
                } else {
                    // Jumping to the group end keeps the content composed on an earlier pass, so
                    // the string lookup and text call are not repeated.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (changed != 2 || !composer2.getSkipping()) {
                    // The label style is read through the same composer, so it follows whichever
                    // AppTheme is current at this point.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_company_city_invoice"), AppTheme.typography(composer2).label, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (changed != 2 || !composer3.getSkipping()) {
                    // Same pattern as case 1, differing only in the string key.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_company_postcode_invoice"), AppTheme.typography(composer3).label, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (changed != 2 || !composer4.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "vat_no"), AppTheme.typography(composer4).label, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (changed != 2 || !composer5.getSkipping()) {
                    // Company name label, styled like the invoice address fields.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "company_name_mobile"), AppTheme.typography(composer5).label, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (changed != 2 || !composer6.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "tax_department"), AppTheme.typography(composer6).label, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (changed != 2 || !composer7.getSkipping()) {
                    // Cases 1 to 11 and 13 to 18 all pass the label typography, so changing that
                    // style changes all of them together.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "profession_invoice_title"), AppTheme.typography(composer7).label, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (changed != 2 || !composer8.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_company_street_invoice"), AppTheme.typography(composer8).label, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (changed != 2 || !composer9.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_company_street_number_invoice"), AppTheme.typography(composer9).label, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (changed != 2 || !composer10.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_firstname"), AppTheme.typography(composer10).label, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (changed != 2 || !composer11.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_lastname"), AppTheme.typography(composer11).label, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (changed != 2 || !composer12.getSkipping()) {
                    // The email label shares the label style, unlike the unstyled mobile phone
                    // label in case 12.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_login_email_field"), AppTheme.typography(composer12).label, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (changed != 2 || !composer13.getSkipping()) {
                    // Case 12 shows the mobile phone label unstyled, while case 13 shows
                    // title_phone with the label style.
                    ComposeBridge.text(StringResources.getString(this.context, "title_mobile_phone"), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (changed != 2 || !composer14.getSkipping()) {
                    // Cases 13 and 17 use the same key and style, so the two types render
                    // identical labels.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_phone"), AppTheme.typography(composer14).label, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (changed != 2 || !composer15.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_coupon_number"), AppTheme.typography(composer15).label, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (changed != 2 || !composer16.getSkipping()) {
                    // Doorbell and floor labels follow in cases 15 and 16 with the same style.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_doorbell"), AppTheme.typography(composer16).label, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (changed != 2 || !composer17.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_floor"), AppTheme.typography(composer17).label, composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (changed != 2 || !composer18.getSkipping()) {
                    ComposeBridge.textStyled(StringResources.getString(this.context, "title_phone"), AppTheme.typography(composer18).label, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (changed != 2 || !composer19.getSkipping()) {
                    // Case 18 is the last explicit type; anything above it reaches the default.
                    ComposeBridge.textStyled(StringResources.getString(this.context, "points_to_redeem_mobile"), AppTheme.typography(composer19).label, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Any type outside 0 to 18 lands here, so an out-of-range type still draws the
            // favourite name label instead of failing.
            default:
                Composer composer20 = (Composer) obj;
                if (changed != 2 || !composer20.getSkipping()) {
                    // The trailing 0 is the flags argument passed on to ComposeBridge, as in most
                    // cases above.
                    ComposeBridge.text(StringResources.getString(this.context, "title_favourite_name"), composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
    }
}
