/*
 * Renders user addresses into a lazy list, one item per address, with each item read by its index.
 * A caller passes an instance where a LazyListScope builder is expected. Invoking it registers the
 * items. Each item shows the full address first, then an area block, then a row of three
 * label-over-value pairs: city at the start, country centered, number at the end. Labels are
 * resolved from string keys through the given context.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.compose.ComposeComponents.Panel
import com.welmeLor.data.model.objects.addresses.Address
import localization.StringResources.getString
import theme.AppTheme

/**
 * Holds the address list, which may be null, and the context used only to resolve label strings.
 */
class AddressListContent(
    private val userAddresses: List<Address>?,
    private val context: Context
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        // A null list yields a count of zero, so no items are emitted, the same as with an empty
        // list.
        LazyColumn.items(
            count = userAddresses?.size ?: 0
        ) {
            // The index runs from 0 to size minus 1, so get stays in range; the safe call only
            // covers the declared nullability.
            val address = userAddresses?.get(it)

            Panel(thickness = AppTheme.dimens.spacingSmall)

            // The same addresses heading is emitted inside every item, not once for the whole
            // list.
            Text(
                text = getString(context, "title_addresses"),
                modifier = Modifier,
                color = AppTheme.colors.textColor,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.titleSmall
            )

            // A missing full address still emits a Text, with empty content, so each item keeps
            // the same sequence of elements.
            Text(
                text = address?.fullAddress ?: "",
                modifier = Modifier,
                color = AppTheme.colors.textColor,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.bodyMedium
            )

            Panel(thickness = AppTheme.dimens.spacingSmall)

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (areaTitle, area) = createRefs()

                Text(
                    text = getString(context, "title_area"),
                    modifier = Modifier.constrainAs(areaTitle) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.labelMedium
                )

                Text(
                    text = address?.area ?: "",
                    modifier = Modifier.constrainAs(area) {
                        // The area value hangs below its title and shares its start edge, so the
                        // pair reads as one left-aligned block.
                        start.linkTo(areaTitle.start)
                        top.linkTo(areaTitle.bottom)
                    },
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodyMedium
                )
            }

            Panel(thickness = AppTheme.dimens.spacingSmall)

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Six references for three label-over-value pairs sharing one row: city at the
                // start, country centered, number at the end.
                val (cityTitle, city, countryTitle, country, numberTitle, number) = createRefs()

                Text(
                    text = getString(context, "city_name"),
                    modifier = Modifier.constrainAs(cityTitle) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.labelMedium
                )

                Panel(thickness = AppTheme.dimens.spacingXSmall)

                // Width is fixed at columnWidth plus spacingSmall and the text is cut to two lines
                // with an ellipsis, so a long city name cannot widen its column.
                Text(
                    text = address?.city ?: "",
                    modifier = Modifier
                        .width(AppTheme.dimens.columnWidth + AppTheme.dimens.spacingSmall)
                        .constrainAs(city) {
                            start.linkTo(cityTitle.start)
                            top.linkTo(cityTitle.bottom)
                        },
                    color = AppTheme.colors.textColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodyMedium
                )

                // The country title is only shown when the address has a country
                Text(
                    text = if (!address?.country.isNullOrEmpty()) getString(context, "title_country") else "",
                    modifier = Modifier.constrainAs(countryTitle) {
                        // Linking both start and end to the parent centers this title horizontally
                        // in the row; the country value below takes its start edge.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.labelMedium
                )

                Panel(thickness = AppTheme.dimens.spacingXSmall)

                // With a null or empty country both the title above and this value are empty, so
                // the centered column shows nothing.
                Text(
                    text = address?.country ?: "",
                    modifier = Modifier.constrainAs(country) {
                        start.linkTo(countryTitle.start)
                        top.linkTo(countryTitle.bottom)
                    },
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.bodyMedium
                )

                // The number title is only shown when the address has a number
                Text(
                    text = if (!address?.number.isNullOrEmpty()) getString(context, "title_number") else "",
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spacingXSmall)
                        .constrainAs(numberTitle) {
                            // Only end and top are linked, pinning this title to the row's end
                            // edge, with the padding keeping it slightly inset.
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        },
                    color = AppTheme.colors.textColor,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.labelMedium
                )

                // A null number shows a dash, but an empty one shows nothing, because the elvis
                // only replaces null; in both cases the title is blank.
                Text(
                    text = address?.number ?: "-",
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spacingXSmall)
                        .constrainAs(number) {
                            start.linkTo(numberTitle.start)
                            top.linkTo(numberTitle.bottom)
                        },
                    color = AppTheme.colors.textColor,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.bodyMedium
                )
            }

            // Each item closes with a Panel of spacingXLarge thickness; the sections inside use
            // spacingSmall and spacingXSmall.
            Panel(thickness = AppTheme.dimens.spacingXLarge)
        }
    }
}
