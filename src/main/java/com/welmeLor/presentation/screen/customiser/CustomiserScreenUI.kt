/*
 * Renders a product customisation sheet and keeps the user's choices in local Compose state: the
 * selected spec and colour, a comments string, the chosen raw materials and the product's
 * customizers sorted by group. Child selectors get that state and write back into it through their
 * callbacks, so each change recomposes the sheet. Choices leave the screen only through callbacks:
 * adding a favourite passes the current spec and materials, and adding to cart passes the product
 * after the comment is written onto it. The state is remembered without keys, so it is set up from
 * the product given on first composition and is not rebuilt if a different product arrives later.
 */
package com.welmeLor.presentation.screen.customiser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.findColorsBySpec
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.product.findGroupedSpecs
import com.welmeLor.data.model.menu.product.findSameGroupedSpecs
import com.welmeLor.data.model.menu.product.findSelectedColor
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.product.findSpecsOfColor
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.update
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.menu.state.CartState
import components.CommentsOutlinedTextField
import common.divider
import components.ImageHeader
import components.addToCartBar
import app.customiser.ui.colorSelector
import app.customiser.ui.favouriteButton
import app.customiser.ui.labelAndValue
import app.customiser.ui.pointsBadge
import app.customiser.ui.quantitySection
import app.customiser.ui.sizeSelector
import app.customiser.ui.techSpecsRow
import loading.LoadingOverlay
import theme.Orange
import theme.OverlayColor
import ui.sheet.SheetState
import theme.AppTheme
import localization.StringResources.getString as getStringByName
import app.customiser.CustomiserViewState

@Composable
fun CustomiserScreenUI(
    modifier: Modifier = Modifier,
    viewState: CustomiserViewState,
    product: Product?,
    menuController: CartState,
    config: ConfigResponse,
    isLoggedIn: Boolean,
    state: SheetState? = null,
    appColor: Color,
    onNavigationBackAction: () -> Unit,
    onRemoveFavorite: (Int) -> Unit,
    onAddFavorite: (String, Spec?, List<RawMaterial>) -> Unit,
    onAddToCart: (Product) -> Unit
) {
    val context = LocalContext.current
    // Starts from the product's own selected spec, or null when there is no product. After that it
    // changes only through the size and colour callbacks.
    var selectedSpec: Spec? by remember { mutableStateOf(product?.findSelectedSpec()) }
    // Worked out once from the starting spec and the menu. Picking a size changes only
    // selectedSpec, so the colour follows only the colour selector.
    var selectedColor: ColorSpec? by remember {
        mutableStateOf(
            product?.findSelectedColor(
                selectedSpec, menuController.menu
            )
        )
    }
    // rememberSaveable keeps the typed text across activity recreation. It starts empty when the
    // product or its comment is null.
    val comments = rememberSaveable { mutableStateOf(product?.comment ?: "") }
    // Works on a copy so the product's own materials stay untouched until it is added to the cart
    val selectedMats: SnapshotStateList<RawMaterial> = remember {
        mutableStateListOf<RawMaterial>().apply {
            addAll(product?.copiedProduct()?.mats ?: emptyList())
        }
    }

    // compareValues puts a null sorting before any value, and sortedWith is stable, so groups with
    // equal sorting (for example 2 and 2) keep their original order.
    val customisers: SnapshotStateList<Customizer> = remember {
        mutableStateListOf<Customizer>().apply {
            addAll(product?.customizers?.sortedWith { o1, o2 ->
                compareValues(
                    o1.group.sorting, o2.group.sorting
                )
            } ?: listOf())
        }
    }
    // The sheet takes weight 1f, so the add-to-cart bar below keeps its own height at the bottom.
    Column(modifier = Modifier.fillMaxWidth()) {
        ConstraintLayout(
            modifier = modifier
                .weight(1f)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(AppTheme.colors.sheetBackground)
                .fillMaxSize()
        ) {
            val (loader, content) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(content) {
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints limits the column to the parent's height between top
                        // and bottom, which gives verticalScroll a bounded viewport.
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .verticalScroll(rememberScrollState())
            ) {
                ImageHeader(
                    imageUrl = product?.findSelectedImgs?.getIconPng() ?: "",
                    state = state,
                    onNavigationBackAction = onNavigationBackAction
                )

                // An empty friendly name becomes null through ifEmpty, so a favourite named ""
                // still shows the product title.
                labelAndValue(
                    labelText = (product?.favoriteProduct?.friendly_name?.ifEmpty { null }
                        ?: product?.title),
                    valueText = product?.description,
                    backgroundColor = if (AppTheme.colors.isDark) Color(0xFFF5F5F5) else Orange,
                    textColor = AppTheme.colors.customiserFont
                )

                // The sizes offered depend on the current colour and spec. Choosing one replaces
                // selectedSpec and leaves selectedColor as it is.
                sizeSelector(
                    specs = product?.findGroupedSpecs(selectedColor, selectedSpec),
                    menu = menuController.menu,
                    color = appColor,
                    onSpecSelection = { selectedSpec = it })

                // Colours are looked up for the specs grouped with the selected spec. The colour
                // section is skipped when the result is null or empty.
                val colors = menuController.menu?.findColorsBySpec(product?.specs?.findSameGroupedSpecs(selectedSpec))
                if (colors?.isNotEmpty() == true) {
                    // On a colour change, the callback picks the spec of that colour with the same
                    // size_id. If none exists, selectedSpec becomes null. Each spec's isSelected
                    // flag is then set to whether its id equals the new spec's id.
                    colorSelector(
                        specs = product?.specs,
                        selectedSpec = selectedSpec,
                        selectedColor = selectedColor,
                        menu = menuController.menu,
                        color = appColor,
                        onColorSelection = { color ->
                            selectedColor = color
                            selectedSpec = product?.findSpecsOfColor(color)?.firstOrNull { spec ->
                                spec.size_id == selectedSpec?.size_id && (color.id == spec.color_id)
                            }
                            product?.specs?.forEach { s ->
                                s.isSelected.value = s.id == selectedSpec?.id
                            }
                        })
                }
                // One quantity section is drawn per customizer in sorted order, and each one
                // reports selections against the current spec.
                customisers.forEach { customizer ->
                    customizer.quantitySection(
                        product = product,
                        spec = selectedSpec,
                        menu = menuController.menu,
                        config = config,
                        onQuantitySelection = { raw, quantity ->
                            // The row sends 1 to select and 0 to deselect; the selection follows it.
                            raw.isSelected.value = quantity != 0
                            if (raw.isSelected.value) {
                                // update receives the customizer along with the material.
                                // Deselecting removes only the first entry with the same id.
                                selectedMats.update(raw, customizer)
                            } else selectedMats.find { it.id == raw.id }?.let(selectedMats::remove)
                        })
                }
                // A null customizer config or null allowComments hides the comments field, just as
                // false does.
                if (config.customizer?.allowComments == true) {
                    CommentsOutlinedTextField(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.padding),
                        label = getStringByName(context, "title_comments"),
                        value = comments.value,
                        config = null,
                        onValueChange = {
                            comments.value = it
                        },
                    )
                }

                // A null techSpecs list is passed on as empty.
                techSpecsRow(modifier = Modifier.padding(top = AppTheme.dimens.padding),
                    techSpecs = viewState.techSpecs ?: emptyList())

                // Loyalty points are shown unless the selected spec explicitly grants none
                if (selectedSpec?.lp != 0) {
                    // Both loyalty flags must be true. When selectedSpec is null, lp is null, and
                    // null != 0 holds, so the badge shows with an empty string.
                    if (config.modules?.loyalty == true && config.modules?.couldAccumulate == true) {
                        pointsBadge(
                            Modifier
                                .padding(top = AppTheme.dimens.padding)
                                .padding(horizontal = AppTheme.dimens.padding),
                            selectedSpec?.lp?.toString() ?: ""
                        )
                    }
                }

                // The favourite button exists only for a non-null product and is disabled for
                // guests. Removal is forwarded only when the id is not null.
                product?.let {
                    it.favouriteButton(
                        modifier = Modifier.padding(bottom = AppTheme.dimens.padding),
                        isEnabled = isLoggedIn,
                        favouriteId = viewState.favoriteId,
                        onRemoveFavorite = { id -> id?.let(onRemoveFavorite) },
                        onAddFavorite = { name ->
                            onAddFavorite(name, selectedSpec, selectedMats)
                        })
                }

                // Guests get a padding-sized divider at the end of the scroll content.
                if (!isLoggedIn) divider(dividerHeight = AppTheme.dimens.padding)
            }

            // The overlay is declared after the content, so it is drawn on top of it across the
            // whole sheet. viewState.isLoading controls whether it shows.
            LoadingOverlay(
                Modifier
                    .constrainAs(loader) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(OverlayColor),
                viewState.isLoading,
                appColor
            )
        }

        if (product != null) {
            // The bar gets the current spec and materials. The comment is copied onto the returned
            // product just before onAddToCart, so the callback sees the latest text.
            addToCartBar(product, appColor, config, menuController.menu, selectedSpec, selectedMats) {
                it.comment = comments.value
                onAddToCart(it)
            }
        }
    }
}
