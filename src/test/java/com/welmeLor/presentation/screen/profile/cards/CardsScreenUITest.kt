package com.welmeLor.presentation.screen.profile.cards

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import cardsstate.CardViewState
import com.welmeLor.data.model.objects.user.cards.PaymentMethodWithCards
import helpers.hostedBy
import localization.StringResources
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cards list: the add-card button follows hideAddCard, and it runs the add action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardsScreenUITest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    private val addText get() = StringResources.getString(ApplicationProvider.getApplicationContext(), "title_profile_card_button")

    private fun show(hideAddCard: Boolean?, onAdd: () -> Unit) = compose.setContent {
        CardsScreenUI(
            appColor = Color.Red,
            viewState = CardViewState(items = PaymentMethodWithCards(), hideAddCard = hideAddCard),
            onAddCardAction = onAdd,
            onDeleteCardAction = {},
            onNavigationBackAction = {}
        )
    }

    @Test
    fun emptyListOffersAddCard() {
        var added = 0
        show(false) { added++ }
        compose.onNodeWithText(addText).performClick()
        assertEquals(1, added)
    }

    @Test
    fun hiddenAddCardShowsNoEmptyState() {
        show(null) {}
        compose.onAllNodesWithText(StringResources.getString(ApplicationProvider.getApplicationContext(), "cards_empty_title")).assertCountEquals(0)
    }
}
