/*
 * Renders one saved favourite as a clickable card row, positioned with a ConstraintLayout: a
 * square image on the left, a text column in the middle and a column of two action icons on the
 * right. The favourite is first resolved against the menu into a Product that may be null. Image,
 * title and description each fall back through a chain of sources that ends in an empty string.
 * The enabled flag decides whether the price is recalculated from the live product or taken from
 * the favourite, and every click is reported outward through the callbacks.
 */
package app.menu.ui2

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.IconOnTint
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.favoriteToProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import app.ui.compose.ComposeComponents.UrlImage as NetworkImage
import app.ui.compose.ComposeComponents.IconResource as ResourceIcon
import components.VerticalSpacer
import theme.AppTheme

/**
 * Content of a favourite product card: image, title, description, price and the two action buttons.
 */
@Composable
fun ColumnScope.ProductCard(
    favorite: FavoriteProduct,
    menu: Menu,
    onClick: (Product?) -> Unit,
    padding: Dp,
    config: ConfigResponse,
    tint: Color,
    enabled: Boolean,
    onFavorite: (favorite: FavoriteProduct) -> Unit,
    onRemove: (product: Product?) -> Unit,
) {
    // When this yields null, the card still renders from the favourite's own fields, and onClick
    // and onRemove then receive null.
    val product = favorite.favoriteToProduct(menu)
    ConstraintLayout(
        modifier = Modifier
            .clickable(onClick = { onClick(product) })
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(AppTheme.dimens.cardPadding)
    ) {
        val (imageRef, infoRef, actionsRef) = createRefs()

        // Product image, then the favourite's own image, then the configured default photo
        val iconPng = product?.findSelectedImgs.getIconPng()
            ?: favorite.imageUlr?.let { "https://www.menu-host.example/admin/" + it }
            ?: config.defaultPhoto
            ?: ""
        // The URL comes from the chain above: the product image, then the favourite's relative
        // path with the host prepended, then config.defaultPhoto, and an empty string if all are
        // null. Width and height both use the padding parameter, so the image is a square of that
        // size, cropped to fill and clipped with 20 percent corners.
        NetworkImage(
            Modifier
                .constrainAs(imageRef, ConstraintSetter.startTopBottom)
                .width(padding)
                .height(padding)
                .clip(RoundedCornerShape(20)),
            Alignment.Center,
            ContentScale.Crop,
            iconPng,
        )

        // Bounded between the image's end and the actions' start, so the text never overlaps
        // either neighbour.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.itemSpacing + AppTheme.dimens.extraSpacing)
                .constrainAs(infoRef) {
                    start.linkTo(imageRef.end)
                    end.linkTo(actionsRef.start)
                }
        ) {
            // A blank friendly name counts as missing. For example, "  " falls through to the
            // product title, and to an empty string when the product is null.
            Text(
                text = favorite.friendly_name?.takeIf { it.isNotBlank() } ?: product?.title ?: "",
                modifier = Modifier.padding(top = AppTheme.dimens.textTopPadding),
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.titleStyle,
            )
            // Setting minLines and maxLines both to 2 gives every card the same description
            // height. Shorter text still takes two lines, and longer text ends in an ellipsis
            // within 60 percent of the column width.
            Text(
                text = favorite.description?.takeIf { it.text.isNotBlank() }
                    ?: AnnotatedString(product?.description ?: ""),
                modifier = Modifier.fillMaxWidth(0.6f).padding(top = AppTheme.dimens.textTopPadding),
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = AppTheme.typography.descriptionStyle,
            )
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.itemSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResourceIcon(
                    Modifier
                        .height(AppTheme.dimens.iconSize)
                        .width(AppTheme.dimens.iconSize),
                    R.drawable.ic_cart,
                    "",
                    tint,
                )
                // Either the live price of the product or the price stored with the favourite
                val price = if (enabled) {
                    // The live price uses the product's selected spec, a new ArrayList built from
                    // its mats and the tax flag from config. It is then formatted with the
                    // configured currency symbol and position.
                    val spec = product.findSelectedSpec()
                    val mats = product?.mats?.let { ArrayList(it) }
                    product.calculatePrice(spec, mats, menu, config.showTaxManually(), false).formatPrice(
                        config.exchangeSymbol,
                        config.isCurrencyAfter(),
                    )
                } else {
                    // When the card is disabled, the stored price is converted to Double and
                    // formatted the same way. If there is no stored price, the price text is
                    // empty.
                    favorite.price?.let {
                        it.toDouble().formatPrice(config.exchangeSymbol, config.isCurrencyAfter())
                    } ?: ""
                }
                Text(
                    text = price,
                    modifier = Modifier.padding(start = AppTheme.dimens.itemSpacing),
                    color = AppTheme.colors.primaryText,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.titleStyle,
                )
            }
        }

        Column(
            modifier = Modifier.constrainAs(actionsRef, ConstraintSetter.endTopBottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passes the favourite itself rather than the resolved product, so this button still
            // works when the product is missing from the menu.
            ResourceIcon(
                Modifier
                    .clickable(onClick = { onFavorite(favorite) })
                    .background(
                        AppTheme.colors.accent.copy(alpha = 0.1f),
                        RoundedCornerShape(AppTheme.dimens.iconCornerRadius),
                    ),
                R.drawable.ic_favorite_selected,
                "",
                AppTheme.colors.accent,
            )
            VerticalSpacer(AppTheme.dimens.iconSize, null)
            // The tint background comes before the padding, so it fills the whole 35 dp square
            // while the cart icon sits inset inside it.
            ResourceIcon(
                Modifier
                    .size(35.dp)
                    .background(tint, RoundedCornerShape(AppTheme.dimens.buttonCornerRadius))
                    .padding(AppTheme.dimens.itemSpacing + AppTheme.dimens.extraSpacing)
                    .clickable(onClick = { onRemove(product) }),
                R.drawable.ic_cart,
                "",
                IconOnTint,
            )
        }
    }
}
