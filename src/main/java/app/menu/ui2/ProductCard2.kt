/*
 * Draws one product card into a ConstraintLayout scope that the caller supplies. The image sits at
 * the top-left and a text column sits beside it. When the card is not selectable, an action column
 * is added on the right. The instance keeps the scope, product, config and callbacks. Invoking it
 * as a composable resets the scope, rebuilds the constrained children, and then calls
 * onLayoutChanged if the scope's helper hash changed. A selectable card shows a select button
 * wired to onSelect in place of the price row and has no action column, so the text column
 * stretches to the parent's end instead.
 */
package app.menu.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import buttons.PrimaryButton
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.sum
import com.welmeLor.data.model.objects.images.iconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.common.util.concurrent.q_2
import images.IconImage
import images.RemoteImage
import images.VerticalSpace
import theme.ActionIconTint
import theme.appColors
import theme.appDimens
import theme.appTypography
import localization.StringResources.getString as localizedString

/**
 * Every callback takes the card's own product. Which callbacks can fire depends on isSelectable
 * and isCustomizable.
 */
class ProductCard2(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val cornerRadius: Dp,
    private val product: Product,
    private val isSelectable: Boolean,
    private val config: ConfigResponse?,
    private val backgroundColor: Color,
    private val context: Context,
    private val onSelect: (Product) -> Unit,
    private val isCustomizable: Boolean,
    private val onCustomize: (Product) -> Unit,
    private val onFavoriteToggle: (Product) -> Unit,
    private val onCustomizeOptions: (Product) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Constraint helpers are tracked by hash so the layout can be told when they change.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier constraints so each composition builds them from scratch. The
        // hash read just before this is the baseline for the check at the end.
        scope.reset()

        with(scope) {
            // actionsRef is always created but only constrained when the card is not selectable;
            // infoRef links to it only in that same case.
            val (imageRef, infoRef, actionsRef) = createRefs()

            // Uses the product's icon first, then the config's defaultPhoto. It falls back to an
            // empty string when the config is null or has no default photo.
            val iconPng = product.findDefaultImgs.iconPng ?: config?.defaultPhoto ?: ""
            // Width and height both take cornerRadius, so the image is a square with that side.
            // RoundedCornerShape(20) rounds it by 20 percent of its size.
            RemoteImage(
                Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .width(cornerRadius)
                    .height(cornerRadius)
                    .clip(RoundedCornerShape(20)),
                Alignment.Center,
                ContentScale.Crop,
                iconPng
            )

            // The horizontal padding is spacingMd plus spacingXs on each side of the text column.
            Column(
                modifier = Modifier
                    .padding(horizontal = appDimens().spacingMd + appDimens().spacingXs)
                    .constrainAs(infoRef) {
                        top.linkTo(parent.top)
                        start.linkTo(imageRef.end)
                        // With fillToConstraints, the column spans from the image's end to either
                        // the parent's end (selectable) or the action column's start. Both sides
                        // must agree with the isSelectable check on the action column below.
                        end.linkTo(if (isSelectable) parent.end else actionsRef.start)
                        width = Dimension.fillToConstraints
                    }
            ) {
                // A null title is shown as empty text rather than being skipped, so the column's
                // layout stays the same.
                val productTitle = product.title ?: ""
                Text(
                    text = productTitle,
                    modifier = Modifier.padding(top = appDimens().spacingSm),
                    color = appColors().textPrimary,
                    textAlign = TextAlign.Start,
                    style = appTypography().titleStyle
                )

                val productDesc = q_2.L(product.description)
                // The description is shown at full opacity in the light theme and at 0.6
                // otherwise. It is cut to two lines with an ellipsis.
                Text(
                    text = productDesc,
                    modifier = Modifier
                        .alpha(if (appColors().isLightTheme) 1.0f else 0.6f)
                        .padding(top = appDimens().spacingSm),
                    color = appColors().textSecondary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTypography().captionStyle
                )

                Row(
                    modifier = Modifier.padding(top = appDimens().spacingMd),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-selectable card shows a small icon followed by the price text from
                    // product.sum(config).
                    if (!isSelectable) {
                        IconImage(
                            Modifier.height(appDimens().spacingLg).width(appDimens().spacingLg),
                            2131231028,
                            "",
                            backgroundColor
                        )
                        Text(
                            text = product.sum(config),
                            modifier = Modifier.padding(start = appDimens().spacingMd),
                            color = appColors().textPrimary,
                            textAlign = TextAlign.Start,
                            style = appTypography().titleStyle
                        )
                    } else {
                        // weight(1f) lets the button take the row's remaining width. Its label is
                        // looked up under the key "select_mobile" with the card's context.
                        PrimaryButton(
                            Modifier
                                .padding(start = appDimens().spacingMd)
                                .weight(1.0f)
                                .height(appDimens().buttonHeight),
                            localizedString(context, "select_mobile"),
                            backgroundColor
                        ) {
                            onSelect(product)
                        }
                    }
                }
            }

            // This is the same isSelectable condition that chose infoRef's end link.
            if (!isSelectable) {
                Column(
                    modifier = Modifier.constrainAs(actionsRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is visible only when isCustomizable is true and
                    // product.customizable is not true; a null customizable counts as not true.
                    // Otherwise alpha 0 hides it but it keeps its space. The drawable is chosen by
                    // hasFavorite.
                    IconImage(
                        Modifier
                            .clickable {
                                // Taps do nothing unless isCustomizable. For example, with
                                // isCustomizable true and hasFavorite false, a tap calls
                                // onCustomize; with hasFavorite true, it calls onFavoriteToggle.
                                if (isCustomizable) {
                                    if (product.hasFavorite) onFavoriteToggle(product) else onCustomize(product)
                                }
                            }
                            .alpha(if (isCustomizable && product.customizable != true) 1.0f else 0.0f)
                            .background(
                                appColors().accent.copy(alpha = 0.1f),
                                RoundedCornerShape(appDimens().cornerRadius)
                            ),
                        if (product.hasFavorite) 2131231059 else 2131231060,
                        "",
                        appColors().accent
                    )
                    VerticalSpace(appDimens().spacingLg, null)
                    // This icon has a fixed 35dp size with its background drawn before the inner
                    // padding. Its tap always calls onCustomizeOptions.
                    IconImage(
                        Modifier
                            .clickable { onCustomizeOptions(product) }
                            .size(35.dp)
                            .background(backgroundColor, RoundedCornerShape(25))
                            .padding(appDimens().spacingMd + appDimens().spacingXs),
                        2131231028,
                        "",
                        ActionIconTint
                    )
                }
            }
        }

        // The check runs only after every child has been constrained, so a rebuild that yields the
        // same helpers does not trigger onLayoutChanged.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onLayoutChanged()
        }
    }
}
