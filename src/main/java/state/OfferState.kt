package state

import com.welmeLor.data.model.menu.offers.guided.Guided

/**
 * State of the guided-offer screen; the screen holds its selections itself. [guided] is the offer
 * shown, set by GuidedOfferScreen from its parameter.
 */
class OfferState(var guided: Guided? = null) : ViewState
