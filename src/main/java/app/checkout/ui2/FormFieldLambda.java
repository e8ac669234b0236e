package app.checkout.ui2;

import localization.StringResources;

import theme.AppTheme;

import V.I2_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one form field label. The type fixed at construction picks the string key, and the stored
 * Context resolves that key on every invoke.
 */
public final class FormFieldLambda implements Function2 {
    public final int type;

    public final Context context;

    public FormFieldLambda(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The content is skipped when the change flags allow it and the composer is skipping.
        int changed = ((Number) obj2).intValue() & 3;
        // Only the low two bits of the second argument count: 6 & 3 = 2 and 5 & 3 = 1. Only the
        // value 2 can reach the else branch. Both arguments are cast unchecked, so a first
        // argument of another type or a second that is not a Number throws ClassCastException.
        Unit unit = Unit.a;
        // Types 0 to 18 each pick a specific label. Any other value, negative ones included, falls
        // to the default case.
        switch (this.type) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                // This case, case 12 and the default pass null in the seventeenth argument and
                // 131070 as the last. The other cases pass the theme's label typography there and
                // 65534 as the last. The two numbers differ only in bit 16 (131070 - 65534 =
                // 65536), the same position as that seventeenth argument. Keep the number in step
                // if a style is added or removed.
                if (changed != 2 || !((Y.r) composer).E()) {
                    I2_2.b(StringResources.getString(this.context, "store_mobile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((Y.r) composer).T();
                }
                return unit;
            case 1:
                Y.n_2 composer2 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer2).E()) {
                    // From here through case 18, except case 12, each label uses the theme's label
                    // typography read from the current composer.
                    I2_2.b(StringResources.getString(this.context, "title_company_city_invoice"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer2).label, composer2, 0, 0, 65534);
                } else {
                    ((Y.r) composer2).T();
                }
                return unit;
            case 2:
                Y.n_2 composer3 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer3).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_company_postcode_invoice"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer3).label, composer3, 0, 0, 65534);
                } else {
                    ((Y.r) composer3).T();
                }
                return unit;
            case 3:
                Y.n_2 composer4 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer4).E()) {
                    I2_2.b(StringResources.getString(this.context, "vat_no"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer4).label, composer4, 0, 0, 65534);
                } else {
                    ((Y.r) composer4).T();
                }
                return unit;
            case 4:
                Y.n_2 composer5 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer5).E()) {
                    I2_2.b(StringResources.getString(this.context, "company_name_mobile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer5).label, composer5, 0, 0, 65534);
                } else {
                    ((Y.r) composer5).T();
                }
                return unit;
            case 5:
                Y.n_2 composer6 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer6).E()) {
                    I2_2.b(StringResources.getString(this.context, "tax_department"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer6).label, composer6, 0, 0, 65534);
                } else {
                    ((Y.r) composer6).T();
                }
                return unit;
            case 6:
                Y.n_2 composer7 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer7).E()) {
                    I2_2.b(StringResources.getString(this.context, "profession_invoice_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer7).label, composer7, 0, 0, 65534);
                } else {
                    ((Y.r) composer7).T();
                }
                return unit;
            case 7:
                Y.n_2 composer8 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer8).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_company_street_invoice"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer8).label, composer8, 0, 0, 65534);
                } else {
                    ((Y.r) composer8).T();
                }
                return unit;
            case 8:
                Y.n_2 composer9 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer9).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_company_street_number_invoice"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer9).label, composer9, 0, 0, 65534);
                } else {
                    ((Y.r) composer9).T();
                }
                return unit;
            case 9:
                Y.n_2 composer10 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer10).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_firstname"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer10).label, composer10, 0, 0, 65534);
                } else {
                    ((Y.r) composer10).T();
                }
                return unit;
            case 10:
                Y.n_2 composer11 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer11).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_lastname"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer11).label, composer11, 0, 0, 65534);
                } else {
                    ((Y.r) composer11).T();
                }
                return unit;
            case 11:
                Y.n_2 composer12 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer12).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_login_email_field"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer12).label, composer12, 0, 0, 65534);
                } else {
                    ((Y.r) composer12).T();
                }
                return unit;
            case 12:
                Y.n_2 composer13 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer13).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_mobile_phone"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    ((Y.r) composer13).T();
                }
                return unit;
            case 13:
                Y.n_2 composer14 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer14).E()) {
                    // Types 13 and 17 resolve the same "title_phone" key, so both show identical
                    // label text.
                    I2_2.b(StringResources.getString(this.context, "title_phone"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer14).label, composer14, 0, 0, 65534);
                } else {
                    ((Y.r) composer14).T();
                }
                return unit;
            case 14:
                Y.n_2 composer15 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer15).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_coupon_number"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer15).label, composer15, 0, 0, 65534);
                } else {
                    ((Y.r) composer15).T();
                }
                return unit;
            case 15:
                Y.n_2 composer16 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer16).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_doorbell"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer16).label, composer16, 0, 0, 65534);
                } else {
                    ((Y.r) composer16).T();
                }
                return unit;
            case 16:
                Y.n_2 composer17 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer17).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_floor"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer17).label, composer17, 0, 0, 65534);
                } else {
                    ((Y.r) composer17).T();
                }
                return unit;
            case 17:
                Y.n_2 composer18 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer18).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_phone"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer18).label, composer18, 0, 0, 65534);
                } else {
                    ((Y.r) composer18).T();
                }
                return unit;
            case 18:
                Y.n_2 composer19 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer19).E()) {
                    I2_2.b(StringResources.getString(this.context, "points_to_redeem_mobile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer19).label, composer19, 0, 0, 65534);
                } else {
                    ((Y.r) composer19).T();
                }
                return unit;
            // Any type above 18 or below 0 shows "title_favourite_name" without a style. Every
            // branch returns the same Unit value.
            default:
                Y.n_2 composer20 = (Y.n_2) obj;
                if (changed != 2 || !((Y.r) composer20).E()) {
                    I2_2.b(StringResources.getString(this.context, "title_favourite_name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    ((Y.r) composer20).T();
                }
                return unit;
        }
    }
}
