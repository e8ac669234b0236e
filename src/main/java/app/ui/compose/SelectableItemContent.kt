/*
 * Lays out a clickable icon and a text label inside a constraint layout scope. The icon gets a
 * click handler, links to the parent's top, start and end through ConstraintLinker, a size of
 * iconSize, and a behind-draw of a full circle in highlightColor from DrawBehindColor kind 0. The
 * text is padded at the top and constrained against iconRef through SwitchConstraintBlock. Each
 * lambda is kept in a composer slot and rebuilt only when its input changes or the slot holds
 * emptyMarker. After composing, a changed layoutScope.b triggers onLayoutChanged.
 */
package app.ui.compose

import V.I2_2
import V.p1_2
import Y.n_2
import Y.r
import app.checkout.ui.SwitchConstraintBlock
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import theme.AppTheme
import ui.Styles2

class SelectableItemContent(
    private val layoutScope: m1.s_2,
    private val onLayoutChanged: Function0<Unit>,
    private val painter: s0.g_2,
    private val label: String,
    private val onClick: Function0<Unit>,
    private val highlightColor: Long,
    private val contentColor: Long,
    private val modifier: l0.q_2,
    private val text: String,
    private val textColor: Long
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        // The skip needs changed and 0xb to equal 2: changed=2 or 6 gives 2 and can skip if E() is
        // true, while changed=3 gives 3 and recomposes.
        if (((changed and 0xb) xor 2) == 0 && (composer as r).E()) {
            // Nothing changed since the last composition.
            (composer as r).T()
        } else {
            val layoutScope = layoutScope
            // helpersHash is captured before any content is emitted so that the check at the end
            // can spot a change made during this pass.
            val helpersHash = layoutScope.b
            layoutScope.i()
            val composerImpl = composer as r
            composerImpl.Z(-589523718)
            val scope = layoutScope.g().s as m1.s_2
            // Two refs come from the same scope, the first for the icon and the second for the
            // text; the text constraint is tied to iconRef.
            val iconRef = scope.f()
            val textRef = scope.f()
            val baseModifier = l0.n_2.b
            composerImpl.Z(-850298115)
            val clickChanged = composerImpl.g(onClick)
            var clickHandler = composerImpl.O()
            val emptyMarker = Y.m_2.a
            // A new ClickHandler(0, onClick) is built and given to j0 when g(onClick) reports a
            // change or the slot holds emptyMarker; otherwise the value from O() is reused.
            if (clickChanged || clickHandler === emptyMarker) {
                clickHandler = ClickHandler(0, onClick)
                composerImpl.j0(clickHandler)
            }
            val clickAction = clickHandler as Function0<Unit>
            composerImpl.q(false)
            val clickableModifier = androidx.compose.foundation.c_2.c(
                baseModifier,
                false,
                null,
                clickAction,
                7
            )
            composerImpl.Z(-850294919)
            var iconLinker = composerImpl.O()
            // ConstraintLinker has no inputs, so only emptyMarker is checked and the same object
            // is stored once.
            if (iconLinker === emptyMarker) {
                iconLinker = ConstraintLinker
                composerImpl.j0(iconLinker)
            }
            val function = iconLinker as Function1<*, *>
            composerImpl.q(false)
            // iconSize is passed to both nested size calls, on top of the clickable and
            // constrained modifier.
            val iconModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.q(
                    m1.s_2.a(clickableModifier, iconRef, function),
                    AppTheme.dimens(composerImpl).iconSize
                ),
                AppTheme.dimens(composerImpl).iconSize
            )
            composerImpl.Z(-850286637)
            val colorChanged = composerImpl.f(highlightColor)
            var drawBehind = composerImpl.O()
            // The circle lambda is rebuilt when f(highlightColor) reports a change, so a new color
            // replaces the cached drawing code.
            if (colorChanged || drawBehind === emptyMarker) {
                drawBehind = DrawBehindColor(highlightColor, 0)
                composerImpl.j0(drawBehind)
            }
            val function2 = drawBehind as Function1<*, *>
            composerImpl.q(false)
            val decoratedModifier = androidx.compose.ui.draw.a_2.a(iconModifier, function2)
            p1_2.a(
                painter,
                label,
                decoratedModifier,
                contentColor,
                composerImpl,
                0,
                0
            )
            val topPadding = AppTheme.dimens(composerImpl).textTopPadding
            // Only the top padding is set from textTopPadding, and the other three sides are 0.0f.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                modifier,
                0.0f,
                topPadding,
                0.0f,
                0.0f,
                13
            )
            composerImpl.Z(-850275202)
            val refChanged = composerImpl.g(iconRef)
            var textLinker = composerImpl.O()
            // textLinker depends on iconRef, so a new icon ref forces a fresh
            // SwitchConstraintBlock.
            if (refChanged || textLinker === emptyMarker) {
                textLinker = SwitchConstraintBlock(iconRef, 1)
                composerImpl.j0(textLinker)
            }
            val function3 = textLinker as Function1<*, *>
            composerImpl.q(false)
            val textModifier = m1.s_2.a(paddedModifier, textRef, function3)
            // The label style is derived from Styles2.instance.label with Y0.z_2.z passed in, and
            // the rest are left at 0L or null.
            val textStyle = T0.I_2.a(
                Styles2.instance.label,
                0L,
                0L,
                Y0.z_2.z,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777211
            )
            I2_2.b(
                text,
                textModifier,
                textColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composerImpl,
                0,
                0,
                65528
            )
            // This q(false) matches Z(-589523718); each nested Z between them is already matched
            // by its own q(false).
            composerImpl.q(false)
            // The helpers changed while composing: let the layout know.
            if (layoutScope.b != helpersHash) {
                onLayoutChanged.invoke()
            }
        }
    }
}
