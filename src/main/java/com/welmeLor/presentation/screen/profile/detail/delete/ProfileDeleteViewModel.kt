/*
 * Screen state holder for profile deletion, built on SessionViewModel with a UserController and
 * shared preferences. It starts from a default ProfileViewState, and onTriggerEvent ignores every
 * event it receives.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import app.events.SessionViewModel
import event.ViewEvent
import app.profile.ProfileViewState
import prefs.SharedPrefs
import user.UserController

/**
 * View model for profile delete screen.
 * */
class ProfileDeleteViewModel(
    var userController: UserController,
    shares: SharedPrefs
) : SessionViewModel<ProfileViewState, ProfileDeleteViewModel.ProfileDeleteViewEvent>(shares) {

    override fun createInitialState(): ProfileViewState {
        return ProfileViewState()
    }

    override fun onTriggerEvent(event: ProfileDeleteViewEvent) {
    }

    sealed class ProfileDeleteViewEvent : ViewEvent
}
