/*
 * Draws rows for a basket screen and a year-picking grid, each built from Compose pieces. The
 * basket rows place their children with ConstraintLayout references that are created at the top of
 * each block, and siblings link to one another only through those references. Taps and year
 * choices go back to the caller through callback parameters. YearPickerGrid is the only part that
 * keeps anything across recompositions: its coroutine scope and its remembered grid content.
 */
package app.basket.ui

import H.E_2
import V.K0_2
import V.P0_2
import V.S1_2
import V.c2_2
import V.d0_2
import W.A_2
import W.z_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cart.CartEntry
import theme.AccentColor
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.sum
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.config.ConfigResponse
import components.ConfImg
import components.badgeStyle
import pricing.FPriceText
import s0.O_2
import theme.appColors
import theme.appTypography as primaryTypography
import theme.scaledSp
import theme.appTypography as secondaryTypography
import java.time.LocalDate
import kotlin.math.max

/**
 * Lays out an upsell row with the icon at the start, the title starting at the icon's end, and the
 * price below the title at the end edge. Tapping the price passes rowProduct, which may be null,
 * to onProductWeightSelect.
 */
@Composable
fun BasketRowPriceAnchor(
    rowProduct: Product?,
    upSell: UpSell,
    dash: ConfigResponse,
    mb: Long,
    onProductWeightSelect: (Product?) -> Unit,
) {
    ConstraintLayout {
        val (icon, title, price) = createRefs()

        // Tries the product's selected icon first, then the config's default photo, then an empty
        // string, so ConfImg never receives null.
        val photoUri =
            rowProduct?.findSelectedImgs.getIconPng() ?: dash.defaultPhoto ?: ""

        ConfImg(
            custModifier = androidx.compose.foundation.layout.a_2.d(
                Modifier.constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
                1.0f
            )
                .clip(RoundedCornerShape(20)),
            alignment = l0.b_2.e,
            contentScale = I0.l_2.a,
            imgUrl = photoUri,
        )

        Text(
            text = upSell.title ?: "",
            modifier = androidx.compose.foundation.layout.c_2.c(
                Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(icon.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints sizes the title from its constraints rather than from the
                    // length of its text.
                    width = Dimension.fillToConstraints
                },
                1.0f
            ),
            color = appColors().textColor,
            textAlign = TextAlign.Start,
            style = primaryTypography().caption,
        )

        // sum is called on the nullable product together with the config. FPriceText receives the
        // result along with mb.
        val totalPrice = rowProduct.sum(dash)

        FPriceText(
            Modifier.constrainAs(price)
                {
                    top.linkTo(title.bottom)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = spacing().medium),
            totalPrice,
            mb,
            2131231028,
            action = { onProductWeightSelect(rowProduct) }
        )
    }
}

/**
 * Shows a year grid scrolled near the year of the displayed month and also passes the current
 * year, read from the calendar model's today. calendarModel must also be an A_2, or the cast on
 * the following lines throws a ClassCastException.
 */
@Composable
fun YearPickerGrid(
    calendarModel: z_2,
    displayedMonthMillis: Long,
    yearRange: IntRange,
    colors: d0_2,
    modifier: Modifier,
    onYearSelected: (Int) -> Unit,
    selectableDates: c2_2,
) {
    val today = calendarModel.b()
    // Builds the first day of today's month, so the current year is read from a month value in the
    // same way as the displayed year.
    val currentMonth = (calendarModel as A_2).d(LocalDate.of(today.r, today.s, 1))
    val displayedMonth = calendarModel.a(displayedMonthMillis)
    val displayedYear = displayedMonth.a
    // Open the grid a few years before the displayed one
    val gridState = E_2.a(max(0, displayedYear - yearRange.first - 3))
    val containerColor = colors.a
    val coroutineScope = rememberCoroutineScope()
    val scrollToEarlierLabel =
        android.support.v4.media.session.b_2.G(S1_2.m3c_date_picker_scroll_to_earlier_years)
    val scrollToLaterLabel =
        android.support.v4.media.session.b_2.G(S1_2.m3c_date_picker_scroll_to_later_years)
    val gridModifier = R0.m_2.a(modifier.background(containerColor, O_2.a), false, V.y_2.A)
    val currentYear = currentMonth.a

    // The content is keyed on every input it uses, so it is rebuilt only when one of them changes
    // and stays the same object otherwise.
    val content = remember(
        yearRange,
        gridState,
        coroutineScope,
        scrollToEarlierLabel,
        scrollToLaterLabel,
        displayedYear,
        currentYear,
        onYearSelected,
        selectableDates,
        colors,
    ) {
        K0_2(
            yearRange,
            gridState,
            coroutineScope as jc.c_2,
            scrollToEarlierLabel,
            scrollToLaterLabel,
            displayedYear,
            currentYear,
            onYearSelected,
            selectableDates,
            colors,
        )
    }

    com.google.common.util.concurrent.q_2.g(
        H.a_2(),
        gridModifier,
        gridState,
        null,
        false,
        F.l_2.i(P0_2.g),
        F.l_2.f,
        null,
        false,
        content,
    )
}

/**
 * Shows the basket's count for entry as a circular badge, then the name, then the price aligned to
 * the end edge.
 */
@Composable
fun BasketProductRow(
    basket: Basket?,
    entry: CartEntry,
    counterColor: Color,
    name: String,
    price: String,
) {
    ConstraintLayout {
        val (counter, title, amount) = createRefs()

        Text(
            text = basket?.getProductsCounter(entry.id)?.toString() ?: "",
            modifier = androidx.compose.foundation.layout.a_2.j(
                Modifier.background(AccentColor, CircleShape).badgeStyle(),
                10
            )
                .constrainAs(counter) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            color = counterColor,
            textAlign = TextAlign.Start,
            style = secondaryTypography().body,
        )

        Text(
            text = name,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(counter.end)
                    // The title links to both the badge's end and the price's start and uses
                    // fillToConstraints, so a long name is held between them instead of running
                    // under the price.
                    end.linkTo(amount.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = spacing().medium),
            color = AccentColor,
            textAlign = TextAlign.Start,
            style = secondaryTypography().body.copy(fontSize = scaledSp(16)),
        )

        Text(
            text = price,
            modifier = Modifier.constrainAs(amount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            color = AccentColor,
            textAlign = TextAlign.End,
            style = primaryTypography().body,
        )
    }
}
