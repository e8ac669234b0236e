package state

/** State of the guided-offer screen; the screen holds its selections itself. */
class OfferState : ViewState
