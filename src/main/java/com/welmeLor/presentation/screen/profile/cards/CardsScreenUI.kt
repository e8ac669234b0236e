package com.welmeLor.presentation.screen.profile.cards

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.objects.user.cards.PaymentMethodWithCards
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.util.FlavorUtils
import components.VerticalSpacer
import components.EmptyState
import localization.StringResources
import theme.BlankColor
import theme.DeleteButtonBackground
import theme.DeleteIconTint
import loading.LoadingOverlay
import theme.AppTheme
import cardsstate.CardViewState
import androidx.compose.material3.Card as MaterialCard

@Composable
fun CardsScreenUI(
 modifier: Modifier = Modifier,
 appColor: Color,
 viewState: CardViewState,
 onAddCardAction: () -> Unit,
 onDeleteCardAction: (Card) -> Unit,
 onNavigationBackAction: () -> Unit
) {

 // Used only to resolve on-screen text by key through StringResources.
 val context = LocalContext.current

 val hasSelectPaymentMethod = remember { mutableStateOf(true) }
 val stateList = remember { mutableStateListOf<Any>() }

 // True only when hideAddCard is exactly false; it controls both the empty-state button and the
 // add button under the list in SetCards.
 val couldShowAddCard = viewState.hideAddCard == false
 // May be null, for example before data arrives; the code below turns null into no selector and an
 // empty card list.
 val paymentsMethodsWithCards: PaymentMethodWithCards? = viewState.items

 // The layout stacks two children on the same bounds: the content column and, drawn after it, the
 // loading overlay, so the overlay covers the content while loading.
 ConstraintLayout(
  modifier = modifier
   .fillMaxSize()
   .background(AppTheme.colors.screenBackground, RectangleShape)
 ) {
  // Both references are linked to all four parent edges below, which centres each child over the
  // whole screen.
  val (loaderRef, contentRef) = createRefs()

  Column(
   modifier = modifier
    .fillMaxSize()
    .constrainAs(contentRef) {
     top.linkTo(parent.top)
     bottom.linkTo(parent.bottom)
     start.linkTo(parent.start)
     end.linkTo(parent.end)
    }
  ) {

   // The trailing lambda is the header's back action and forwards it to the caller.
   BaseHeader(
    text = StringResources.get(context, "title_basket_header_payments"),
    color = appColor
   ) { onNavigationBackAction() }

   VerticalSpacer(AppTheme.dimens.medium, null)

   // Info banner with an alert icon and a description text, shown regardless of loading or card
   // state.
   Row(
    modifier = Modifier
     .padding(AppTheme.dimens.medium)
     .wrapContentHeight()
     .fillMaxWidth()
     .background(AppTheme.colors.infoBackground, RoundedCornerShape(AppTheme.dimens.small)),
    verticalAlignment = Alignment.CenterVertically
   ) {
    IconView(
     modifier = Modifier.wrapContentSize().padding(start = AppTheme.dimens.medium),
     iconRes = R.drawable.ic_alert,
     tint = AppTheme.colors.textColor
    )
    Text(
     text = StringResources.get(context, "message_profile_card_desc"),
     modifier = Modifier.wrapContentSize().padding(AppTheme.dimens.medium),
     color = AppTheme.colors.textColor,
     textAlign = TextAlign.Center,
     style = AppTheme.typography.body
    )
   }

   // Hosts the payment method selector; when the condition below fails, the card is still laid out
   // but holds no content.
   MaterialCard(
    modifier = Modifier
     .fillMaxWidth()
     .wrapContentHeight()
     .padding(start = AppTheme.dimens.medium, top = AppTheme.dimens.small, end = AppTheme.dimens.medium),
    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.small)
   ) {
    // Null whenever viewState.items is null, which makes the size check fall back to 0 and hides
    // the selector.
    val paymentMethodTitles = paymentsMethodsWithCards?.paymentMethodTitles
    // The selector is shown only when the flavor supports several payment methods
    if (FlavorUtils.hasMultiplyPayments
     && (paymentMethodTitles?.size ?: 0) > 1 && paymentMethodTitles != null
    ) {
     paymentMethodSelector(paymentMethodTitles) { title ->
      paymentsMethodsWithCards?.paymentMethodTitles?.forEach { paymentMethodTitle ->
       if (title == paymentMethodTitle) {
        hasSelectPaymentMethod.value = true
       }
      }
     }
    }
   }

   // Cards are composed only after loading ends, so neither the list nor the empty state appears
   // under the overlay while data is loading.
   if (!viewState.loading) {
    // A null items value becomes an empty list, which SetCards turns into the empty state when
    // adding cards is allowed.
    val cards = paymentsMethodsWithCards?.cards ?: arrayListOf()
    SetCards(
     cards,
     appColor,
     couldShowAddCard,
     onAddCardAction,
     onDeleteCardAction
    )
   }
  }

  // Draws over the whole screen; isLoading decides whether anything shows, and appColor tints it.
  LoadingOverlay(
   modifier = modifier
    .constrainAs(loaderRef) {
     top.linkTo(parent.top)
     bottom.linkTo(parent.bottom)
     start.linkTo(parent.start)
     end.linkTo(parent.end)
    }
    .background(BlankColor, RectangleShape),
   isLoading = viewState.loading,
   color = appColor
  )
 }
}


/**
 * Lists saved cards with a delete icon each. couldShowAddCard decides the empty state and whether
 * the add button below the list is added.
 */
@Composable
private fun SetCards(
 list: List<Card>,
 appColor: Color,
 couldShowAddCard: Boolean = false,
 onAddCardAction: () -> Unit,
 onDeleteCardAction: (Card) -> Unit
) {

 val context = LocalContext.current

 // Local composable shared by the empty state and the button under the list, so both use the same
 // padding, text and onAddCardAction.
 @Composable
 fun addCardUI(modifier: Modifier) {
  val cardModifier = modifier.padding(
   start = AppTheme.dimens.medium,
   top = AppTheme.dimens.small,
   end = AppTheme.dimens.medium
  )
  val text = StringResources.get(context, "title_profile_card_button")
  dashedAddButton(
   modifier = cardModifier,
   color = appColor,
   text = text
  ) {
   onAddCardAction()
  }
 }

 // Without saved cards an empty state with the add button is shown instead of the list
 if (list.isEmpty() && couldShowAddCard) {
  // EmptyState passes a modifier into the content lambda, and that modifier is forwarded to the
  // add button.
  EmptyState(
   R.drawable.ic_no_cards,
   StringResources.get(context, "cards_empty_title"),
   true
  ) { modifier ->
   addCardUI(modifier)
  }
  // Returning here skips both the LazyColumn and the add button at the end, so the button appears
  // once. With an empty list and couldShowAddCard false, the code instead composes an empty
  // LazyColumn and no button.
  return
 }

 LazyColumn(
  modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.medium),
  contentPadding = PaddingValues(vertical = AppTheme.dimens.small)
 ) {
  // Items are addressed by index with no key, so each row is tied to a position rather than to a
  // particular card.
  items(list.size) { index ->
   val card = list[index]
   MaterialCard(
    modifier = Modifier
     .fillMaxWidth()
     .wrapContentHeight()
     .padding(start = AppTheme.dimens.medium, top = AppTheme.dimens.small, end = AppTheme.dimens.medium),
    shape = RoundedCornerShape(AppTheme.dimens.medium),
    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    elevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens.small)
   ) {
    Column {
     Row(horizontalArrangement = Arrangement.SpaceBetween) {
      // The logo is drawn only for a non-null, positive resource id; otherwise the row starts
      // directly with the spacer text.
      card.cardResourceId?.takeIf { it > 0 }?.let { resId -> Image(
       painter = painterResource(resId),
       contentDescription = "",
       modifier = Modifier
        .padding(start = AppTheme.dimens.small, top = AppTheme.dimens.medium)
        .padding(AppTheme.dimens.small)
        .height(AppTheme.dimens.cardImageHeight)
        .width(AppTheme.dimens.cardImageWidth)
      ) }
      // An empty text with weight 1 takes up the free width and pushes the trash icon to the end
      // of the row.
      Text(text = "", modifier = Modifier.weight(1f), color = BlankColor)
      // The modifier order sets the tap area: the outer medium padding lies outside clickable,
      // while the inner small padding lies inside it. Taps on the background and on the icon both
      // pass this card to onDeleteCardAction.
      IconView(
       Modifier
        .padding(AppTheme.dimens.medium)
        .clickable { onDeleteCardAction(card) }
        .background(DeleteButtonBackground, RoundedCornerShape(AppTheme.dimens.extraSmall))
        .padding(AppTheme.dimens.small),
       R.drawable.ic_trash,
       "",
       DeleteIconTint
      )
     }
     Row(horizontalArrangement = Arrangement.SpaceBetween) {
      // A null digits value shows as an empty string.
      Text(
       text = card.digits ?: "",
       modifier = Modifier
        .padding(
         start = AppTheme.dimens.medium,
         top = AppTheme.dimens.extraSmall,
         bottom = AppTheme.dimens.medium
        )
        .weight(1f),
       color = AppTheme.colors.textColor,
       textAlign = TextAlign.Start,
       style = AppTheme.textStyles.large
      )
      // Weights are 1, 1 and 0.4, so the expiry text gets 0.4 / 2.4, about one sixth, of the row
      // width, and the digits get about five twelfths.
      Text(text = "", modifier = Modifier.weight(1f), color = BlankColor)
      // Month and year are joined as stored, so a month of 4 and a year of 27 show as 4/27.
      Text(
       text = "${card.month}/${card.year}",
       modifier = Modifier
        .padding(
         top = AppTheme.dimens.extraSmall,
         end = AppTheme.dimens.medium,
         bottom = AppTheme.dimens.medium
        )
        .weight(0.4f),
       color = AppTheme.colors.textColor,
       textAlign = TextAlign.End,
       style = AppTheme.textStyles.small
      )
     }
    }
   }
  }
 }

 // Adds the add button after the list; the empty-state path returned earlier, so it never reaches
 // this line.
 if (couldShowAddCard) addCardUI(Modifier)
}

@Preview
@Composable
private fun CardsLightPreview() {
 // Renders the full screen with a default CardViewState in the light theme.
 AppTheme(useDarkTheme = false) {
  CardsScreenUI(
   appColor = Color.Black,
   viewState = CardViewState(),
   onAddCardAction = {},
   onDeleteCardAction = {},
   onNavigationBackAction = {}
  )
 }
}

@Preview
@Composable
private fun CardsDarkPreview() {
 // Same screen and default view state as the light preview, in the dark theme.
 AppTheme(useDarkTheme = true) {
  CardsScreenUI(
   appColor = Color.Black,
   viewState = CardViewState(),
   onAddCardAction = {},
   onDeleteCardAction = {},
   onNavigationBackAction = {}
  )
 }
}
