/*
 * Draws one guided-offer row inside a ConstraintLayout: a bold title, a subtitle under it, and an
 * arrow icon at their end. All three pieces react to a click the same way. Each sets the shared
 * selectedState to the inverse of the expanded parameter, then passes the item to onItemClick.
 * expanded only sets the arrow's rotation, while isEnabled dims and unbolds the subtitle.
 */
package app.menu

import com.welmeLor.R
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welmeLor.data.model.menu.offers.guided.GuidedItem
import app.ui.compose.ComposeComponents.IconResource as ResourceIcon
import theme.AppTheme

@Composable
fun ConstraintLayoutScope.GuidedItemCard(item: GuidedItem, title: String, subtitle: String, expanded: Boolean, color: Color, isEnabled: Boolean, selectedState: MutableState<Boolean>, onItemClick: (GuidedItem) -> Unit) {

    // These references are what let constrainAs tie the title, subtitle and icon to each other.
    val (itemName, categoryName, imageView) = createRefs()

    Text(
            title, color = color, modifier = Modifier
            .padding(start = AppTheme.dimens.textPadding).constrainAs(itemName) {
                // Ending the title at the icon's start keeps the text from running under the
                // arrow.
                end.linkTo(imageView.start)
            }.clickable {
                // The new value comes from the expanded argument, not from selectedState itself,
                // so expanded = true always writes false here.
                selectedState.value = !expanded
                onItemClick(item)
            }, style = AppTheme.typography.bodyText.copy(fontWeight = FontWeight.Bold), textAlign = TextAlign.Start
    )



    Text(
            subtitle,
            modifier = Modifier.alpha(if (isEnabled) 1.0f else 0.8f)
                    .padding(start = AppTheme.dimens.textPadding, end = AppTheme.dimens.textPadding).constrainAs(categoryName) {
                        top.linkTo(itemName.bottom)
                        end.linkTo(imageView.start)
                    }
                    .clickable {
                        selectedState.value = !expanded
                        onItemClick(item)
                    }, style = AppTheme.typography.bodyText.copy(fontWeight = if (!isEnabled) FontWeight.Normal else FontWeight.Bold),
            color = AppTheme.colors.secondaryTextColor, textAlign = TextAlign.Start
    )

    // Arrow icon, turned upside down while collapsed.
    ResourceIcon(
            Modifier.padding(end = AppTheme.dimens.iconPadding).rotate(if (expanded) 0.0f else 180.0f)
                    .constrainAs(imageView) {
                        // The icon is centred vertically across the span from the title's top to
                        // the subtitle's bottom.
                        top.linkTo(itemName.top)
                        bottom.linkTo(categoryName.bottom)
                    }
                    .clickable {
                        selectedState.value = !expanded
                        onItemClick(item)
                    },
            R.drawable.custom_anchor_up, "", AppTheme.colors.secondaryTextColor
    )

}
