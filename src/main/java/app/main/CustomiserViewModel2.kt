package app.main

import app.events.SessionViewModel
import app.main.state.OrdersViewState
import prefs.SharedPrefs
import user.UserController
import com.welmeLor.domain.repository.user.UserRepository

class CustomiserViewModel(val userRepository: UserRepository, val userController: UserController, shares: SharedPrefs) : SessionViewModel<OrdersViewState>(shares) {
    /**
     * This is the starting state before UserLoadCoroutine and UserDataCollector begin copying and
     * updating currentState.
     */
    override fun createInitialState(): OrdersViewState = OrdersViewState(false, null)
}
