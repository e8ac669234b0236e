/*
 * Renders one piece of checkout Compose content, chosen by kind, from values captured at
 * construction and the three arguments the composer passes on each call. The constructors fill the
 * same slots (primaryValue, action, secondaryValue, extra and onSelect) with different types.
 * invoke casts them back according to kind, so a slot's meaning in one kind says nothing about
 * another. Kinds 0 to 2 read the change flags in p3 and may skip; otherwise they remember their
 * callbacks in replace groups that are rebuilt only when their captured inputs change. Any other
 * kind builds a lazy column whose content lambda is remembered against the methods, config,
 * selection and both callbacks.
 */
package app.checkout.ui2

import android.content.Context
import animation.AnimatedVisibilityScope
import app.basket.ui.CalculateItemCallbackWrapper
import app.basket.ui.CalculateItemClickHandler
import app.basket.ui2.CartUi
import app.ui.lambdas.ScreenContentBuilder
import arrangement.Arrangement
import ui.AppColors
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import app.ui.compose.ComposeComponents
import app.ui.compose.StateSetter
import composition.ComposableLambdas
import graphics.Shapes
import lists.LazyListKit
import material.ExposedDropdownMenuBoxScope
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState
import theme.AppTheme
import ui.Alignment
import ui.EmptyModifier

// Composable content shared by several checkout sections; kind selects what is rendered:
// 0 the store dropdown, 1 a product row, 2 an offer row, 3 the payment method list.
class CheckoutSectionLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 0 and the last at 3, while
     * the middle one takes it from the caller. invoke treats 1 and 2 as rows and any other value
     * as the payment list.
     */
    @JvmField val kind: Int
    /**
     * Slot types per kind: primaryValue is the store state for kind 0 and a ConfigResponse
     * otherwise; action is a Context, an item click callback or the method-selected callback;
     * secondaryValue is the expanded flag, a Menu or the chosen PaymentMethod; extra is the store
     * list, a row callback or the method list.
     */
    @JvmField val primaryValue: Any?
    @JvmField val action: Any?
    @JvmField val secondaryValue: Any?
    @JvmField val extra: Any?
    @JvmField val onSelect: Function1<*, *>?

    constructor(
        storeState: MutableState<*>?,
        context: Context?,
        expandedState: MutableState<*>?,
        stores: List<*>?,
        onSelect: Function1<*, *>?
    ) {
        // Store dropdown. storeState must hold a Store and expandedState a Boolean, because invoke
        // casts their values to those types.
        kind = 0
        primaryValue = storeState
        action = context
        secondaryValue = expandedState
        extra = stores
        this.onSelect = onSelect
    }

    /**
     * Row content for kinds 1 and 2. Kind 1 reads function2 as a two-argument callback and kind 2
     * as a one-argument callback, so the caller must pass the shape that matches kind.
     */
    constructor(
        response: ConfigResponse?,
        menu: Menu?,
        function: Function2<*, *, *>?,
        function1: Function1<*, *>?,
        function2: Function<*>?,
        kind: Int
    ) {
        this.kind = kind
        primaryValue = response
        secondaryValue = menu
        action = function
        onSelect = function1
        extra = function2
    }

    constructor(
        methods: ArrayList<*>?,
        response: ConfigResponse?,
        onSelect: Function1<*, *>?,
        method: PaymentMethod?,
        onMethodSelected: Function1<*, *>?
    ) {
        // Payment list. methods is cast to ArrayList later, and onMethodSelected is stored in
        // action, next to onSelect.
        kind = 3
        extra = methods
        primaryValue = response
        this.onSelect = onSelect
        secondaryValue = method
        action = onMethodSelected
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        // Sentinel that rememberedValue returns for a slot that was never written; each remember
        // block compares against it by identity.
        val emptyMarker = ComposerEmpty.marker

        when (kind) {
            0 -> {
                val scope = p1 as ExposedDropdownMenuBoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                // When neither bit of mask 6 is set, the caller left the argument's state unknown,
                // so the composer is asked. Bit 8 chooses instance comparison over equality, and
                // the answer sets 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) (composer as ComposerImpl).changed(scope) else (composer as ComposerImpl).changedInstance(scope)) 4 else 2
                }

                // Skips only when the masked bits equal 18, meaning the argument is marked
                // unchanged (2), bit 16 is set and the 1 bit is clear, and the composer also
                // allows skipping. Example: p3 = 16 with an unchanged scope becomes 18 and can
                // skip, while p3 = 0 becomes 2 and always recomposes.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(scope.menuAnchor(modifier), 1.0f)
                    val storeState = primaryValue as MutableState<*>
                    // The field shows the selected store's title without address, and a null title
                    // shows an empty field.
                    val displayTitleNoAddress = (storeState.value as Store).displayTitleNoAddress
                    val title = displayTitleNoAddress ?: ""
                    val impl = composer as ComposerImpl

                    impl.startReplaceGroup(-1004668313)
                    var onValueChange = impl.rememberedValue()
                    // Created on the first composition only and reused afterwards, because nothing
                    // in this group compares inputs.
                    if (onValueChange === emptyMarker) {
                        onValueChange = ValueChangeCallback(3)
                        impl.updateRememberedValue(onValueChange)
                    }
                    val onTitleChange = onValueChange as Function1<*, *>
                    impl.end(false)

                    val context = action as Context
                    val label = ComposableLambdas.create(2031187980, ContextContent(context, 0), impl)
                    val trailingIcon = CheckoutSectionSingletons.trailingIcon
                    val expandedState = secondaryValue as MutableState<*>

                    ComposeComponents.textField(
                        fieldModifier, title, onTitleChange, false, true, false, null, label, null, null, trailingIcon, null, false,
                        ComposableLambdas.create(-1855993441, StateContent(expandedState, 3), impl), null, null, null, false, 0, 0,
                        null, null, null, impl, 12607872, 3078, 0, 8379240
                    )

                    val menuModifier = androidx.compose.foundation.a_2.b(modifier, AppColors.backgroundColor(AppTheme.colors(impl)), Shapes.rectangle)
                    // The menu is open while expandedState holds true. The same state object is
                    // also handed to the field's content lambda, to onDismiss and to the list
                    // content.
                    val expanded = expandedState.value as Boolean

                    impl.startReplaceGroup(-1004635880)
                    var dismissValue = impl.rememberedValue()
                    // The dismiss setter captures expandedState only when it is first created, and
                    // later compositions reuse that instance.
                    if (dismissValue === emptyMarker) {
                        dismissValue = StateSetter(expandedState, 5)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    impl.end(false)

                    val stores = extra as List<*>

                    // The list content receives the stores, onSelect and both states. The last
                    // flag argument shifts the scope's change bits three places into the next slot
                    // and adds 6; for changed = 4 it is 6 or 32 = 38.
                    scope.dropdownMenu(
                        expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.create(-2060407456, ListContent(stores, onSelect, storeState, expandedState, 5), impl),
                        impl, 48, 6 or (changed shl 3 and 0x70)
                    )
                }
            }

            // Product row. It applies the same change-flag handling as kind 0, but to the
            // CalculateItem argument.
            1 -> {
                val item = p1 as CalculateItem
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) (composer as ComposerImpl).changed(item) else (composer as ComposerImpl).changedInstance(item)) 4 else 2
                }

                if ((changed and 0x13) == 18 && (composer as ComposerImpl).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val itemModifier = androidx.compose.foundation.layout.a_2.n(EmptyModifier.INSTANCE, 0.0f, AppTheme.spacing(composer).sm, 0.0f, 0.0f, 13)
                    val impl = composer as ComposerImpl

                    impl.startReplaceGroup(742790591)
                    val onItemClick = action as Function2<*, *, *>?
                    val clickChanged = impl.changed(onItemClick)
                    // itemChanged keeps only the item's bits, and a value of 4 means the caller
                    // reported the item as changed.
                    val itemChanged = changed and 0xe
                    // The Boolean or does not short-circuit, so changed(onItemClick) is called on
                    // every pass and the composer's slot sequence stays stable. The item part
                    // compares instances only when bit 8 is set.
                    val clickInvalid = clickChanged or (itemChanged == 4 || ((changed and 8) != 0 && impl.changedInstance(item)))
                    var clickValue = impl.rememberedValue()
                    // Rebuilt when the click callback or the item changes, so the handler holds
                    // the current item.
                    if (clickInvalid || clickValue === emptyMarker) {
                        clickValue = CalculateItemClickHandler(onItemClick, item, 0)
                        impl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function1<*, *>
                    impl.end(false)

                    impl.startReplaceGroup(742793075)
                    // The select wrapper follows the same rule, keyed on onSelect and the item.
                    val selectInvalid = impl.changed(onSelect) or (itemChanged == 4 || ((changed and 8) != 0 && impl.changedInstance(item)))
                    var selectValue = impl.rememberedValue()
                    if (selectInvalid || selectValue === emptyMarker) {
                        selectValue = CalculateItemCallbackWrapper(onSelect, item, 0)
                        impl.updateRememberedValue(selectValue)
                    }
                    val onItemSelect = selectValue as Function0<*>
                    impl.end(false)

                    // Builds the row's change mask from the three model types' stability constants
                    // plus itemChanged in the low bits. The config and menu constants are shifted
                    // by 6 and 9 into their parameter slots.
                    val flags = CalculateItem.`$stable` or itemChanged or (ConfigResponse.`$stable` shl 6) or (Menu.`$stable` shl 9)
                    // In kind 1, extra is the two-argument callback passed to productRow.
                    val onQuantityChange = extra as Function2<*, *, *>?

                    CartUi.productRow(item, itemModifier, primaryValue as ConfigResponse?, secondaryValue as Menu?, onClick, onItemSelect, onQuantityChange, impl, flags)
                }
            }

            // Offer row. It is identical to kind 1 except that the handler and wrapper are created
            // with 1, extra is a one-argument callback, and offerRow draws the result.
            2 -> {
                val item = p1 as CalculateItem
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) (composer as ComposerImpl).changed(item) else (composer as ComposerImpl).changedInstance(item)) 4 else 2
                }

                if ((changed and 0x13) == 18 && (composer as ComposerImpl).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val itemModifier = androidx.compose.foundation.layout.a_2.n(EmptyModifier.INSTANCE, 0.0f, AppTheme.spacing(composer).sm, 0.0f, 0.0f, 13)
                    val impl = composer as ComposerImpl

                    impl.startReplaceGroup(742809220)
                    val onItemClick = action as Function2<*, *, *>?
                    val clickChanged = impl.changed(onItemClick)
                    val itemChanged = changed and 0xe
                    val clickInvalid = clickChanged or (itemChanged == 4 || ((changed and 8) != 0 && impl.changedInstance(item)))
                    var clickValue = impl.rememberedValue()
                    if (clickInvalid || clickValue === emptyMarker) {
                        clickValue = CalculateItemClickHandler(onItemClick, item, 1)
                        impl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function1<*, *>
                    impl.end(false)

                    impl.startReplaceGroup(742811736)
                    val selectChanged = impl.changed(onSelect)
                    // Here the item check is written before changed(onSelect), but because or does
                    // not short-circuit, onSelect is still compared on every pass.
                    val selectInvalid = (itemChanged == 4 || ((changed and 8) != 0 && impl.changedInstance(item))) or selectChanged
                    var selectValue = impl.rememberedValue()
                    if (selectInvalid || selectValue === emptyMarker) {
                        selectValue = CalculateItemCallbackWrapper(onSelect, item, 1)
                        impl.updateRememberedValue(selectValue)
                    }
                    val onItemSelect = selectValue as Function0<*>
                    impl.end(false)

                    val flags = CalculateItem.`$stable` or itemChanged or (ConfigResponse.`$stable` shl 6) or (Menu.`$stable` shl 9)
                    val onOfferChange = extra as Function1<*, *>?

                    CartUi.offerRow(item, itemModifier, primaryValue as ConfigResponse?, secondaryValue as Menu?, onClick, onItemSelect, onOfferChange, impl, flags)
                }
            }

            else -> {
                // Payment list branch. It casts p1 and p3 but never consults the change flags, so
                // it composes on every call.
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val widthModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val methods = extra as List<*>
                val impl: ComposerImpl
                val topPadding: Float
                // An empty list gets the smaller xs top padding and a non-empty one gets lg. Each
                // case opens its own replace group so the composer keeps them apart.
                if (methods.isEmpty()) {
                    impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1542134189)
                    topPadding = AppTheme.spacing(impl).xs
                } else {
                    impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1542133581)
                    topPadding = AppTheme.spacing(impl).lg
                }
                impl.end(false)

                val listModifier = androidx.compose.foundation.layout.a_2.n(widthModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val defaultArrangement = Arrangement.defaultArrangement
                // Items are spaced 24 apart vertically.
                val spacing = Arrangement.spacedBy(24, Alignment.vertical)
                val horizontalAlignment = Alignment.horizontal

                impl.startReplaceGroup(-1542127155)
                // Every input of ScreenContentBuilder is compared: the list, config and method by
                // instance, the callbacks by equality. Any difference rebuilds the content lambda.
                val contentInvalid = impl.changedInstance(methods) or impl.changedInstance(primaryValue as ConfigResponse?) or
                        impl.changed(onSelect) or impl.changedInstance(secondaryValue as PaymentMethod?) or
                        impl.changed(action as Function1<*, *>?)
                var contentValue = impl.rememberedValue()
                if (contentInvalid || contentValue === emptyMarker) {
                    // The builder requires methods as an ArrayList, even though the slot was read
                    // as a List above.
                    contentValue = ScreenContentBuilder(
                        methods as ArrayList<*>,
                        secondaryValue as PaymentMethod?,
                        primaryValue as ConfigResponse?,
                        onSelect,
                        action as Function1<*, *>?,
                        0
                    )
                    impl.updateRememberedValue(contentValue)
                }
                val content = contentValue as Function1<*, *>
                impl.end(false)

                LazyListKit.lazyColumn(listModifier, null, null, false, spacing, horizontalAlignment, null, false, content, impl, 221184, 206)
            }
        }
        // Every branch emits UI as a side effect, and the Function3 result is always Unit.
        return Unit
    }
}
