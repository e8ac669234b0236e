/*
 * Session view model whose state starts as not loading with no data. On creation it launches the
 * user load on its own scope, and it ignores every incoming event.
 */
package app.main

import app.events.SessionViewModel
import androidx.lifecycle.viewModelScope
import app.main.state.MainViewState as OrdersViewState
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import user.UserController
import com.welmeLor.domain.repository.user.UserRepository

class CustomiserViewModel2(val userRepository: UserRepository, val userController: UserController, shares: SharedPrefs) : SessionViewModel<OrdersViewState, ViewEvent>(shares) {
    override fun createInitialState(): OrdersViewState = OrdersViewState(false, null)

    init {
        viewModelScope.launch { UserLoadCoroutine(this@CustomiserViewModel2).run() }
    }

    override fun onTriggerEvent(event: ViewEvent) {}
}
