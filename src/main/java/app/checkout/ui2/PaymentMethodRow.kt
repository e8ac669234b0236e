/*
 * Composes one row inside a constraint layout: a title pinned top-start, an optional subtitle
 * placed relative to the title, and a switch pinned along the bottom edge. The owner passes its
 * layout scope, which the row resets before creating three references. Each child is attached
 * through constrainAs with a remembered constraint block. Switch toggles go through
 * SelectionCallback, which writes checkedState and then calls onValueChange. After composing, the
 * scope's helpers hash is compared with the value read before the reset, and onClick is invoked
 * when it differs.
 */
package app.checkout.ui2

import app.checkout.ui.RefConstraintBlock
import ui.AppColors
import constraint.ConstraintLayoutScope
import helpers.ComposerHelpers
import kotlin.jvm.internal.Lambda
import material.AlertDialog
import material.BrushSpec
import material.SwitchColors
import material.Text
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState
import text.ComponentHolder
import theme.AppTheme
import ui.Modifier

// Constraint layout content of a row with a title, an optional subtitle and a switch.
class PaymentMethodRow(
    @JvmField val layoutScope: ConstraintLayoutScope?,
    @JvmField val onClick: Function0<*>?,
    @JvmField val modifier: Modifier?,
    @JvmField val brush: BrushSpec?,
    @JvmField val elevation: Float,
    @JvmField val shape: Long,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val enabledFlag: Long,
    @JvmField val onValueChange: Function1<*, *>?,
    @JvmField val checked: Boolean,
    @JvmField val checkedState: MutableState<*>?,
    @JvmField val showDivider: Boolean
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer

        // Skips when p2 and 0xb equals 2 and the composer allows it. Example: p2 = 2 gives 2 xor 2
        // = 0, so it may skip; p2 = 3 gives 3 xor 2 = 1, so it composes.
        if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as ComposerImpl).shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val scope = layoutScope!!
            // Read before reset so it can be compared after all children are composed.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-98626830)
            val refsScope = scope.references().scope as ConstraintLayoutScope
            // The references are created in a fixed order on each composition: title, subtitle,
            // switch.
            val titleRef = refsScope.createRef()
            val subtitleRef = refsScope.createRef()
            val switchRef = refsScope.createRef()

            val titlePadding = AppTheme.spacing(impl).md
            val titleBase = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, titlePadding, 0.0f, 11)

            impl.startReplaceGroup(-280271513)
            var titleBlock = impl.rememberedValue()
            val emptyMarker = ComposerEmpty.marker
            // startTop is a shared constant, so it is stored once and never rebuilt.
            if (titleBlock === emptyMarker) {
                titleBlock = ConstraintBlock.startTop
                impl.updateRememberedValue(titleBlock)
            }
            val titleConstraints = titleBlock as Function1<*, *>
            impl.end(false)

            val titleModifier = ConstraintLayoutScope.constrainAs(titleBase, titleRef, titleConstraints)

            impl.startReplaceGroup(-280266263)
            val dividerChanged = impl.changedBoolean(showDivider)
            val brush = this.brush
            val brushChanged = dividerChanged or impl.changed(brush)
            val elevation = this.elevation
            val elevationChanged = brushChanged or impl.changedFloat(elevation)
            val shape = this.shape
            // Each changed call runs because or does not short-circuit. The draw block is rebuilt
            // when showDivider, brush, elevation or shape differ from the last pass.
            val drawInvalid = elevationChanged or impl.changedLong(shape)
            var drawBlock = impl.rememberedValue()
            if (drawInvalid || drawBlock === emptyMarker) {
                // The row's elevation becomes the stroke width and its shape value becomes the
                // line position.
                drawBlock = DrawBehindHighlight(showDivider, brush, elevation, shape)
                impl.updateRememberedValue(drawBlock)
            }
            val drawBehind = drawBlock as Function1<*, *>
            impl.end(false)

            val drawModifier = androidx.compose.ui.draw.a_2.a(titleModifier, drawBehind)
            val title = this.title
            // A null title is rendered as empty text.
            val titleText = title ?: ""
            Text.render(titleText, drawModifier, AppColors.toColor(brush), 0L, null, null, null, 0L, null, ComponentHolder(5), 0L, 0, false, 0, 0, null, null, impl, 0, 0, 130552)

            impl.startReplaceGroup(-280247159)
            val state = checkedState
            val subtitle = this.subtitle
            // The subtitle is shown only when it is non-empty and the switch state is false.
            // Example: subtitle "x" with state false shows it, and state true hides it.
            // checkedState must be non-null here.
            if (subtitle != null && subtitle.length > 0 && !(state!!.value as Boolean)) {
                val subtitlePadding = AppTheme.spacing(impl).md
                val subtitleBase = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, subtitlePadding, 0.0f, 11)

                impl.startReplaceGroup(-280240736)
                val titleRefChanged = impl.changed(titleRef)
                var subtitleBlock = impl.rememberedValue()
                // Rebuilt when titleRef changes, because the block is built from that reference.
                if (titleRefChanged || subtitleBlock === emptyMarker) {
                    subtitleBlock = RefConstraintBlock(titleRef, 2)
                    impl.updateRememberedValue(subtitleBlock)
                }
                val subtitleConstraints = subtitleBlock as Function1<*, *>
                impl.end(false)

                val subtitleModifier = ConstraintLayoutScope.constrainAs(subtitleBase, subtitleRef, subtitleConstraints)
                val subtitleColor = AppColors.subtitleColor
                val textAlign = ComponentHolder(5)
                Text.render(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 130552)
            }

            // The result is handled like rememberedValue: the shared fillBottom block is stored on
            // first use and reused afterwards.
            var switchBlock = ComposerHelpers.endAndRemember(impl, false, -280228600)
            if (switchBlock === emptyMarker) {
                switchBlock = ConstraintBlock.fillBottom
                impl.updateRememberedValue(switchBlock)
            }
            val switchConstraints = switchBlock as Function1<*, *>
            impl.end(false)

            val switchModifier = ConstraintLayoutScope.constrainAs(modifier, switchRef, switchConstraints)
            // The switch shows the value held in checkedState, not the checked field.
            val isChecked = state!!.value as Boolean
            val thumbColor = AppColors.thumbColor
            val uncheckedTrackColor = AppColors.uncheckedTrackColor
            val switchColors: SwitchColors = AlertDialog.colors(thumbColor, enabledFlag, 0L, thumbColor, uncheckedTrackColor, 0L, 0L, 0L, 0L, impl, 65484)

            impl.startReplaceGroup(-280221460)
            val onValueChange = this.onValueChange
            val callbackChanged = impl.changed(onValueChange)
            val checked = this.checked
            // The callback captures checked, onValueChange and the state object, so it is rebuilt
            // when any of them changes.
            val callbackInvalid = callbackChanged or impl.changedBoolean(checked) or impl.changed(state)
            var switchCallback = impl.rememberedValue()
            if (callbackInvalid || switchCallback === emptyMarker) {
                // Reports the inverse of the captured checked value rather than the new switch
                // value. Example: checked = true means onValueChange receives false after the
                // state is written.
                switchCallback = SelectionCallback(0, onValueChange, state, checked)
                impl.updateRememberedValue(switchCallback)
            }
            val onCheckedChange = switchCallback as Function1<*, *>
            impl.end(false)

            androidx.compose.material3.a_2.a(isChecked, onCheckedChange, switchModifier, null, false, switchColors, null, impl, 0, 88)
            // Closes the group opened before the references were created.
            impl.end(false)

            // The layout helpers changed while composing, so the owner has to be told.
            if (scope.helpersHashCode != helpersHashCode) {
                // onClick must be non-null whenever the helpers hash changes.
                onClick!!.invoke()
            }
        }
    }
}
