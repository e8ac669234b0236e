/*
 * Base view model that holds a screen's state in a StateFlow and passes one-off events through a
 * SharedFlow, plus helpers that read and write app settings in SharedPreferences. Subclasses
 * supply the first state and change it with setState reducers. The same preferences hold several
 * kinds of data: a config JSON that theme, colour, logo, language and guest checks read; tokens
 * and guest ids stored as Gson-serialized PrefValues; and plain keys for language, theme and
 * flags. Every preferences helper needs the instance built through the SharedPrefs constructor.
 */
package app.events

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.objects.countryCode.CountryCode
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.settings.Theming
import com.welmeLor.util.LanguageUtils
import com.google.gson.Gson
import settings.DefaultSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import locale.LocaleManager
import preferences.PrefReader
import encryption.PrefValues
import event.ViewEvent
import state.ViewState
import prefs.SharedPrefs
import androidx.core.os.LocaleListCompat
import java.util.Locale

abstract class SessionViewModel<State : ViewState, Event : ViewEvent>() : ViewModel() {

    /**
     * Read when _uiState is built, so createInitialState runs while this base class is constructed
     * and cannot rely on subclass properties initialized later.
     */
    private val initialState: State by lazy {
        createInitialState()
    }
    abstract fun createInitialState(): State

    private val _uiState = MutableStateFlow(initialState)
    var uiState: StateFlow<State> = _uiState

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events emitted while nobody collects are lost.
     */
    internal val _uiEvent: MutableSharedFlow<Event> = MutableSharedFlow()
    /** Event sent **to** the View. */
    val uiEvent: SharedFlow<Event> = _uiEvent.asSharedFlow()

    /**
     * Set only by the secondary constructor; an instance made with the no-arg constructor throws
     * UninitializedPropertyAccessException from any preferences helper.
     */
    private lateinit var shares : SharedPrefs

    constructor(shares: SharedPrefs) : this() {
        this.shares = shares
    }

    /** Handles an event the screen sends **to** this view model. */
    abstract fun onTriggerEvent(event: Event)

    /**
     * Handle incoming events
     */
    fun setEvent(event: Event) {
        // Launched so callers need not suspend while emit waits for collectors.
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }
    fun setNewVersion(newVersion : Long){
        val prefs = shares.prefs
        // Stored as a Gson-serialized PrefValues, which getNewVersion reads back through
        // PrefReader and PrefValues.toText.
        val version = PrefValues.fromText(newVersion.toString())
        val editor = prefs.edit()
        editor.putString("force_update_version", Gson().toJson(version))
        editor.apply()
    }

    fun setState(reduce: State.() -> State) {
        // The reducer receives the latest state; StateFlow drops a new value equal to the current
        // one, so collectors see no update for it.
        val newState = currentState.reduce()
        _uiState.value = newState
    }
    fun removeVersion(){
        val editor = shares.prefs.edit()
        editor.remove("force_update_version")
        editor.apply()
    }
    val currentState: State
        get() = uiState.value
    fun getNewVersion() : Long?{
        // Null when toText gives null; stored text that is not a number makes toLong throw
        // NumberFormatException.
        return PrefValues.toText(PrefReader.readValue(shares.prefs, "force_update_version"))?.toLong()
    }

    fun isDarkModeEnabled(isSchedule: Boolean): Boolean {
        val prefs = shares.prefs
        // lightTheme wins over darkTheme, and isSchedule decides only when neither is set; with
        // both false and isSchedule true the default is MODE_NIGHT.
        val darkModeOn: Theming  =
            if (config.lightTheme) Theming.MODE_DAY else if (config.darkTheme) Theming.MODE_NIGHT else if (isSchedule) Theming.MODE_NIGHT else Theming.MODE_DAY

        // A saved "app_theme" ordinal replaces the computed default, so the config only matters
        // before the user picks a theme.
        return prefs.getInt("app_theme", darkModeOn.ordinal) == Theming.MODE_NIGHT.ordinal
    }

    val config : ConfigResponse
        get() {
            // Re-read and parsed on every access, so each helper that uses config sees the latest
            // stored JSON.
            val json = shares.prefs.getString("config", "") as String
            return Gson().fromJson(json, ConfigResponse::class.java) as ConfigResponse
        }
    fun getCurrentLanguage(languages: List<CountryCode>) : Int {
        var position = 0
        val savedLanguage = shares.prefs.getString("key_language", DefaultSettings.LANGUAGE)
        // The last matching index wins and 0 is returned when none match; for [en, el] and a saved
        // "EL" the result is 1.
        for (i in 0 until languages.size){
            if(savedLanguage.equals(languages[i].name, ignoreCase = true))
                position = i
        }
        return  position
    }
    val storedSelectedLanguage: String?
        get() = shares.prefs.getString("key_language", DefaultSettings.LANGUAGE)
    fun setLanguage(language: String) {
        val editor = shares.prefs.edit()
        editor.putString("key_language", language)
        editor.apply()
        val locale = Locale(language)
        // Read before LocaleManager changes so the comparison below can detect a real switch.
        val oldLang = LocaleManager.currentLocale()
        LocaleManager.selectedLocale = locale
        LocaleManager.usesSystemLocale = false
        LocaleManager.systemLocale = LocaleListCompat.getDefault()[0]!!
        val currentLang = LocaleManager.currentLocale()
        // Listeners are called only when the resulting locale differs, so saving the same language
        // again notifies nobody.
        if(oldLang != currentLang)
            LocaleManager.listeners.forEach { it.onLocaleChanged() }
    }
    fun setClearOneTime(boolean:Boolean){
        val editor = shares.prefs.edit()
        editor.putBoolean("force_clear", boolean)
        editor.apply()
    }
    fun hasClearedOneTime() : Boolean {
        return shares.prefs.getBoolean("force_clear", false)
    }
    val appColor: Color
        get() = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black

    val lightLogo: String
        get() = if (config.logoDark?.startsWith("https://") == true)
            config.logoDark ?: ""
        else "https://www.store.example" + config.logoDark

    val darkLogo: String
        get() = if (config.logoLight?.startsWith("https://") == true)
            config.logoLight ?: ""
        else "https://www.store.example" + config.logoLight

    fun isLoggedIn(): Boolean =
        !PrefValues.toText(PrefReader.readValue(shares.prefs, "token")).isNullOrEmpty()

    val lastGuestId: String?
        get() = PrefValues.toText(PrefReader.readValue(shares.prefs, "last_guest_contact_id"))

    val lastGuestOrderId: String?
        get() = PrefValues.toText(PrefReader.readValue(shares.prefs, "last_guest_order_id"))

    /**
     * Each id is stored as a Gson-serialized PrefValues under its own key, read back by
     * lastGuestId and lastGuestOrderId.
     */
    fun saveGuestPaymentInfo(contactId: Int?, orderId: Int?) {
        val contactPrefs = shares.prefs
        val contact = PrefValues.fromText(contactId.toString())
        val contactEditor = contactPrefs.edit()
        contactEditor.putString("last_guest_contact_id", Gson().toJson(contact))
        contactEditor.apply()

        val orderPrefs = shares.prefs
        val order = PrefValues.fromText(orderId.toString())
        val orderEditor = orderPrefs.edit()
        orderEditor.putString("last_guest_order_id", Gson().toJson(order))
        orderEditor.apply()
    }

    /**
     * Removes the access token, refresh token and expiry time, so isLoggedIn turns false
     * afterwards.
     */
    fun clearTokens() {
        val tokenEditor = shares.prefs.edit()
        tokenEditor.remove("token")
        tokenEditor.apply()

        val refreshEditor = shares.prefs.edit()
        refreshEditor.remove("refresh_token")
        refreshEditor.apply()

        val expireEditor = shares.prefs.edit()
        expireEditor.remove("expire_time")
        expireEditor.apply()
    }



    fun getLanguages(context: Context?) : List<CountryCode> {
        // With no context the result is an empty list.
        context?:return  ArrayList()

        val langsString = config.languages?.supportedLangs
        val langs = ArrayList<CountryCode>()

        // Languages that LanguageUtils cannot match are left out.
        langsString?.onEach {langString ->
            LanguageUtils.findCountryCode(context, langString.language)?.let { language ->
                // Named by the language's code ("el"): the screens store the name as the language,
                // which setLanguage and the translations read as a code.
                langs.add(language.copy(name = langString.language))
            }
        }
        // The stable sort puts shorter codes first and keeps config order between codes of equal
        // length.
        return langs.sortedBy { it.name!!.length }
    }
    fun supportGuest() : Boolean {
        // False when modules or guestUser is null.
        return config.modules?.guestUser == true
    }

    /**
     * Collects [flow], catching its errors, and passes each value to [onSuccess].
     */
    suspend fun <T> call(
        flow: Flow<T>,
        onSuccess: (T) -> Unit = {}
    ) {
        // catch only handles upstream errors and ends collection without a value; an exception
        // thrown by onSuccess still reaches the caller.
        flow.catch { }.collect { onSuccess(it) }
    }
}
