/*
 * Holds two independent composable helpers. offersContent adds one lazy-list item per offer, casts
 * it to Guided and draws it with GuidedOfferCard in a color taken from the config.
 * BackStackEntryContent finds the navigation entry to show and renders its destination's content
 * inside that entry's owners provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.responses.config.ConfigResponse
import androidx.compose.ui.graphics.Color
import theme.appColors
import theme.appDimens

fun LazyListScope.offersContent(
    offers: List<Any?>,
    config: ConfigResponse,
    onGuidedClick: (Guided) -> Unit
) {
    items(offers) { item ->
        val color = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: appColors().accent
        // Every element of offers must be a Guided.
        GuidedOfferCard(onGuidedClick, item as Guided, appDimens().cardImageWidth, config, color)
    }
}

@Composable
fun AnimatedContentScope.BackStackEntryContent(
    entry: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolder,
    inPredictiveBack: MutableState<Boolean>,
    visibleEntries: State<List<NavBackStackEntry>>
) {
    // Outside of a predictive back gesture only an entry that is still visible is shown.
    val currentEntry = if (!inPredictiveBack.value) {
        // lastOrNull yields null when the entry is no longer visible, and then nothing is
        // rendered.
        visibleEntries.value.lastOrNull { entry == it }
    } else {
        entry
    }
    // The destination content is cast to a composable lambda and called with this
    // AnimatedContentScope and the entry.
    currentEntry?.LocalOwnersProvider(saveableStateHolder) {
        ((currentEntry.destination as ComposeNavigator.Destination).content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(this, currentEntry)
    }
}
