/*
 * Five composable bodies are selected by caseId. They are a header of three items in a horizontal
 * chain, a column holding a title/trailing row and an optional divider, a label and an amount
 * split at a half-width guideline, a section header with an optional "see all" text, and a host
 * for a navigation back-stack entry. The three constraint-layout cases share one protocol: save
 * the scope's helpersHashCode, reset the scope, create references and constrained children, then
 * call the callback Function0 if the hash moved. The five stored fields hold different types in
 * each case. Most remembered lambdas are recreated only when the references or inputs they capture
 * change.
 */
package app.invoice.form

import align.LayoutNodeSetter
import android.content.Context
import android.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.checkout.ui.SwitchConstraintBlock
import app.menu.state.CartState
import app.menu.ConstraintLambda
import ui.AppColors
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Modules
import com.welmeLor.data.model.responses.config.Styles
import composable.ComposableLambdas
import constraint.ChainStyles
import constraint.ConstrainedRefs
import constraint.ConstraintLayoutScope
import font.FontWeightStyle
import graphics.AndroidMatrixUtils
import graphics.ColorDefaults
import app.ui.compose.ComposeComponents
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import material.ColumnDefaults
import material.SectionColors
import material.SlotContentLambda
import material.Text
import modifier.LayoutNodeCompanion
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import navcore.BackStackEntry
import navhost.EntryDestination
import navhost.EntryNavigator
import navigation.EntryContentLambda
import navigation.EntryEffectLambda
import nodeupdate.CompositeKeyHashes
import owners.LocalOwners
import rowcolumn.Arrangements
import rowcolumn.ColumnPolicies
import rowcolumn.RowPolicies
import app.basket.summary.RowConstraints
import runtime.Applier
import runtime.ComposeUtils
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.Effects
import saveable.SaveableStateHolderImpl
import sections.ComposeSection
import snapshot.EntryStateList
import localization.StringResources
import text.TextStyle
import theme.AppTheme
import app.menu.ui2.ConstraintSetter
import uinode.NodeSetters

// Holds several composable bodies; caseId selects the one that invoke runs.
class ComposeSectionLambda(
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val context: Any?,
    @JvmField val config: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * p1 is always cast to ComposerImpl and p2 holds the change flags. The fields are copied into
     * locals in the order s, t, u, v, w. Case 0 casts them to scope, Function0, Context, CartState
     * and String. Case 1 casts them to two nullable Function2 slots, a nullable Function2,
     * SectionColors and TextStyle. Case 2 casts them to scope, Function0, Context, Double and
     * ConfigResponse. Case 3 casts them to scope, Function0, Section, ConfigResponse and
     * Function1. The last case casts them to BackStackEntry, EntryNavigator,
     * SaveableStateHolderImpl, EntryStateList and EntryDestination.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val modifier = ModifierCompanion.instance
        val empty = ComposerEmpty.instance
        val u = context
        val w = extra
        val v = config
        val t = callback
        val s = state
        when (caseId) {
            0 -> {
                val n = p1 as ComposerImpl
                // The test passes only when the masked flags equal 2. For example, p2 = 2 lets a
                // skipping composer jump ahead, while p2 = 3 gives 3 xor 2 = 1, so the body
                // composes.
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val indicators = arrayOfNulls<ConstrainedRefs>(3)
                    val scope = s as ConstraintLayoutScope
                    // The hash is captured before reset so that the end of this case can tell
                    // whether building the constraints changed it.
                    val savedCount = scope.helpersHashCode
                    scope.reset()
                    val r3 = n
                    r3.startReplaceGroup(-336049534)
                    val s1 = scope.createRefs().scope as ConstraintLayoutScope
                    val i = s1.createRef().also { indicators[0] = it }
                    val i1 = s1.createRef()
                    indicators[1] = i1
                    val i3 = s1.createRef().also { indicators[2] = it }
                    // The three references are chained horizontally with the standard style. Index
                    // 0 is constrained for the icon, 1 for the title text and 2 for the extra
                    // String.
                    scope.createHorizontalChain(indicators, ChainStyles.standard)
                    val q = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                    r3.startReplaceGroup(681904181)
                    // The constraint block is keyed on the title reference, so it is rebuilt
                    // whenever createRef hands back a different reference.
                    val g1 = r3.changed(i1)
                    var o2 = r3.rememberedValue()
                    if (g1 || o2 == empty) {
                        o2 = SwitchConstraintBlock(i1, 3)
                        r3.updateRememberedValue(o2)
                    }
                    val function = o2 as Function1<*, *>
                    r3.end(false)
                    val q1 = ConstraintLayoutScope.constrainAs(q, i, function)
                    val integer = 2131231193
                    val x = AppColors.iconTint
                    ComposeComponents.tintedImage(q1, integer, "", ColorDefaults(x), r3, 432, 0)
                    val q3 = androidx.compose.foundation.layout.a_2.l(modifier, AppTheme.dimens(r3).horizontalPadding, 0.0F, 2)
                    r3.startReplaceGroup(681919149)
                    // EdgeConstraintBlock.instance captures nothing, so it is remembered once with
                    // no key.
                    var o3 = r3.rememberedValue()
                    if (o3 == empty) {
                        o3 = EdgeConstraintBlock.instance
                        r3.updateRememberedValue(o3)
                    }
                    val function1 = o3 as Function1<*, *>
                    r3.end(false)
                    val q4 = ConstraintLayoutScope.constrainAs(q3, i1, function1)
                    // The string key depends on the cart: isDelivery true reads "delivery_in",
                    // false reads "pickup_from_title". The key is resolved through StringResources
                    // with the Context field.
                    val s2 = if ((v as CartState).isDelivery()) "delivery_in" else "pickup_from_title"
                    val s3 = StringResources.getString(u as Context, s2)
                    val i4 = TextStyle.copy(AppTheme.typography(r3).bodyStyle, 0L, 0L, FontWeightStyle.titleWeight, null, 0L, null, 0, 0L, null, null, 16777211)
                    Text.text(s3, q4, AppColors.contentColor(AppTheme.colors(r3)), 0L, null, null, null, 0L, null, LayoutNodeSetter(3), 0L, 0,
                        false, 0, 0, null, i4, r3, 0, 0, 65016)
                    r3.startReplaceGroup(681938377)
                    val g2 = r3.changed(i1)
                    var o4 = r3.rememberedValue()
                    if (g2 || o4 == empty) {
                        o4 = SwitchConstraintBlock(i1, 4)
                        r3.updateRememberedValue(o4)
                    }
                    val function2 = o4 as Function1<*, *>
                    r3.end(false)
                    val q5 = ConstraintLayoutScope.constrainAs(modifier, i3, function2)
                    val i5 = TextStyle.copy(AppTheme.typography(r3).bodyStyle, 0L, AppTheme.textSize(18), null, null, 0L, null, 0, 0L, null, null, 16777213)
                    val j1 = AppColors.contentColor(AppTheme.colors(r3))
                    val i6 = LayoutNodeSetter(3)
                    // The extra String is drawn at text size 18 in the third chained position.
                    Text.text(w as String, q5, j1, 0L, null, null, null, 0L, null, i6, 0L, 0, false, 0, 0, null, i5, r3, 0, 0, 65016)
                    // This closes the group opened with key -336049534 before the hash check runs.
                    r3.end(false)
                    // The callback runs only when the helpers' hash moved during this composition,
                    // so an unchanged constraint set never triggers it.
                    if (scope.helpersHashCode != savedCount) {
                        (t as Function0<*>).invoke()
                    }
                }
            }
            1 -> {
                val n = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val q = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    // The outer column uses a top-arranged, start-aligned measure policy. Its node
                    // is then emitted by hand rather than through a layout helper.
                    val b = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutNodeCompanion.start, n, 0)
                    val r3 = n
                    val i1 = r3.compoundKeyHash
                    val s0 = r3.currentCompositionLocalMap()
                    val q1 = ModifierMaterializer.materialize(n, q)
                    val b2 = NodeSetters.nodeFactory
                    // The applier type is checked once and the result is reused for both nodes. A
                    // wrong applier reports through invalidApplier and then throws
                    // NullPointerException.
                    val z1 = r3.applier is Applier
                    if (!z1) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // While inserting, a new node is created from nodeFactory. On recomposition
                    // the existing node at this position is reused.
                    r3.startReusableNode()
                    if (r3.inserting) {
                        r3.createNode(b2)
                    } else {
                        r3.useNode()
                    }
                    // The measure policy, composition locals, composite key hash and modifier are
                    // written in that order. The key hash is written only when inserting or when
                    // the remembered value differs from the current compoundKeyHash.
                    val f2 = NodeSetters.setMeasurePolicy
                    ComposeUtils.setNodeValue(n, b, f2)
                    val e2 = NodeSetters.setCompositionLocalMap
                    ComposeUtils.setNodeValue(n, s0, e2)
                    val g1 = NodeSetters.setCompositeKeyHash
                    if (r3.inserting || r3.rememberedValue() != i1) {
                        CompositeKeyHashes.update(i1, r3, i1, g1)
                    }
                    val d1 = NodeSetters.setModifier
                    ComposeUtils.setNodeValue(n, q1, d1)
                    val function = s as Function2<*, *, *>?
                    val function1 = t as Function2<*, *, *>?
                    // Both slots: spread apart; only the title: start; otherwise: end.
                    val f = if (function != null && function1 != null) Arrangements.spaceBetween
                        else if (function != null) Arrangements.start else Arrangements.end
                    val q3 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    // The row repeats the same node-emission steps with a vertically centred row
                    // policy and the arrangement chosen above. The row is nested inside the column
                    // node.
                    val y0 = RowPolicies.rowMeasurePolicy(f, LayoutNodeCompanion.centerVertically, n, 48)
                    val i2 = r3.compoundKeyHash
                    val s01 = r3.currentCompositionLocalMap()
                    val q4 = ModifierMaterializer.materialize(n, q3)
                    if (!z1) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    r3.startReusableNode()
                    if (r3.inserting) {
                        r3.createNode(b2)
                    } else {
                        r3.useNode()
                    }
                    ComposeUtils.setNodeValue(n, y0, f2)
                    ComposeUtils.setNodeValue(n, s01, e2)
                    if (r3.inserting || r3.rememberedValue() != i2) {
                        CompositeKeyHashes.update(i2, r3, i2, g1)
                    }
                    ComposeUtils.setNodeValue(n, q4, d1)
                    r3.startReplaceGroup(-1287344744)
                    if (function != null) {
                        // Only the title slot is wrapped in a composable lambda, so that
                        // provideTextStyle applies the TextStyle from the extra field to it. The
                        // trailing slot below is invoked directly with flags 0.
                        val a = ComposableLambdas.composableLambda(-962031352, SlotContentLambda(function, 0), n)
                        Text.provideTextStyle(w as TextStyle, a, n, 48)
                    }
                    r3.end(false)
                    r3.startReplaceGroup(-1287336668)
                    if (function1 != null) {
                        (function1 as Function2<Any?, Any?, Any?>).invoke(n, 0)
                    }
                    r3.end(false)
                    // end(true) closes the row node before the divider, so the divider becomes a
                    // second child of the column.
                    r3.end(true)
                    r3.startReplaceGroup(1995137078)
                    // The divider appears when the third Function2 or either slot is non-null.
                    // With all three null, the column holds only an empty row.
                    if ((u as Function2<*, *, *>?) != null || function != null || function1 != null) {
                        ColumnDefaults.divider(null, 0.0F, (v as SectionColors).dividerColor, n, 0, 3)
                    }
                    r3.end(false)
                    // This closes the column node opened at the start of this case.
                    r3.end(true)
                }
            }
            2 -> {
                val n = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) xor 2 == 0 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val scope = s as ConstraintLayoutScope
                    val savedCount = scope.helpersHashCode
                    scope.reset()
                    val r3 = n
                    r3.startReplaceGroup(1109268567)
                    val s1 = scope.createRefs().scope as ConstraintLayoutScope
                    val i = s1.createRef()
                    val i1 = s1.createRef()
                    // A guideline at half the width divides the label from the amount. Both
                    // constraint blocks below are keyed on it and rebuilt when it changes.
                    val l = scope.createGuidelineFromStart(0.5F)
                    r3.startReplaceGroup(-934043316)
                    val g1 = r3.changed(l)
                    var o2 = r3.rememberedValue()
                    if (g1 || o2 == empty) {
                        o2 = RowConstraints(l, 2)
                        r3.updateRememberedValue(o2)
                    }
                    val function = o2 as Function1<*, *>
                    r3.end(false)
                    val q = androidx.compose.foundation.layout.a_2.n(ConstraintLayoutScope.constrainAs(modifier, i, function), 0.0F, 0.0F,
                        AppTheme.dimens(r3).horizontalPadding, 0.0F, 11)
                    // The label text is looked up by key through the Context field.
                    val s2 = StringResources.getString(u as Context, "title_basket_total")
                    val i3 = TextStyle.copy(AppTheme.typography(r3).totalStyle, 0L, AppTheme.textSize(15), FontWeightStyle.labelWeight, null, 0L, null, 0, 0L, null, null, 16777209)
                    Text.text(s2, q, AppColors.contentColor(AppTheme.colors(r3)), 0L, null, null, null, 0L, null, LayoutNodeSetter(5), 0L, 0,
                        false, 0, 0, null, i3, r3, 0, 0, 65016)
                    r3.startReplaceGroup(-934016022)
                    val g2 = r3.changed(l)
                    var o3 = r3.rememberedValue()
                    if (g2 || o3 == empty) {
                        o3 = RowConstraints(l, 3)
                        r3.updateRememberedValue(o3)
                    }
                    val function1 = o3 as Function1<*, *>
                    r3.end(false)
                    val q1 = androidx.compose.foundation.layout.a_2.n(ConstraintLayoutScope.constrainAs(modifier, i1, function1), AppTheme.dimens(r3).horizontalPadding,
                        0.0F, 0.0F, 0.0F, 14)
                    val doubleValue = v as Double
                    val response = w as ConfigResponse
                    // The Double amount is formatted with the ConfigResponse's exchange symbol and
                    // its isCurrencyAfter flag.
                    val s3 = android.support.v4.media.session.b_2.O(doubleValue, response.getExchangeSymbol(),
                        response.isCurrencyAfter())
                    // A null result becomes an empty string, so Text always receives a String.
                    val s4 = s3 ?: ""
                    val i4 = TextStyle.copy(AppTheme.typography(r3).totalStyle, 0L, AppTheme.textSize(22), FontWeightStyle.amountWeight, null, 0L, null, 0, 0L, null, null, 16777209)
                    Text.text(s4, q1, AppColors.contentColor(AppTheme.colors(r3)), 0L, null, null, null, 0L, null, LayoutNodeSetter(2), 0L, 0,
                        false, 0, 0, null, i4, r3, 0, 0, 65016)
                    // This closes the group opened with key 1109268567, ahead of the hash
                    // comparison.
                    r3.end(false)
                    if (scope.helpersHashCode != savedCount) {
                        (t as Function0<*>).invoke()
                    }
                }
            }
            3 -> {
                val n = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) xor 2 == 0 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val scope = s as ConstraintLayoutScope
                    val savedCount = scope.helpersHashCode
                    scope.reset()
                    val r3 = n
                    r3.startReplaceGroup(251268806)
                    val s1 = scope.createRefs().scope as ConstraintLayoutScope
                    val i = s1.createRef()
                    val i1 = s1.createRef()
                    // The Context comes from LocalContext here because the context field holds a
                    // Section in this case.
                    val context = r3.consume(LocalContext) as Context
                    r3.startReplaceGroup(-268983948)
                    val g1 = r3.changed(i1)
                    var o2 = r3.rememberedValue()
                    if (g1 || o2 == empty) {
                        o2 = ConstraintLambda(i1, 4)
                        r3.updateRememberedValue(o2)
                    }
                    val function = o2 as Function1<*, *>
                    r3.end(false)
                    val q = androidx.compose.foundation.layout.a_2.n(ConstraintLayoutScope.constrainAs(modifier, i, function), 0.0F, 0.0F,
                        AppTheme.dimens(r3).sectionPadding, 0.0F, 11)
                    val section = u as Section
                    // Uppercasing with Locale.ROOT gives the same title whatever the device
                    // locale.
                    val s2 = section.getTitle().uppercase(Locale.ROOT)
                    val e2 = AppTheme.typography(r3).headerStyle
                    Text.text(s2, q, AppColors.contentColor(AppTheme.colors(r3)), 0L, null, null, null, 0L, null, LayoutNodeSetter(5), 0L, 0,
                        false, 0, 0, null, e2, r3, 0, 0, 65016)
                    r3.startReplaceGroup(-268962218)
                    val response = v as ConfigResponse
                    val modules: Modules? = response.getModules()
                    // The "see all" text is drawn only when modules exist and isTileMenu is true.
                    // Without modules or with a non-tile menu, only the title is drawn.
                    if (modules != null && modules.isTileMenu()) {
                        val id = section.getId()
                        // The section with id -6 gets no "see all" link.
                        if (id != -6) {
                            r3.startReplaceGroup(-268955966)
                            var o3 = r3.rememberedValue()
                            if (o3 == empty) {
                                o3 = ConstraintSetter.endTop
                                r3.updateRememberedValue(o3)
                            }
                            val function1 = o3 as Function1<*, *>
                            r3.end(false)
                            val q1 = ConstraintLayoutScope.constrainAs(modifier, i1, function1)
                            r3.startReplaceGroup(-268947773)
                            val function2 = w as Function1<*, *>
                            // The ComposeSection Function0 is rebuilt when the Function1 changed
                            // or the Section is a different instance.
                            val z1 = r3.changed(function2) or r3.changedInstance(section)
                            var o4 = r3.rememberedValue()
                            if (z1 || o4 == empty) {
                                o4 = ComposeSection(12, function2, section)
                                r3.updateRememberedValue(o4)
                            }
                            val function3 = o4 as Function0<*>
                            r3.end(false)
                            val q3 = androidx.compose.foundation.c_2.c(q1, false, null, function3, 7)
                            val s3 = StringResources.getString(context, "see_all_category")
                            val i3 = TextStyle.copy(AppTheme.typography(r3).headerStyle, 0L, AppTheme.textSize(15), null, null, 0L, null, 0, AppTheme.textSize(19),
                                null, null, 16646141)
                            val styles: Styles? = response.getStyles()
                            // Missing styles or a null color fall back to
                            // ColorDefaults.unspecified. Otherwise the string goes through
                            // Color.parseColor and then toComposeColor.
                            val color: String? = if (styles != null) styles.getColor() else null
                            Text.text(s3, q3, if (color == null) ColorDefaults.unspecified else AndroidMatrixUtils.toComposeColor(Color.parseColor(color)),
                                0L, null, null, null, 0L, null, LayoutNodeSetter(6), 0L, 0, false, 0, 0, null, i3, r3, 0, 0, 65016)
                        }
                    }
                    // The first end closes the group opened with key -268962218, and the second
                    // closes the one opened with key 251268806.
                    r3.end(false)
                    r3.end(false)
                    if (scope.helpersHashCode != savedCount) {
                        (t as Function0<*>).invoke()
                    }
                }
            }
            else -> {
                val n = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val r3 = n
                    val k1 = s as BackStackEntry
                    // The effect lambda is rebuilt when the BackStackEntry instance or the
                    // EntryNavigator changes. The disposable effect itself is keyed on the entry.
                    val i1 = r3.changedInstance(k1)
                    val n1 = t as EntryNavigator
                    val z1 = i1 or r3.changed(n1)
                    var o2 = r3.rememberedValue()
                    if (z1 || o2 == empty) {
                        o2 = EntryEffectLambda(v as EntryStateList, k1, n1, 19)
                        r3.updateRememberedValue(o2)
                    }
                    Effects.disposableEffect(k1, o2 as Function1<*, *>, r3)
                    // The destination's content is wrapped with the entry and provided through
                    // LocalOwners, together with the SaveableStateHolderImpl from the context
                    // field.
                    val a = ComposableLambdas.composableLambda(-497631156, EntryContentLambda(12, w as EntryDestination, k1), r3)
                    LocalOwners.provide(k1, u as SaveableStateHolderImpl, a, r3, 384)
                }
            }
        }
    }
}
