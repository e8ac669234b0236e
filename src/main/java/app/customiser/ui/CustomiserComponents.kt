/*
 * Compose building blocks for a product customisation screen: collapsible pickers for size, color
 * and raw-material groups, a favourite toggle, a quantity-and-price footer, a points badge and a
 * grid of tech-spec cards. The three pickers share one shape. Each has a header with a title and
 * an arrow that flips a remembered expanded flag, a list that fades in and out, and a divider.
 * Choices go back to the caller through callbacks; the rows only read each model's isSelected
 * snapshot flag to bold the chosen item. colorSelector also writes those flags on the menu colors
 * itself. Color and size rows both render through imageTitleItem, and the price footer recomputes
 * its total from calculatePrice whenever its remembered count changes.
 */
package app.customiser.ui

import com.welmeLor.R
import android.content.Context
import com.welmeLor.util.formatPrice
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.IconTextButton
import coil.compose.AsyncImage
import theme.ButtonLightColor
import theme.CardDarkColor
import theme.PointsBadgeColor
import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.findSize
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.tech_specs.TechSpec
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.ui.compose.ComposeComponents.TextFieldCore as AppTextField
import app.ui.compose.ComposeComponents.Divider as HorizontalLine
import localization.StringResources.getString as localizedString
import theme.AppTheme

/**
 * Shows one menu color as an image-and-title row, bold while its isSelected flag is set; tapping
 * passes this same ColorSpec back, and a null title shows as empty text.
 */
@Composable
fun ColorSpec.ColorItem(color: Color, onColorSelection: (ColorSpec) -> Unit) {
    imageTitleItem(
        Modifier.clickable { onColorSelection(this) },
        image,
        title ?: "",
        color,
        isSelected.value
    )
}

/**
 * Returns early when specs hold exactly one entry and selectedSpec is null or has no size_id; a
 * null specs list still shows the picker. When menu or its colors are null, the header shows only
 * the label and the list is empty.
 */
@Composable
fun colorSelector(
    specs: List<Spec>?,
    selectedSpec: Spec?,
    selectedColor: ColorSpec?,
    menu: Menu?,
    color: Color,
    onColorSelection: (ColorSpec) -> Unit
) {
    // A single spec without a size has no color choice to show
    if (specs != null && specs.size == 1 && selectedSpec?.size_id == null) return
    val context = LocalContext.current
    // remember keeps the expanded flag only while the picker stays in composition, so it starts
    // collapsed again after a configuration change.
    val expanded = remember { mutableStateOf(false) }
    val label = localizedString(context, "title_selected_color")
    // Marks the selected color in the menu and shows its title, else the first color's title
    val selectedTitle = menu?.colors?.map { colorSpec ->
        colorSpec.isSelected.value = colorSpec == selectedColor
        colorSpec
    }?.firstOrNull { it.isSelected.value }?.title
        ?: menu?.colors?.takeIf { it.isNotEmpty() }?.get(0)?.title ?: ""
    val isExpanded = expanded.value
    Column(modifier = Modifier.padding(vertical = AppTheme.dimens.medium).fillMaxWidth()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The title is pinned to the start and the arrow to the end, both centered vertically;
            // only the arrow toggles the list, not the title.
            val (titleRef, arrowRef) = createRefs()
            Text(
                text = "$label $selectedTitle",
                color = color,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            )
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = color,
                modifier = Modifier
                    .constrainAs(arrowRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .clickable { expanded.value = !expanded.value }
            )
        }
        // While collapsed, the list is removed from layout after it fades out, so the header and
        // divider sit together.
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.large).wrapContentHeight(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column {
                menu?.colors?.forEach { colorSpec ->
                    colorSpec.ColorItem(color, onColorSelection)
                }
            }
        }
        HorizontalLine(
            Modifier.padding(top = AppTheme.dimens.medium).background(AppTheme.colors.dividerColor, RectangleShape),
            1.dp
        )
    }
}

/**
 * Nothing renders when isEnabled is false or hidden is exactly true; a null hidden counts as
 * visible.
 */
@Composable
fun Product.favouriteButton(
    modifier: Modifier,
    isEnabled: Boolean,
    favouriteId: Int?,
    onRemoveFavorite: (Int?) -> Unit,
    onAddFavorite: (String) -> Unit
) {
    if (!isEnabled || hidden == true) return
    val context = LocalContext.current
    // rememberSaveable keeps the typed name across configuration changes; it is seeded once from
    // friendly_name, so later changes to favoriteProduct do not reset it.
    val nameState = rememberSaveable { mutableStateOf(favoriteProduct?.friendly_name ?: "") }
    Column(modifier = modifier) {
        HorizontalLine(
            Modifier.padding(top = AppTheme.dimens.large).background(AppTheme.colors.dividerColor, RectangleShape),
            1.dp
        )
        // customizable must be exactly true; null hides the field. Once hasFavorite is set, the
        // field is read-only and disabled.
        if (customizable == true) {
            AppTextField(
                modifier = Modifier.padding(top = AppTheme.dimens.large).padding(horizontal = AppTheme.dimens.large),
                value = nameState.value,
                onValueChange = { nameState.value = it },
                readOnly = hasFavorite,
                enabled = !hasFavorite,
                label = { Text(text = localizedString(context, "title_favourite_name")) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
        }
        // The add branch needs both a null favouriteId and a false hasFavorite; either one alone
        // selects remove, and the same test picks the icon and the click action below.
        val buttonText = localizedString(
            context,
            if (favouriteId == null && !hasFavorite) "title_add_favourite" else "title_remove_from_favourite"
        )
        val textColor = AppTheme.colors.textColor
        val colors = AppTheme.colors
        // copy(alpha = 0.1f) replaces the alpha of whichever base color is chosen, so both themes
        // get the same 10% tint.
        val buttonColor = (if (colors.isLight) ButtonLightColor else Color(0x1AFFFFFF)).copy(alpha = 0.1f)
        val icon = if (favouriteId == null && !hasFavorite) R.drawable.ic_favorite_add else R.drawable.ic_favorite_remove
        val iconColor = AppTheme.colors.textColor
        IconTextButton(
            modifier.fillMaxWidth().padding(top = AppTheme.dimens.large).padding(horizontal = AppTheme.dimens.large),
            buttonText,
            buttonColor,
            icon,
            textColor,
            iconColor,
            onClick = {
                if (favouriteId == null && !hasFavorite) {
                    // Sends the field's current text, which is the seeded friendly name or empty
                    // text when the field was never shown or edited.
                    onAddFavorite(nameState.value)
                } else {
                    // favouriteId is passed as is and can be null when hasFavorite alone chose
                    // this branch.
                    onRemoveFavorite(favouriteId)
                }
            }
        )
    }
}

/**
 * One customizer group as a collapsible section. The header shows the group title followed by the
 * titles of its selected raw materials, and each listed material reports a tap through
 * onQuantitySelection.
 */
@Composable
fun Customizer.quantitySection(
    product: Product?,
    spec: Spec?,
    menu: Menu?,
    config: ConfigResponse,
    onQuantitySelection: (RawMaterial, Int) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    // The style string is parsed with android.graphics.Color.parseColor; a null styles or color
    // falls back to black.
    val color = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black
    val title = group.title ?: ""
    // Example: Milk and Sugar selected with Ice not selected gives the header "Group Milk, Sugar";
    // with none selected, only the title and a trailing space remain.
    val selectedMaterials = rawMaterials.filter { it.isSelected.value }.map { it.title }.joinToString(", ")
    val isExpanded = expanded.value
    Column(modifier = Modifier.padding(vertical = AppTheme.dimens.medium).fillMaxWidth()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (titleRef, arrowRef) = createRefs()
            Text(
                text = "$title $selectedMaterials",
                color = color,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            )
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = color,
                modifier = Modifier
                    .constrainAs(arrowRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .clickable { expanded.value = !expanded.value }
            )
        }
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.large).wrapContentHeight(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column {
                rawMaterials.forEach { material ->
                    Text(
                        text = material.title ?: "",
                        color = color,
                        modifier = Modifier.clickable {
                            // Asks for quantity 0 when the material is already selected and 1
                            // otherwise. isSelected is not changed here, so the header updates
                            // only after the callback's handler flips it.
                            onQuantitySelection(material, if (material.isSelected.value) 0 else 1)
                        }
                    )
                }
            }
        }
        HorizontalLine(
            Modifier.padding(top = AppTheme.dimens.medium).background(AppTheme.colors.dividerColor, RectangleShape),
            1.dp
        )
    }
}

/**
 * Full-width card on a 10% points-colored background that shows the localized points label
 * followed by pointsNo as given.
 */
@Composable
fun pointsBadge(
    modifier: Modifier,
    pointsNo: String
) {
    val context = LocalContext.current
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.dimens.small),
        colors = CardDefaults.cardColors(containerColor = PointsBadgeColor.copy(alpha = 0.1f))
    ) {
        Text(
            text = "${localizedString(context, "title_points")} $pointsNo",
            modifier = Modifier.padding(AppTheme.dimens.large)
        )
    }
}

/**
 * Collapsible size picker whose rows are specs, each mapped to a menu size through size_id; it
 * shows nothing for exactly one spec. Example for the header: with specs [S, M] and M selected it
 * shows M's size title, and with neither selected it shows S's.
 */
@Composable
fun sizeSelector(
    specs: List<Spec>?,
    menu: Menu?,
    color: Color,
    onSpecSelection: (Spec) -> Unit
) {
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    // A single spec has no size choice to show
    if (specs != null && specs.size == 1) return
    val label = localizedString(context, "title_selected_size")
    // Title of the selected spec's size, else of the first spec's size
    val selectedTitle = menu?.findSize(specs?.firstOrNull { it.isSelected.value }?.size_id)?.title
        ?: menu?.findSize(specs?.takeIf { it.isNotEmpty() }?.get(0)?.size_id)?.title ?: ""
    val isExpanded = expanded.value
    Column(modifier = Modifier.padding(vertical = AppTheme.dimens.medium).fillMaxWidth()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (titleRef, arrowRef) = createRefs()
            Text(
                text = "$label $selectedTitle",
                color = color,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            )
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = color,
                modifier = Modifier
                    .constrainAs(arrowRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .clickable { expanded.value = !expanded.value }
            )
        }
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.large).wrapContentHeight(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column {
                // Each spec is drawn through SpecItem, which bolds the selected one; selection
                // itself is left to onSpecSelection.
                specs?.forEach { spec ->
                    spec.SpecItem(color, menu, onSpecSelection)
                }
            }
        }
        HorizontalLine(
            Modifier.padding(top = AppTheme.dimens.medium).background(AppTheme.colors.dividerColor, RectangleShape),
            1.dp
        )
    }
}

/**
 * Quantity stepper on the left and total price on the right; tapping the price sends the current
 * count to onAddToCart. The count starts from the product's quantity, or 1 when it is null, and is
 * only remembered, so it resets after a configuration change.
 */
@Composable
fun Product.CustomiserSum(
    color: Color,
    config: ConfigResponse,
    menu: Menu?,
    spec: Spec?,
    selectedRawMaterials: SnapshotStateList<RawMaterial>?,
    onAddToCart: (Int) -> Unit
) {
    val context = LocalContext.current
    val count = remember { mutableIntStateOf(quantity?.toInt() ?: 1) }

    // Multiplies the unit price from calculatePrice (spec, chosen raw materials or an empty list,
    // menu) by count, then formats it with the config's currency symbol placed before or after.
    // Example: a unit price of 2.50 with count 3 gives 7.50 before formatting.
    fun calculatePriceText(): String {
        val showTaxManually = config.showTaxManually()
        return (
            calculatePrice(
                spec,
                selectedRawMaterials?.toList() ?: arrayListOf(),
                menu,
                showTaxManually,
                false
            ) * count.intValue).formatPrice(
            config.exchangeSymbol,
            config.isCurrencyAfter()
        )
    }

    // count is snapshot state, so each change recomposes this function, and this line then
    // recomputes the text from the new count before it is drawn.
    var priceText = calculatePriceText()

    // The quantity never drops below one
    fun changeQuantity(increase: Boolean) {
        // Example: at count 2 a decrease tests 2-1=1 and lowers count to 1; at count 1 the test
        // gives 0, so the tap does nothing, while an increase always passes.
        if (count.intValue - 1 != 0 || increase) {
            if (increase) {
                count.intValue = count.intValue + 1
                priceText = calculatePriceText()
            } else {
                count.intValue = count.intValue - 1
                priceText = calculatePriceText()
            }
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 70.dp)) {
        val (quantityRef, priceRef) = createRefs()
        Row(
            modifier = Modifier.constrainAs(quantityRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "-", color = color, modifier = Modifier.clickable { changeQuantity(false) })
            Text(text = count.intValue.toString(), color = color)
            Text(text = "+", color = color, modifier = Modifier.clickable { changeQuantity(true) })
        }
        Text(
            text = priceText,
            color = color,
            modifier = Modifier
                .constrainAs(priceRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .clickable { onAddToCart(count.intValue) }
        )
    }
}

/**
 * Label over value on a full-width colored block: the label in body style, the value in caption
 * style at normal weight, and null texts as empty.
 */
@Composable
fun labelAndValue(
    labelText: String?,
    valueText: String?,
    backgroundColor: Color,
    textColor: Color
) {
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxWidth().padding(AppTheme.dimens.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small)
    ) {
        Text(
            text = labelText.orEmpty(),
            color = textColor,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body
        )
        Text(
            text = valueText.orEmpty(),
            color = textColor,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.caption.copy(fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Shared row for color and size items: a 24dp image at the start, then the title 12dp after it.
 * The path goes to Coil's AsyncImage, which shows the platform gallery icon as a placeholder while
 * loading.
 */
@Composable
fun imageTitleItem(
    modifier: Modifier,
    path: String?,
    title: String,
    textColor: Color,
    isEmphasized: Boolean
) {
    ConstraintLayout(modifier = modifier.padding(top = AppTheme.dimens.large).fillMaxWidth()) {
        val (imageRef, titleRef) = createRefs()
        // Both branches build an AnnotatedString so Text gets one type; only the emphasized one
        // wraps the title in a bold span.
        val text = if (isEmphasized) {
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(title)
                }
            }
        } else {
            buildAnnotatedString {
                append(title)
            }
        }
        AsyncImage(
            model = path,
            contentDescription = title,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            contentScale = ContentScale.Fit,
            placeholder = painterResource(id = android.R.drawable.ic_menu_gallery)
        )
        Text(
            text = text,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(imageRef.end, margin = 12.dp)
                centerVerticallyTo(parent)
            },
            color = textColor,
            fontSize = 16.sp
        )
    }
}

/**
 * Looks up this spec's size by size_id for the image and title; a null menu or an unmatched id
 * gives no image source and an empty title. Tapping passes this spec back.
 */
@Composable
fun Spec.SpecItem(color: Color, menu: Menu?, onSpecSelection: (Spec) -> Unit) {
    val size = menu?.findSize(size_id)
    imageTitleItem(
        Modifier.clickable { onSpecSelection(this) },
        size?.image,
        size?.title ?: "",
        color,
        isSelected.value
    )
}

/**
 * Card of the caller's width showing the tech spec title, light gray in the light theme and
 * CardDarkColor otherwise; a null title shows as empty text.
 */
@Composable
fun TechSpec.TechSpecItem(width: Dp) {
    val colors = AppTheme.colors
    Card(
        modifier = Modifier.width(width).wrapContentHeight(),
        shape = RoundedCornerShape(AppTheme.dimens.small),
        colors = CardDefaults.cardColors(containerColor = if (colors.isLight) Color(0xFFECECEC) else CardDarkColor),
        elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.small)
    ) {
        Text(
            text = title ?: "",
            modifier = Modifier.padding(AppTheme.dimens.small)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun techSpecsRow(
    modifier: Modifier,
    techSpecs: List<TechSpec>
) {
    val horizontalPadding = AppTheme.dimens.large
    val spacing = AppTheme.dimens.large
    // Three items fit in a row between the screen padding and the gaps
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp - horizontalPadding * 2 - spacing * 2) / 3
    // Example: if dimens.large were 16dp on a 360dp-wide screen, each card would be (360 - 32 -
    // 32) / 3 ≈ 98.7dp, so three cards plus two 16dp gaps fill the 328dp inside the margins.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gap between cards uses horizontalPadding, the same dimension as spacing in the width
        // formula, so three cards fit. maxItemsInEachRow wraps a fourth spec onto a new row, and
        // the caller's modifier applies to the FlowRow rather than the centering column.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalPadding, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large, Alignment.CenterVertically),
            maxItemsInEachRow = 3
        ) {
            techSpecs.forEach { techSpec ->
                techSpec.TechSpecItem(itemWidth)
            }
        }
    }
}
