/*
 * Supplies composable lambdas for the maps screen: two icon contents, an icon button wrapping the
 * close icon, two empty overlays and two MapsScreenUI renderings. The two renderings differ only
 * in the MapsViewState they pass and whether they start visible. Each keeps its visibility, query
 * and expansion flags in remembered MutableState, so those values survive recomposition. All
 * callbacks are empty.
 */
package com.welmeLor.presentation.screen.profile.address.maps

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose.IconResource
import com.welmeLor.R
import com.welmeLor.data.model.responses._base.BaseResponse
import mapsstate.MapsViewState
import theme.AppTheme
import ui.AppColors

object ComposableSingletonsMapsScreenUIKt {
    /**
     * The empty content description gives the close icon no spoken label.
     */
    internal var lambda_1: @Composable () -> Unit = {
        IconResource(
            modifier = Modifier,
            drawableRes = R.drawable.ic_close,
            contentDescription = "",
            tint = AppColors.defaultIcon
        )
    }

    /**
     * Reads lambda_1 as its content, so reassigning lambda_1 before this composes changes the
     * button's icon; clicking does nothing.
     */
    internal var lambda_2: @Composable () -> Unit = {
        IconButton(onClick = {}, content = lambda_1)
    }

    /**
     * The tint is chosen from AppTheme.isDarkTheme each time this composes, so it follows the
     * current theme.
     */
    internal var lambda_3: @Composable () -> Unit = {
        IconResource(
            modifier = Modifier,
            drawableRes = R.drawable.ic_location_map,
            contentDescription = "",
            tint = AppColors.iconTint(AppTheme.isDarkTheme)
        )
    }

    internal var lambda_4: @Composable () -> Unit = {}
    /**
     * Starts visible, with an empty query and collapsed; the state gets true and a BaseResponse
     * whose first argument is null, and lambda_4 is the overlay.
     */
    internal var lambda_5: @Composable () -> Unit = {
        val state = MapsViewState(true, BaseResponse(null, true, ""))
        val color = AppColors.mapBackground
        val isVisible = remember { mutableStateOf(true) }
        val searchQuery = remember { mutableStateOf("") }
        val isExpanded = remember { mutableStateOf(false) }

        MapsScreenUI(
            state = state,
            color = color,
            isVisible = isVisible,
            searchQuery = searchQuery,
            onPlaceSelected = {},
            onStatusChanged = {},
            isExpanded = isExpanded,
            onMapStatusChanged = {},
            overlay = lambda_4
        )
    }

    internal var lambda_6: @Composable () -> Unit = {}
    /**
     * Differs from lambda_5 by passing false and a BaseResponse carrying the text TEST compose, by
     * starting hidden, and by using its own empty overlay, lambda_6.
     */
    internal var lambda_7: @Composable () -> Unit = {
        val state = MapsViewState(false, BaseResponse("TEST compose", true, ""))
        val color = AppColors.mapBackground
        val searchQuery = remember { mutableStateOf("") }
        val isVisible = remember { mutableStateOf(false) }
        val isExpanded = remember { mutableStateOf(false) }

        MapsScreenUI(
            state = state,
            color = color,
            isVisible = isVisible,
            searchQuery = searchQuery,
            onPlaceSelected = {},
            onStatusChanged = {},
            isExpanded = isExpanded,
            onMapStatusChanged = {},
            overlay = lambda_6
        )

    }

}
