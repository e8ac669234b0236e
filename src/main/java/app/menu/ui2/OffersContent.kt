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
import app.offers.GuidedOfferItem
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.common.util.concurrent.r

fun LazyListScope.offersContent(
    offers: List<Any?>,
    config: ConfigResponse,
    onGuidedClick: (Guided) -> Unit
) {
    // Every element is cast to Guided, so a null or any other type throws ClassCastException
    // during composition.
    items(offers) { item ->
        GuidedOfferItem(item as Guided, config, onClick = onGuidedClick)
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
    val currentEntry = if (!r.d(inPredictiveBack)) {
        // An entry no longer in visibleEntries yields null, so nothing is rendered for it until a
        // predictive back gesture starts.
        visibleEntries.value.lastOrNull { entry == it }
    } else {
        entry
    }
    // The cast assumes the entry came from ComposeNavigator and fails for any other destination
    // type.
    currentEntry?.LocalOwnersProvider(saveableStateHolder) {
        (currentEntry.destination as ComposeNavigator.Destination).content(this, currentEntry)
    }
}
