/*
 * Renders CardsScreenUI with an empty PaymentMethodWithCards and hideAddCard set to null, and
 * checks that the empty-state title is not shown at all.
 */
package com.welmeLor.presentation.screen.profile.cards

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import cardsstate.CardViewState
import com.welmeLor.data.model.objects.user.cards.PaymentMethodWithCards
import helpers.hostedBy
import localization.StringResources
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cards list without the add-card button (hideAddCard null) shows no empty state; the add action runs from the app's start in ui.main.ProfileListsTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardsScreenUITest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * Sets the screen's content with an empty card list; only hideAddCard varies, and every
     * callback does nothing.
     */
    private fun show(hideAddCard: Boolean?) = compose.setContent {
        CardsScreenUI(
            appColor = Color.Red,
            viewState = CardViewState(items = PaymentMethodWithCards(), hideAddCard = hideAddCard),
            onAddCardAction = {},
            onDeleteCardAction = {},
            onNavigationBackAction = {}
        )
    }

    @Test
    fun hiddenAddCardShowsNoEmptyState() {
        show(null)
        // The title is resolved from the app's strings by key, and a count of zero means no node
        // shows it.
        compose.onAllNodesWithText(StringResources.getString(ApplicationProvider.getApplicationContext(), "cards_empty_title")).assertCountEquals(0)
    }
}
