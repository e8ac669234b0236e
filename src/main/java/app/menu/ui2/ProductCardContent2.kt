/*
 * Builds the body of a product card as a column-scoped composable lambda, placing a square image,
 * a title and description block, and an action row inside one ConstraintLayout. Each child is
 * pinned below the one before it through references created up front, so the vertical order is
 * image, then text, then buttons. The isSelecting flag switches the action row between a single
 * select button and a favorite icon beside an add-to-cart button labelled with
 * product.sum(config). Every callback receives the product itself, and the caller decides what
 * each action does.
 */
package app.menu.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.actionButton
import com.welmeLor.R
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.sum
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.UrlImage
import localization.getTranslation as getStringByKey
import theme.AppTheme

/**
 * Content of a product card.
 *
 * The product image is kept square.
 */
fun cardContent(
    fullWidth: Boolean,
    product: Product,
    isSelecting: Boolean,
    context: Context,
    tintColor: Color,
    onProductAction: (Product) -> Unit,
    showFavoriteButton: Boolean,
    onFavoriteClick: (Product) -> Unit,
    onCardClick: (Product) -> Unit,
    config: ConfigResponse,
    onAddToCart: (Product) -> Unit
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = if (fullWidth) Dp.Unspecified else 250.dp)
            .padding(AppTheme.spacing.extraLarge),
    ) {
        // All five references are created whether or not they get used; selectRef is bound only
        // while selecting, and favoriteRef only when the favorite icon is shown.
        val (imageRef, infoRef, selectRef, favoriteRef, buttonRef) = createRefs()

        // The image URL falls back from the selected image's PNG icon to the configured default
        // photo, then to an empty string when neither exists.
        val image = product.findSelectedImgs.getIconPng() ?: config.defaultPhoto ?: ""

        // aspectRatio(1f) makes the height equal the laid-out width, so the image stays square
        // whatever the source size, and Crop fills that square by trimming what overflows.
        UrlImage(
            modifier = Modifier
                .constrainAs(imageRef) {
                    // Only the top edge is constrained, so the image starts at the top of the card
                    // and the other children chain down from its bottom.
                    top.linkTo(parent.top)
                }
                .aspectRatio(1f)
                .clip(RoundedCornerShape(20)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            imageUrl = image,
        )

        Column(
            modifier = Modifier
                .constrainAs(infoRef) {
                    // The text block starts at the image's bottom edge, and its bottom padding
                    // separates it from the action row, which links to infoRef.bottom.
                    top.linkTo(imageRef.bottom)
                }
                .padding(
                    top = AppTheme.spacing.extraLarge,
                    bottom = AppTheme.spacing.xxLarge,
                )
                .wrapContentHeight(),
        ) {
            // Setting both minLines and maxLines to 2 reserves exactly two lines, so a one-line
            // title takes the same height as a long one and cards shown side by side keep their
            // buttons level; longer titles end in an ellipsis.
            Text(
                text = product.title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = AppTheme.typography.title,
            )

            // In a dark theme the description is drawn at 60% opacity, and in a light theme it is
            // fully opaque.
            Text(
                text = product.description.orEmpty(),
                modifier = Modifier
                    .alpha(if (AppTheme.colors.isLight) 1f else 0.6f)
                    .padding(top = AppTheme.spacing.medium),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = AppTheme.typography.body,
            )
        }

        // In selection mode the card shows only a full-width select button that hands the product
        // to onProductAction; the favorite icon and add-to-cart button are left out.
        if (isSelecting) {
            actionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(selectRef) {
                        top.linkTo(infoRef.bottom)
                    }
                    .padding(top = AppTheme.spacing.xxLarge),
                text = context.getStringByKey("select_mobile"),
                backgroundColor = tintColor,
                onClick = { onProductAction(product) },
            )
        } else {
            // The icon uses the filled drawable when hasFavorite is true and the empty one
            // otherwise.
            product.hasFavorite.let { hasFavorite ->
                if (showFavoriteButton && product.customizable != true) {
                    // The icon appears only when showFavoriteButton is on and customizable is not
                    // true, so a null customizable still shows it. The add-to-cart button's
                    // constraints and padding repeat the same test, and all three must stay
                    // identical.
                    IconResource(
                        modifier = Modifier
                            .constrainAs(favoriteRef) {
                                // Linking both top and bottom to the add-to-cart button centres
                                // the icon vertically on that button.
                                top.linkTo(buttonRef.top)
                                bottom.linkTo(buttonRef.bottom)
                            }
                            .padding(top = AppTheme.spacing.large)
                            .background(
                                AppTheme.colors.accent.copy(alpha = 0.1f),
                                RoundedCornerShape(AppTheme.spacing.cornerRadius),
                            )
                            .clickable {
                                if (product.hasFavorite) onCardClick(product) else onFavoriteClick(product)
                            },
                        icon = if (hasFavorite) R.drawable.fav_fil else R.drawable.fav_emp,
                        contentDescription = "",
                        tint = AppTheme.colors.accent,
                    )
                }
            }

            // The button label is the product's price text from sum(config), and tapping the
            // button passes the product to onAddToCart.
            actionButton(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        top.linkTo(infoRef.bottom)
                        // the button sits next to the favorite icon when that is shown
                        if (showFavoriteButton && product.customizable != true) {
                            // With the icon present, the button starts at the icon's end edge;
                            // without it, the button starts at the parent's start, because
                            // favoriteRef then has no composable bound to it.
                            start.linkTo(favoriteRef.end)
                        } else {
                            start.linkTo(parent.start)
                        }
                    }
                    .padding(
                        start = if (showFavoriteButton && product.customizable != true) {
                            // The start gap is large plus small when the button sits next to the
                            // icon, and only extraSmall when it sits against the card edge.
                            AppTheme.spacing.large + AppTheme.spacing.small
                        } else {
                            AppTheme.spacing.extraSmall
                        },
                        top = AppTheme.spacing.large,
                    ),
                text = product.sum(config),
                contentColor = Color.White,
                icon = R.drawable.ic_add,
                backgroundColor = tintColor,
                borderColor = tintColor,
                onClick = { onAddToCart(product) },
            )
        }
    }
}
