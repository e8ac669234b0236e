/*
 * Builds one font chain at class load from nine weight entries and uses it for every TextStyle in
 * four ScopeContent style sets. It then creates three LocalProviders, each from its own
 * ProviderFactory. All sizes are fixed sp values, so changing a style means editing the positional
 * constructor arguments below.
 */
package ui;

import material.ScopeContent;

import runtime.LocalProvider;

import fonts.FontWeightStyle;
import fonts.ModifierChain;
import fonts.ModifierElement;

import app.checkout.ui4.ProviderFactory;

import com.google.common.util.concurrent.q_2;

import kotlin.LazyKt;

public abstract class Styles2 {
    public static final ScopeContent titleStyles;
    public static final ScopeContent bodyStyles;
    public static final ScopeContent buttonStyles;
    public static final ScopeContent labelStyles;
    public static final LocalProvider primaryProvider;
    public static final LocalProvider secondaryProvider;
    public static final LocalProvider tertiaryProvider;

    static {
        // Each entry pairs an integer id with a different FontWeightStyle, nine weights from THIN
        // to BLACK with none repeated. Every entry takes the same trailing 12.
        ModifierElement[] elements = new ModifierElement[]{q_2.f(2131296256, FontWeightStyle.NORMAL, 12),
                q_2.f(2131296258, FontWeightStyle.BOLD, 12),
                q_2.f(2131296259, FontWeightStyle.EXTRA_BOLD, 12),
                q_2.f(2131296261, FontWeightStyle.LIGHT, 12),
                q_2.f(2131296260, FontWeightStyle.EXTRA_LIGHT, 12),
                q_2.f(2131296263, FontWeightStyle.SEMI_BOLD, 12),
                q_2.f(2131296264, FontWeightStyle.THIN, 12),
                q_2.f(2131296262, FontWeightStyle.MEDIUM, 12),
                q_2.f(2131296257, FontWeightStyle.BLACK, 12)};
        // This single chain goes into every TextStyle in the class, so adding or removing an entry
        // changes the fonts of all four style sets at once.
        ModifierChain chain = new ModifierChain(android.support.v4.media.session.b_2.c(elements));
        // In every style here, the trailing integer is the same whenever the fifth, sixth and
        // seventh arguments have the same form. For example, sp(0), 3, 0L always comes with
        // 16744281, and sp(0), 3 plus an sp value always comes with 16613209. When adding a style,
        // copy that integer from one of the same form.
        text.TextStyle style = new text.TextStyle(0L, theme.AppTheme.sp(15), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281);
        text.TextStyle style_sm = new text.TextStyle(0L, theme.AppTheme.sp(15), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(17), 16613209);
        text.TextStyle textStyle = new text.TextStyle(0L, theme.AppTheme.sp(13), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(12), 16613209);
        // ScopeContent takes twelve style slots in a fixed order, then an integer. titleStyles
        // fills only slots 8, 11 and 12 and passes null for the rest.
        titleStyles = new ScopeContent(null, null, null, null, null, null, null, style, null, null, style_sm, textStyle, 8063);
        // bodyStyles fills slots 3 to 9 and leaves 1, 2 and 10 to 12 null. Six of its seven styles
        // pass 0 in the sixth position; the MEDIUM sp(16) one passes 3 with 0L.
        ScopeContent styles = new ScopeContent(null, null, new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(16), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(24), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(28), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(18), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(28), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.MEDIUM, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(18), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(16), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(16), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(28), 16645977), null, null, null, 32259);
        bodyStyles = styles;
        // buttonStyles leaves only slots 7 and 12 null. Its sp(23.04d) passes a fractional size,
        // so the double overload of sp is used there.
        buttonStyles = new ScopeContent(new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.SEMI_BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.SEMI_BOLD, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(16), 16613209), new text.TextStyle(0L, theme.AppTheme.sp(24), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(23.04d), 16613209), new text.TextStyle(0L, theme.AppTheme.sp(18), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(16), 16613209), new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.MEDIUM, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), null, new text.TextStyle(0L, theme.AppTheme.sp(13), FontWeightStyle.SEMI_BOLD, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(18), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(16), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 3, theme.AppTheme.sp(22), 16613209), new text.TextStyle(0L, theme.AppTheme.sp(13), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(18), 16645977), null, 20032);
        // labelStyles leaves slots 4, 7 and 8 null. Two of its styles pass 0L in the fifth
        // position instead of sp(0), and they carry 16613337 rather than the 16613209 used
        // elsewhere with 3 and an sp value.
        labelStyles = new ScopeContent(new text.TextStyle(0L, theme.AppTheme.sp(16), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.SEMI_BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(12), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), null, new text.TextStyle(0L, theme.AppTheme.sp(18), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 3, 0L, 16744281), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.BOLD, chain, 0L, 3, theme.AppTheme.sp(17), 16613337), null, null, new text.TextStyle(0L, theme.AppTheme.sp(13), FontWeightStyle.NORMAL, chain, 0L, 3, theme.AppTheme.sp(18), 16613337), new text.TextStyle(0L, theme.AppTheme.sp(22), FontWeightStyle.BOLD, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(20), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(14), FontWeightStyle.SEMI_BOLD, chain, theme.AppTheme.sp(0), 0, theme.AppTheme.sp(20), 16645977), new text.TextStyle(0L, theme.AppTheme.sp(12), FontWeightStyle.NORMAL, chain, theme.AppTheme.sp(0), 0, 0L, 16777049), 3784);
        // Each LocalProvider wraps its own new ProviderFactory: argument 4 goes to
        // primaryProvider, 5 to secondaryProvider and 7 to tertiaryProvider.
        ProviderFactory factory = new ProviderFactory(4);
        LocalProvider provider = new LocalProvider(factory);

        primaryProvider = provider;
        factory = new ProviderFactory(5);
        provider = new LocalProvider(factory);

        secondaryProvider = provider;
        factory = new ProviderFactory(6);
        LazyKt.lazy(factory);
        factory = new ProviderFactory(7);
        provider = new LocalProvider(factory);

        tertiaryProvider = provider;
    }
}
