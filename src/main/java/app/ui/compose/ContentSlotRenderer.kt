/*
 * Renders one of two slot contents, chosen by kind, with the same content object cast to a
 * different type in each branch. With kind 0 it passes content as a q2_2 to DismissBackground.
 * With any other kind it builds a padded column-style layout node and places a TechSpec's title
 * and value in it as two styled texts. Both branches first run the skip check on changed and the
 * composer.
 */
package app.ui.compose

import V.q2_2
import Y.n_2
import Y.r
import com.welmeLor.data.model.menu.tech_specs.TechSpec
import components.TextComponents
import kotlin.jvm.functions.Function3
import theme.AppTheme
import ui.AppColors

class ContentSlotRenderer(
    private val content: Any,
    private val kind: Int
) : Function3<Any, n_2, Int, Unit> {
    override fun invoke(scope: Any, composer: n_2, changed: Int) {
        // Kind picks the cast: if kind and the content type don't agree, the cast throws
        // ClassCastException.
        if (kind == 0) {
            // Only bits 0x01 and 0x10 are tested: changed=16 gives 16 and can skip if E() is true,
            // while changed=17 gives 17 and always recomposes.
            if ((changed and 0x11) == 16 && (composer as r).E()) {
                // Nothing changed since the last composition.
                (composer as r).T()
            } else {
                Composables.DismissBackground(content as q2_2, composer, 0)
            }
        } else {
            if ((changed and 0x11) == 16 && (composer as r).E()) {
                (composer as r).T()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The padding is 7f horizontally and 10f vertically, and the two values are passed
                // to m alternately.
                val horizontalPadding = 7f
                val verticalPadding = 10f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                    fillMaxSize,
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                // The item spacing comes from the theme's dimens at composition time, so a theme
                // change alters the gap between title and value.
                val measurePolicy = F.z_2.a(
                    F.l_2.k(AppTheme.dimens(composer).itemSpacing, l0.b_2.k),
                    l0.b_2.m,
                    composer,
                    0
                )
                val composerImpl = composer as r
                val compositeHash = composerImpl.P
                val locals = composerImpl.n()
                val nodeModifier = l0.a_2.d(composer, paddedModifier)
                val nodeFactory = K0.k.b
                // If the applier is not a Y.f_2, Y.e_2.x() runs and then a NullPointerException is
                // thrown, before any node is created.
                if (composerImpl.a !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                // Column layout node: reuse it or insert a new one.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                Y.e_2.H(composer, measurePolicy, K0.k.f)
                Y.e_2.H(composer, locals, K0.k.e)
                val setCompositeHash = K0.k.g
                // The hash setter runs only when O is true or the value from O() differs from
                // compositeHash.
                if (composerImpl.O || composerImpl.O() != compositeHash) {
                    r1.d_2.n(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                Y.e_2.H(composer, nodeModifier, K0.k.d)

                val techSpec = content as TechSpec
                // A null title or value is shown as an empty string rather than being skipped, so
                // both text rows are always emitted.
                val titleText = techSpec.title ?: ""
                val titleStyle = AppTheme.typography(composer).title
                val titleScheme = AppTheme.colorScheme(composer)
                // The title and value use the same call shape and differ only in text and style;
                // each picks lightSchemeContent or darkSchemeContent from isLight on the current
                // scheme.
                TextComponents.StyledText(
                    null,
                    titleText,
                    titleStyle,
                    3,
                    if (AppColors.isLight(titleScheme)) AppColors.lightSchemeContent else AppColors.darkSchemeContent,
                    composer,
                    0,
                    1
                )
                val valueText = techSpec.value ?: ""
                val valueStyle = AppTheme.typography(composer).body
                val valueScheme = AppTheme.colorScheme(composer)
                TextComponents.StyledText(
                    null,
                    valueText,
                    valueStyle,
                    3,
                    if (AppColors.isLight(valueScheme)) AppColors.lightSchemeContent else AppColors.darkSchemeContent,
                    composer,
                    0,
                    1
                )
                // The single q(true) matches the one layout node opened in this branch.
                composerImpl.q(true)
            }
        }
    }
}
