/*
 * Renders one option row inside a constraint-layout scope as a two-argument composable lambda, and
 * picks the content by kind. Kinds 0, 1 and 2 run the same sequence: title text, subtitle text and
 * a rotated arrow icon. Each of the three is tied to a ref from the scope and wrapped with a
 * RowClickAction over the shared state, and the three kinds differ only in the integer literals
 * passed to the constraint and click-action objects. Kind 3 lays out an image or a selection icon,
 * a caption label constrained against a barrier, and a trailing icon when an image is shown. Every
 * branch samples the scope's b before calling i(), and after drawing it invokes onClick if b
 * changed.
 */
package app.customiser.ui

import T0.I_2
import V.I2_2
import Y.e0_2
import Y.f0_2
import Y0.z_2
import anchors.RefAnchoredConstraints
import androidx.compose.foundation.layout.a_2
import barriers.BarrierConstraints
import com.welmeLor.R
import kotlin.jvm.internal.Lambda
import links.RefPairConstraints
import palette.PaletteColors
import theme.Theme
import tinting.IconTints
import widgets.ImageViews

/**
 * Constraint layout content for an option row. Kinds 0 to 2 draw a clickable title, subtitle and
 * rotating arrow; kind 3 draws an image or icon, a label and a trailing icon.
 */
class OptionRowContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. 0, 1 and 2 use the title/subtitle/arrow layout, and any other
     * value uses the image-row layout; the second constructor always sets it to 3.
     */
    val kind: Int
    /**
     * Layout scope used by every branch: its b is sampled, i() is called, refs are taken from
     * g().s, and in kind 3 a barrier is built from it.
     */
    val scope: m1.s_2
    /**
     * Not attached to any drawn element here. It runs only at the end of the drawing path, when
     * the scope's b differs from the value read at the start.
     */
    val onClick: () -> Unit
    /**
     * Title text in kinds 0–2. In kind 3 a non-null value is passed to urlImage, and it also
     * decides which icons are drawn and how wide the label's end padding is.
     */
    val title: String?
    val titleColor: Long
    /**
     * Subtitle text in kinds 0–2. In kind 3 it becomes the caption label, and null is shown as an
     * empty string.
     */
    val subtitle: String?
    val selected: Boolean
    /**
     * Holds an e0_2 state for kinds 0–2, which is handed to every RowClickAction, and an l0.q_2
     * modifier for kind 3. Each branch casts it to its own type, so the constructor used must
     * match the kind or the cast throws ClassCastException.
     */
    val modifierOrState: Any?

    constructor(
        scope: m1.s_2,
        onClick: () -> Unit,
        title: String?,
        titleColor: Long,
        subtitle: String?,
        selected: Boolean,
        state: e0_2<*>,
        kind: Int
    ) : super(2) {
        // The caller picks the kind here, but only 0, 1 and 2 suit this constructor, because the
        // stored value is an e0_2 and the fallback branch casts it to l0.q_2.
        this.kind = kind
        this.scope = scope
        this.onClick = onClick
        this.title = title
        this.titleColor = titleColor
        this.subtitle = subtitle
        this.selected = selected
        this.modifierOrState = state
    }

    /**
     * Image-row constructor: it fixes the kind to 3 and stores a modifier instead of a state. Its
     * parameter order also differs, with the modifier before selected, titleColor and subtitle.
     */
    constructor(
        scope: m1.s_2,
        onClick: () -> Unit,
        title: String?,
        modifier: l0.q_2,
        selected: Boolean,
        titleColor: Long,
        subtitle: String?
    ) : super(2) {
        this.kind = 3
        this.scope = scope
        this.onClick = onClick
        this.title = title
        this.modifierOrState = modifier
        this.selected = selected
        this.titleColor = titleColor
        this.subtitle = subtitle
    }

    /**
     * Called with the composer as p1 and an integer as p2. Each branch either takes the skip path
     * through T() or draws its full content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0, 1 and 2 are identical apart from the literals given to
        // RefAnchoredConstraints, RefPairConstraints and RowClickAction, so a layout change
        // normally has to be made in all three.
        when (kind) {
            0 -> {
                // The skip test needs p2 masked with 0xb to equal exactly 2. For example, p2 = 2
                // gives 2 xor 2 = 0 and may skip if E() also holds. p2 = 3 gives 3 xor 2 = 1 and
                // p2 = 10 gives 10 xor 2 = 8, so both of those always draw.
                val composer = p1 as Y.n_2
                // nothing changed and the composer may skip this group
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    composer.T()
                } else {
                    val layoutScope = this.scope
                    // Captured before i() so that the check at the end can tell whether drawing
                    // this content changed the scope's b.
                    val previousHelpersHashCode = layoutScope.b
                    layoutScope.i()
                    val composerImpl = composer as Y.r
                    composerImpl.Z(-1637191145)
                    // The three refs are used crosswise: the title's constraints take the arrow
                    // ref, the subtitle's take the arrow and title refs, and the arrow's take the
                    // title and subtitle refs.
                    val refs = layoutScope.g().s as m1.s_2
                    val titleRef = refs.f()
                    val subtitleRef = refs.f()
                    val arrowRef = refs.f()
                    val companion = l0.n_2.b
                    val titlePadding = a_2.n(companion, Theme.dimensions(composerImpl).space6, 0.0f, 0.0f, 0.0f, 14)
                    composerImpl.Z(1748307085)
                    // titleConstraints is reused from O() unless g(arrowRef) is true or O()
                    // returned the empty sentinel. In either of those cases a new
                    // RefAnchoredConstraints over arrowRef is built and passed to j0.
                    val titleChanged = composerImpl.g(arrowRef)
                    var titleConstraints = composerImpl.O()
                    val empty: f0_2 = Y.m_2.a
                    if (titleChanged || titleConstraints === empty) {
                        titleConstraints = RefAnchoredConstraints(arrowRef, 20)
                        composerImpl.j0(titleConstraints)
                    }
                    composerImpl.q(false)
                    // The same state object goes into all three RowClickAction instances, each
                    // with the current selected flag and its own index (0, 1 and 2 here). Each is
                    // applied through c_2.c, so the title, subtitle and arrow each carry their own
                    // action.
                    val state = modifierOrState as e0_2<*>
                    val titleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(titlePadding, titleRef, titleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 0), 7
                    )
                    // Title and subtitle share the body style derived through I_2.a with z_2.B.
                    // Only their colours differ: the title uses titleColor and the subtitle uses
                    // secondaryText.
                    val titleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    I2_2.b(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                    )

                    val subtitlePadding = a_2.n(
                        companion, Theme.dimensions(composerImpl).space6, 0.0f,
                        Theme.dimensions(composerImpl).space6, 0.0f, 10
                    )
                    composerImpl.Z(1748330063)
                    // The subtitle's constraints depend on both arrowRef and titleRef, so a change
                    // reported for either ref rebuilds the RefPairConstraints.
                    val subtitleChanged = composerImpl.g(arrowRef) or composerImpl.g(titleRef)
                    var subtitleConstraints = composerImpl.O()
                    if (subtitleChanged || subtitleConstraints === empty) {
                        subtitleConstraints = RefPairConstraints(arrowRef, titleRef, 3)
                        composerImpl.j0(subtitleConstraints)
                    }
                    composerImpl.q(false)
                    val subtitleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(subtitlePadding, subtitleRef, subtitleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 1), 7
                    )
                    val subtitleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    val subtitleColor = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    I2_2.b(
                        subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016
                    )

                    // arrow points up while selected and down otherwise
                    val arrowPadding = i7.c_2.K(
                        a_2.n(companion, 0.0f, 0.0f, Theme.dimensions(composerImpl).space8, 0.0f, 11),
                        if (selected) 0.0f else 180.0f
                    )
                    composerImpl.Z(1748353510)
                    // The arrow's constraints are rebuilt when titleRef or subtitleRef is reported
                    // changed, or when O() gives the empty sentinel, in the same way as the other
                    // two elements.
                    val arrowChanged = composerImpl.g(titleRef) or composerImpl.g(subtitleRef)
                    var arrowConstraints = composerImpl.O()
                    if (arrowChanged || arrowConstraints === empty) {
                        arrowConstraints = RefPairConstraints(titleRef, subtitleRef, 4)
                        composerImpl.j0(arrowConstraints)
                    }
                    composerImpl.q(false)
                    val arrowModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(arrowPadding, arrowRef, arrowConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 2), 7
                    )
                    val arrowTint = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    // The arrow has an empty content description and a secondaryText tint, the
                    // same colour as the subtitle.
                    ImageViews.drawableIcon(
                        arrowModifier, R.drawable.custom_anchor_up, "", s0.v_2(arrowTint), composerImpl, 432, 0
                    )
                    // This q(false) pairs with the Z call made before the refs were taken. Every Z
                    // in this branch is matched by exactly one q(false).
                    composerImpl.q(false)
                    // onClick runs only when b moved while the content was drawn. If b is
                    // unchanged it is not called, and the skip path never reaches this check.
                    if (layoutScope.b != previousHelpersHashCode) {
                        onClick.invoke()
                    }
                }
            }

            // Same layout as kind 0. Only the literals differ: 21 for the title's anchored
            // constraints, 5 and 6 for the pair constraints, and click indices 3, 4 and 5.
            1 -> {
                val composer = p1 as Y.n_2
                // nothing changed and the composer may skip this group
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    composer.T()
                } else {
                    val layoutScope = this.scope
                    val previousHelpersHashCode = layoutScope.b
                    layoutScope.i()
                    val composerImpl = composer as Y.r
                    composerImpl.Z(-1637191145)
                    val refs = layoutScope.g().s as m1.s_2
                    val titleRef = refs.f()
                    val subtitleRef = refs.f()
                    val arrowRef = refs.f()
                    val companion = l0.n_2.b
                    val titlePadding = a_2.n(companion, Theme.dimensions(composerImpl).space6, 0.0f, 0.0f, 0.0f, 14)
                    composerImpl.Z(1748307085)
                    val titleChanged = composerImpl.g(arrowRef)
                    var titleConstraints = composerImpl.O()
                    val empty: f0_2 = Y.m_2.a
                    if (titleChanged || titleConstraints === empty) {
                        titleConstraints = RefAnchoredConstraints(arrowRef, 21)
                        composerImpl.j0(titleConstraints)
                    }
                    composerImpl.q(false)
                    val state = modifierOrState as e0_2<*>
                    val titleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(titlePadding, titleRef, titleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 3), 7
                    )
                    val titleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    I2_2.b(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                    )

                    val subtitlePadding = a_2.n(
                        companion, Theme.dimensions(composerImpl).space6, 0.0f,
                        Theme.dimensions(composerImpl).space6, 0.0f, 10
                    )
                    composerImpl.Z(1748330063)
                    val subtitleChanged = composerImpl.g(arrowRef) or composerImpl.g(titleRef)
                    var subtitleConstraints = composerImpl.O()
                    if (subtitleChanged || subtitleConstraints === empty) {
                        subtitleConstraints = RefPairConstraints(arrowRef, titleRef, 5)
                        composerImpl.j0(subtitleConstraints)
                    }
                    composerImpl.q(false)
                    val subtitleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(subtitlePadding, subtitleRef, subtitleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 4), 7
                    )
                    val subtitleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    val subtitleColor = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    I2_2.b(
                        subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016
                    )

                    // arrow points up while selected and down otherwise
                    val arrowPadding = i7.c_2.K(
                        a_2.n(companion, 0.0f, 0.0f, Theme.dimensions(composerImpl).space8, 0.0f, 11),
                        if (selected) 0.0f else 180.0f
                    )
                    composerImpl.Z(1748353510)
                    val arrowChanged = composerImpl.g(titleRef) or composerImpl.g(subtitleRef)
                    var arrowConstraints = composerImpl.O()
                    if (arrowChanged || arrowConstraints === empty) {
                        arrowConstraints = RefPairConstraints(titleRef, subtitleRef, 6)
                        composerImpl.j0(arrowConstraints)
                    }
                    composerImpl.q(false)
                    val arrowModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(arrowPadding, arrowRef, arrowConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 5), 7
                    )
                    val arrowTint = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    ImageViews.drawableIcon(
                        arrowModifier, R.drawable.custom_anchor_up, "", s0.v_2(arrowTint), composerImpl, 432, 0
                    )
                    composerImpl.q(false)
                    if (layoutScope.b != previousHelpersHashCode) {
                        onClick.invoke()
                    }
                }
            }

            // Same layout again, with 24, pair literals 8 and 9, and click indices 6, 7 and 8.
            // Across the three kinds the click indices run from 0 to 8 without overlap.
            2 -> {
                val composer = p1 as Y.n_2
                // nothing changed and the composer may skip this group
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    composer.T()
                } else {
                    val layoutScope = this.scope
                    val previousHelpersHashCode = layoutScope.b
                    layoutScope.i()
                    val composerImpl = composer as Y.r
                    composerImpl.Z(-1637191145)
                    val refs = layoutScope.g().s as m1.s_2
                    val titleRef = refs.f()
                    val subtitleRef = refs.f()
                    val arrowRef = refs.f()
                    val companion = l0.n_2.b
                    val titlePadding = a_2.n(companion, Theme.dimensions(composerImpl).space6, 0.0f, 0.0f, 0.0f, 14)
                    composerImpl.Z(1748307085)
                    val titleChanged = composerImpl.g(arrowRef)
                    var titleConstraints = composerImpl.O()
                    val empty: f0_2 = Y.m_2.a
                    if (titleChanged || titleConstraints === empty) {
                        titleConstraints = RefAnchoredConstraints(arrowRef, 24)
                        composerImpl.j0(titleConstraints)
                    }
                    composerImpl.q(false)
                    val state = modifierOrState as e0_2<*>
                    val titleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(titlePadding, titleRef, titleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 6), 7
                    )
                    val titleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    I2_2.b(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0, false,
                        0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                    )

                    val subtitlePadding = a_2.n(
                        companion, Theme.dimensions(composerImpl).space6, 0.0f,
                        Theme.dimensions(composerImpl).space6, 0.0f, 10
                    )
                    composerImpl.Z(1748330063)
                    val subtitleChanged = composerImpl.g(arrowRef) or composerImpl.g(titleRef)
                    var subtitleConstraints = composerImpl.O()
                    if (subtitleChanged || subtitleConstraints === empty) {
                        subtitleConstraints = RefPairConstraints(arrowRef, titleRef, 8)
                        composerImpl.j0(subtitleConstraints)
                    }
                    composerImpl.q(false)
                    val subtitleModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(subtitlePadding, subtitleRef, subtitleConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 7), 7
                    )
                    val subtitleStyle = I_2.a(
                        Theme.typography(composerImpl).body, 0L, 0L, z_2.B, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    val subtitleColor = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    I2_2.b(
                        subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016
                    )

                    // arrow points up while selected and down otherwise
                    val arrowPadding = i7.c_2.K(
                        a_2.n(companion, 0.0f, 0.0f, Theme.dimensions(composerImpl).space8, 0.0f, 11),
                        if (selected) 0.0f else 180.0f
                    )
                    composerImpl.Z(1748353510)
                    val arrowChanged = composerImpl.g(titleRef) or composerImpl.g(subtitleRef)
                    var arrowConstraints = composerImpl.O()
                    if (arrowChanged || arrowConstraints === empty) {
                        arrowConstraints = RefPairConstraints(titleRef, subtitleRef, 9)
                        composerImpl.j0(arrowConstraints)
                    }
                    composerImpl.q(false)
                    val arrowModifier = androidx.compose.foundation.c_2.c(
                        m1.s_2.a(arrowPadding, arrowRef, arrowConstraints as Function1<*, *>), false, null,
                        RowClickAction(selected, state, 8), 7
                    )
                    val arrowTint = PaletteColors.secondaryText(Theme.colors(composerImpl))
                    ImageViews.drawableIcon(
                        arrowModifier, R.drawable.custom_anchor_up, "", s0.v_2(arrowTint), composerImpl, 432, 0
                    )
                    composerImpl.q(false)
                    if (layoutScope.b != previousHelpersHashCode) {
                        onClick.invoke()
                    }
                }
            }

            else -> {
                val composer = p1 as Y.n_2
                // nothing changed and the composer may skip this group
                if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    composer.T()
                } else {
                    val layoutScope = this.scope
                    val previousHelpersHashCode = layoutScope.b
                    layoutScope.i()
                    val composerImpl = composer as Y.r
                    composerImpl.Z(-1352397224)
                    val refs = layoutScope.g().s as m1.s_2
                    // Kind 3 takes four refs in order: image, label, placeholder icon and trailing
                    // icon. The image and the placeholder icon are never both drawn, yet both feed
                    // the barrier.
                    val imageRef = refs.f()
                    val labelRef = refs.f()
                    val iconRef = refs.f()
                    val trailingIconRef = refs.f()
                    val empty: f0_2 = Y.m_2.a
                    // Fields are copied into locals. The local title holds the same value that
                    // urlImage later reads as this.title.
                    val titleColor = this.titleColor
                    // This is the same drawable the placeholder icon uses for an unselected row,
                    // so whichever icon slot is drawn shows invisible_drawable when the row is not
                    // selected.
                    val unselectedIcon = R.drawable.invisible_drawable
                    val modifier = modifierOrState as l0.q_2
                    val title = this.title
                    val selected = this.selected

                    // image from the title url, or a selection icon when there is none
                    if (title != null) {
                        composerImpl.Z(-1352375928)
                        composerImpl.Z(-43622366)
                        // These constraints depend on no ref, so unlike in kinds 0–2 they are
                        // rebuilt only when O() returns the empty sentinel. In that case
                        // ImageRowConstraints.image is stored through j0.
                        var imageConstraints = composerImpl.O()
                        if (imageConstraints === empty) {
                            imageConstraints = ImageRowConstraints.image
                            composerImpl.j0(imageConstraints)
                        }
                        composerImpl.q(false)
                        // After the ref is attached, the image's modifier also goes through
                        // layout.c_2.m with 30. The placeholder icon below gets no such extra
                        // wrapper.
                        val imageModifier = androidx.compose.foundation.layout.c_2.m(
                            m1.s_2.a(modifier, imageRef, imageConstraints as Function1<*, *>), 30
                        )
                        // Content scale I0.l_2.b is passed to urlImage, with the title as the
                        // image source.
                        val contentScale: I0.S = I0.l_2.b
                        ImageViews.urlImage(imageModifier, this.title, false, null, contentScale, composerImpl, 24576, 12)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Z(-1352026279)
                        composerImpl.Z(-43611518)
                        var iconConstraints = composerImpl.O()
                        if (iconConstraints === empty) {
                            iconConstraints = ImageRowConstraints.placeholderIcon
                            composerImpl.j0(iconConstraints)
                        }
                        composerImpl.q(false)
                        val iconModifier = m1.s_2.a(modifier, iconRef, iconConstraints as Function1<*, *>)
                        // A selected row shows visiblity_drawable tinted with titleColor. An
                        // unselected row shows invisible_drawable tinted with the palette's
                        // disabled colour.
                        val iconRes = if (selected) R.drawable.visiblity_drawable else R.drawable.invisible_drawable
                        composerImpl.Z(-43600755)
                        ImageViews.drawableIcon(
                            iconModifier, iconRes, "",
                            IconTints.iconTint(
                                composerImpl, false,
                                if (selected) titleColor else PaletteColors.disabled(Theme.colors(composerImpl))
                            ),
                            composerImpl, 384, 0
                        )
                        composerImpl.q(false)
                    }

                    // label
                    val barrier = m1.s_2.b(layoutScope, arrayOf<m1.i_2>(imageRef, iconRef))
                    val companion = l0.n_2.b
                    composerImpl.Z(-43593881)
                    // Label constraints are rebuilt when the barrier or trailingIconRef is
                    // reported changed. trailingIconRef is referenced even when title is null and
                    // no trailing icon is drawn.
                    val labelChanged = composerImpl.g(barrier) or composerImpl.g(trailingIconRef)
                    var labelConstraints = composerImpl.O()
                    if (labelChanged || labelConstraints === empty) {
                        labelConstraints = BarrierConstraints(barrier, trailingIconRef)
                        composerImpl.j0(labelConstraints)
                    }
                    composerImpl.q(false)
                    val labelModifier = m1.s_2.a(companion, labelRef, labelConstraints as Function1<*, *>)
                    // Start padding is always space4 + space2, while the end padding drops to
                    // space1 when there is no trailing icon. For example, with space4 = 16 and
                    // space2 = 8 the start is 24, and the end is 24 with an image or space1
                    // without one.
                    val startPadding = Theme.dimensions(composerImpl).space4 + Theme.dimensions(composerImpl).space2
                    val endPadding: Float
                    if (title != null) {
                        composerImpl.Z(-43581404)
                        endPadding = Theme.dimensions(composerImpl).space4 + Theme.dimensions(composerImpl).space2
                    } else {
                        composerImpl.Z(-43579990)
                        endPadding = Theme.dimensions(composerImpl).space1
                    }
                    composerImpl.q(false)
                    val paddedLabel = a_2.n(labelModifier, startPadding, 0.0f, endPadding, 0.0f, 10)
                    val subtitle = this.subtitle
                    // A null subtitle becomes an empty label instead of skipping the text call, so
                    // the label is composed on every draw.
                    val label = subtitle ?: ""
                    // The label uses the caption style with z_2.y, not the body style of kinds
                    // 0–2, and it is coloured with secondaryText.
                    val labelStyle = I_2.a(
                        Theme.typography(composerImpl).caption, 0L, 0L, z_2.y, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    I2_2.b(
                        label, paddedLabel, PaletteColors.secondaryText(Theme.colors(composerImpl)), 0L, null, null,
                        null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65016
                    )

                    // trailing selection icon next to an image
                    composerImpl.Z(-43571684)
                    // When title is null the selection state is already shown by the placeholder
                    // icon, so no trailing icon is drawn.
                    if (title != null) {
                        composerImpl.Z(-43568738)
                        var trailingConstraints = composerImpl.O()
                        if (trailingConstraints === empty) {
                            trailingConstraints = ImageRowConstraints.trailingIcon
                            composerImpl.j0(trailingConstraints)
                        }
                        composerImpl.q(false)
                        val trailingModifier = m1.s_2.a(modifier, trailingIconRef, trailingConstraints as Function1<*, *>)
                        // Same drawable and tint rule as the placeholder icon, so selection looks
                        // the same whichever slot shows it.
                        val trailingRes = if (selected) R.drawable.visiblity_drawable else unselectedIcon
                        composerImpl.Z(-43558099)
                        ImageViews.drawableIcon(
                            trailingModifier, trailingRes, "",
                            IconTints.iconTint(
                                composerImpl, false,
                                if (selected) titleColor else PaletteColors.disabled(Theme.colors(composerImpl))
                            ),
                            composerImpl, 384, 0
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                    // As in the other kinds, onClick fires only if the scope's b changed while
                    // this content was drawn.
                    if (layoutScope.b != previousHelpersHashCode) {
                        onClick.invoke()
                    }
                }
            }
        }
        // Unit is returned on both the skip path and the drawing path of every kind.
        return Unit
    }
}
