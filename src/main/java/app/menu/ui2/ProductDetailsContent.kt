/*
 * Lays out a product detail view inside a ConstraintLayout. A square image sits at the top, a
 * title and description column sits below it, and a favorite icon and a price button share a row
 * under the column. Values come from the favorite record first, then from the nullable product,
 * then from config defaults. The favorite icon reports the favorite id through onFavoriteToggle.
 * The price button passes the product to onAddToCart.
 */
package app.menu.ui2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.buttons.PriceButton
import app.colors.accentColor
import app.colors.descriptionColor
import app.colors.isWideLayout
import app.colors.titleColor
import app.images.DrawableIcon
import app.images.NetworkImage
import theme.appColors
import theme.appDimens
import theme.appTypography
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.common.util.concurrent.q_2

@Composable
fun ConstraintLayoutScope.ProductDetailsContent(
    product: Product?,
    favoriteProduct: FavoriteProduct,
    menu: Menu,
    config: ConfigResponse,
    color: Color,
    onFavoriteToggle: (Int?) -> Unit,
    onAddToCart: (Product?) -> Unit
) {
    // These four references tie the children together; the favorite icon and the price button
    // refer to each other.
    val (image, info, favorite, price) = createRefs()

    // The image URL comes from the selected product images first, then from the favorite's image
    // path prefixed with a fixed admin base URL, then from the config's default photo, and finally
    // an empty string.
    val previewUrl = getIconPng(product?.findSelectedImgs)
        ?: favoriteProduct.imageUlr?.let { "https://www.shop.example/admin/" + it }
        ?: config.defaultPhoto
        ?: ""

    // Pinned to the top and to both parent edges, kept square by aspectRatio(1f) and cropped to
    // fill.
    NetworkImage(
        Modifier
            .constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .aspectRatio(1f)
            .clip(RoundedCornerShape(20)),
        Alignment.Center,
        ContentScale.Crop,
        previewUrl
    )

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = appDimens().large)
            .constrainAs(info) {
                // The text column starts below the image, aligned to the parent's start edge.
                top.linkTo(image.bottom)
                start.linkTo(parent.start)
            }
    ) {
        // An empty friendly_name falls back to the product title, and then to an empty string when
        // the product is null.
        val title = favoriteProduct.friendly_name?.takeIf { it.isNotEmpty() } ?: product?.title ?: ""
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = appColors().titleColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = appTypography().title
        )

        // A blank favorite description falls back to the product description passed through q_2.L,
        // and then to an empty string.
        val description = favoriteProduct.description?.takeIf { it.text.isNotBlank() }
            ?: AnnotatedString(q_2.L(product?.description) ?: "")
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth(if (appColors().isWideLayout) 1f else 0.6f)
                .padding(top = appDimens().small),
            color = appColors().descriptionColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = appTypography().body
        )
    }

    val onFavoriteClick = remember(favoriteProduct, onFavoriteToggle) {
        {
            // Passes null when the favorite has no f_id.
            onFavoriteToggle(favoriteProduct.f_id?.toInt())
        }
    }
    DrawableIcon(
        Modifier
            .constrainAs(favorite) {
                // Aligned to the top of the price button, so the favorite icon and the price share
                // a row.
                top.linkTo(price.top)
                start.linkTo(parent.start)
            }
            .padding(top = appDimens().medium)
            .background(
                appColors().accentColor.copy(alpha = 0.1f),
                RoundedCornerShape(appDimens().cornerRadius)
            )
            .clickable(onClick = onFavoriteClick),
        2131231059,
        "",
        appColors().accentColor
    )

    val selectedSpec = findSelectedSpec(product)
    // The price comes from calculatePrice with the selected spec, a new ArrayList of the product's
    // mats (or null), the menu and the config tax flag; b_2.O then combines that price with the
    // exchange symbol and the currency-after flag to build the button text.
    val priceText = b_2.O(
        calculatePrice(
            product,
            selectedSpec,
            product?.mats?.let { ArrayList(it) },
            menu,
            config.showTaxManually(),
            false
        ),
        config.exchangeSymbol,
        config.isCurrencyAfter()
    )
    // Keyed on product and onAddToCart, so the click lambda is rebuilt only when one of them
    // changes.
    val onPriceClick = remember(product, onAddToCart) {
        {
            onAddToCart(product)
        }
    }
    PriceButton(
        Modifier
            .constrainAs(price) {
                top.linkTo(info.bottom)
                // Placed below the info column and after the favorite icon, with extra start
                // padding to keep a gap from the icon.
                start.linkTo(favorite.end)
            }
            .padding(
                start = appDimens().medium + appDimens().extraSmall,
                top = appDimens().medium
            ),
        priceText,
        color,
        2131231028,
        onClick = onPriceClick
    )
}
