package com.welmeLor.presentation.screen.other.nav_menu.common_posts

import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import state.NavMenuState

/**
 * The posts screen of a nav-menu page reads only appColor, which this class inherits; its posts come
 * in with the route, so nothing is loaded here.
 */
class NavMenuCommonPostsViewModel(shares: SharedPrefs) :
    SessionViewModel<NavMenuState, NavMenuCommonPostsViewModel.NavMenuCommonPostsViewEvent>(shares) {

    override fun createInitialState(): NavMenuState = NavMenuState()

    override fun onTriggerEvent(event: NavMenuCommonPostsViewEvent) {
    }

    sealed class NavMenuCommonPostsViewEvent : ViewEvent
}
