/*
 * Tests SessionViewModel through a minimal subclass that starts from Screen(title = "menu") and
 * ignores every event, so each test sees only the base class's state reducer, its event stream and
 * its token-based sign-in check. Preferences come from the Robolectric application, and idle()
 * runs pending main-looper work so that sent events are handled before the asserts.
 */
package app.events

import android.os.Looper
import com.google.gson.Gson
import encryption.PrefValues
import event.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import state.ViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionViewModelTest {
    data class Screen(val isLoading: Boolean = false, val title: String = "") : ViewState
    sealed class Shown : ViewEvent {
        data class Error(val message: String?) : Shown()
    }

    /**
     * onTriggerEvent does nothing, so only setState and setEvent change what the tests observe.
     */
    class ScreenViewModel(shares: SharedPrefs) : SessionViewModel<Screen, Shown>(shares) {
        override fun createInitialState() = Screen(title = "menu")
        override fun onTriggerEvent(event: Shown) {}
    }

    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun stateStartsInitialAndReducesFromCurrent() {
        val vm = ScreenViewModel(shares)
        assertEquals(Screen(false, "menu"), vm.uiState.value)
        // Each reducer gets the current state: the second one sees isLoading already true and adds
        // to the title, giving Screen(true, "menu!").
        vm.setState { copy(isLoading = true) }
        vm.setState { copy(title = title + "!") }
        assertEquals(Screen(true, "menu!"), vm.currentState)
        assertEquals(vm.currentState, vm.uiState.value)
    }

    @Test
    fun eventsReachCollectorsAndAreDroppedWithoutOne() {
        val vm = ScreenViewModel(shares)
        // No collector is listening yet, so this event is expected to be dropped and not replayed
        // to the later collector.
        vm.setEvent(Shown.Error("lost"))
        idle()
        val got = mutableListOf<Shown>()
        // Unconfined starts the collector at once on this thread, so it is subscribed before the
        // next event is sent.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.uiEvent.collect { got += it } }
        vm.setEvent(Shown.Error("offline"))
        idle()
        scope.cancel()
        assertEquals(listOf<Shown>(Shown.Error("offline")), got)
    }

    @Test
    fun signedInOnlyWhileATokenIsStored() {
        val vm = ScreenViewModel(shares)
        assertFalse(vm.isLoggedIn())
        // The token is stored as the JSON of PrefValues.fromText, and the config's mobile_theme
        // Light is what vm.config reads as lightTheme.
        shares.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText("t0k"))).apply()
        shares.prefs.edit().putString("config", "{\"mobile_theme\":\"Light\"}").apply()
        assertTrue(vm.isLoggedIn())
        assertTrue(vm.config.lightTheme)
        // clearTokens removes the stored token, so the check turns false again.
        vm.clearTokens()
        assertFalse(vm.isLoggedIn())
    }
}
