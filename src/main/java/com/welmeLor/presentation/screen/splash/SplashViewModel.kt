/*
 * Loads the splash screen's data at construction, in a fixed order: fetch the config, store it as
 * JSON in shared preferences under "config", request translations for the config's languages, then
 * set up locales and register one string map per supported locale. Each request raises the shared
 * isLoading flag while it runs. A failure of either request clears the flag and emits a
 * SnackBarError event. A config failure stops the chain, so no translations are requested.
 */
package com.welmeLor.presentation.screen.splash

import result.ViewModelResult
import androidx.core.text.TextUtilsCompat
import device.DeviceController
import settings.DefaultSettings
import prefs.SharedPrefs
import datasource.GeneralRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import event.ViewEvent
import app.events.SessionViewModel
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.objects.translations.Translation
import com.welmeLor.data.model.requests.translations.TranslationsRequest
import com.welmeLor.util.FlavorUtils
import com.google.gson.Gson
import locale.LocaleManager as Localization
import i18n.LocaleRegistry as LocaleStrings
import kotlinx.coroutines.launch
import java.util.Locale

class SplashViewModel (
    private val shares: SharedPrefs,
    private val generalRepository: GeneralRepository,
    val deviceController: DeviceController
): SessionViewModel<ViewModelResult, SplashViewModel.SplashViewEvent>(shares){

    /**
     * getConfig is called with false, so the dark-mode colour override in the Success branch is
     * skipped on this path.
     */
    init {
        getConfig(false)
    }
    /**
     * Every incoming view event is ignored.
     */
    override fun onTriggerEvent(event: SplashViewEvent) {

    }

    /**
     * Events sent to the view; the message is nullable because it comes from an optional error.
     */
    sealed class SplashViewEvent : ViewEvent {
        class SnackBarError(val message: String?) : SplashViewEvent()

    }

    /**
     * This is the state before any request; the first step of getConfig sets loading to true.
     */
    override fun createInitialState(): ViewModelResult {
        return ViewModelResult(false, null);
    }





    /**
     * isDarkMode only affects whether the stored config's colour is replaced before saving.
     */
    private fun getConfig(isDarkMode: Boolean) {

        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true
                )
            }
            // Each Resource emission updates the state, so loading can be set true more than once
            // before a terminal Success or Failure.
            generalRepository.getConfig().collect {
                when (it) {
                    is Failure -> {
                        // A config failure clears loading and sends a snackbar; translations are
                        // never requested.
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        setEvent(SplashViewEvent.SnackBarError(it.error?.message))
                    }
                    is Loading -> {
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }
                    is Success -> {
                        val config = it.data
                        // Both the dark-mode argument and the flavor flag must be true; otherwise
                        // the colour from the repository is stored unchanged.
                        if(isDarkMode && FlavorUtils.colorWhiteDueToDarkThemeApp) {
                            config.styles?.color = "#7d7e7f"
                        }
                        // The config is saved before translations are requested; apply() writes to
                        // disk asynchronously, but the in-memory prefs see the new value at once.
                        val config2 = Gson().toJson(config)
                        shares.prefs.edit().apply {
                            putString("config", config2)
                            apply()
                        }
                        // A null languages object gives an empty list, and the translations
                        // request is still sent with it.
                        val listLang = it.data.languages?.langs() ?: listOf()
                        getTrans(TranslationsRequest(listLang.toMutableList()))
                    }
                }
            }
        }

    }


    /**
     * English is the fallback only when languages or supportedLangs is null; an empty
     * supportedLangs list is returned as it is, so no locale is registered.
     */
    private fun getListLocale(): List<Locale> {
        val languages = config.languages
        return languages?.supportedLangs ?: listOf(Locale.ENGLISH)
    }

    /**
     * Runs only after a successful config. On Success, setLanguages runs before the state update,
     * so the string maps are registered before the view sees translationsResponse.
     */
    private fun getTrans(translationsRequest: TranslationsRequest) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                        isLoading = true,
                )
            }
            generalRepository.getTrans(translationsRequest)
                .collect { dataState ->
                    when (dataState) {
                        is Loading -> {
                            setState {
                                currentState.copy(
                                    isLoading = true,

                                )
                            }
                        }
                        is Success-> {
                            setLanguages(dataState.data.translations)
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    translationsResponse = dataState.data
                                )
                            }
                        }
                        is Failure -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,

                                )
                            }
                            setEvent(SplashViewEvent.SnackBarError(dataState.error?.message))
                        }

                    }
            }
        }
    }

    /**
     * Must run before the string maps are registered, because setLanguages iterates the
     * supportedLocales assigned here.
     */
    private fun initRestringLanguages() {

        Localization.supportedLocales = getListLocale()

        // A missing preference uses DefaultSettings.LANGUAGE, and a null result becomes "", which
        // gives Locale("").
        val currentLocale = (shares.prefs.getString("key_language", DefaultSettings.LANGUAGE) ?: "")
        val locale = Locale(currentLocale)
        // The locale is captured before the new settings are applied, so a change can be detected
        // afterwards.
        val referenceLocale = Localization.currentLocale()
        Localization.selectedLocale = (locale)
        Localization.usesSystemLocale = false
        // Layout direction comes from the device default locale, not the selected one, so a
        // right-to-left device keeps right-to-left layout even when a left-to-right language is
        // selected.
        val layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        Localization.layoutDirection = (layoutDirection)
        val newReferenceLocale = Localization.currentLocale()

        // Listeners are notified only when the resolved locale actually differs, so reselecting
        // the same language causes no callback.
        if (newReferenceLocale != referenceLocale) {
            Localization.listeners.forEach { it.onLocaleChanged() }
        }


    }



    /**
     * Builds one insertion-ordered map per language from the translations. Entries with an empty
     * key are skipped. A repeated key overwrites the earlier value but keeps its first position.
     */
    private fun setLanguages(translations: List<Translation>) {
        initRestringLanguages()
        val mapEN = LinkedHashMap<String, String>()
        val mapHY = LinkedHashMap<String, String>()
        val mapKA = LinkedHashMap<String, String>()
        val mapGR = LinkedHashMap<String, String>()
        val mapKZ = LinkedHashMap<String, String>()
        val mapKG = LinkedHashMap<String, String>()
        val mapRU= LinkedHashMap<String, String>()
        val mapSQ= LinkedHashMap<String, String>()
        val mapES = LinkedHashMap<String, String>()
        val mapUK = LinkedHashMap<String, String>()
        val mapPT= LinkedHashMap<String, String>()
        val mapUZ= LinkedHashMap<String, String>()
        val mapFI= LinkedHashMap<String, String>()
        val mapBG= LinkedHashMap<String, String>()
        translations.forEach {
            if (it.key.isNotEmpty()) {
                mapEN.put(it.key, it.values.en)
                mapGR.put(it.key, it.values.gr)
                mapKZ.put(it.key, it.values.kz)
                mapKG.put(it.key, it.values.kg)
                mapRU.put(it.key, it.values.ru)
                mapSQ.put(it.key, it.values.sq)
                mapES.put(it.key, it.values.es)
                mapUK.put(it.key, it.values.uk)
                mapHY.put(it.key, it.values.hy)
                mapKA.put(it.key, it.values.ka)
                mapPT.put(it.key, it.values.pt)
                mapUZ.put(it.key, it.values.uz)
                mapFI.put(it.key, it.values.fi)
                mapBG.put(it.key, it.values.bg)

            }
        }

        // Locales are matched by their full language tag, so Locale("el") gives "el" and gets
        // mapGR, while Locale("en", "US") gives "en-US", matches no branch and gets no map.
        Localization.supportedLocales.forEach {

            when (it.toLanguageTag()) {

                "el" -> {
                    // Greek
                    LocaleStrings.put(it, mapGR)
                }
                "en" -> {
                    // English
                    LocaleStrings.put(it, mapEN)
                }
                "kz" -> {
                    LocaleStrings.put(it, mapKZ)
                }
                "kg" -> {
                    LocaleStrings.put(it, mapKG)
                }
                "ru" -> {
                    LocaleStrings.put(it, mapRU)
                }
                "sq" -> {
                    LocaleStrings.put(it, mapSQ)
                }
                "uk" -> {
                    LocaleStrings.put(it, mapUK)
                }
                "es" -> {
                    LocaleStrings.put(it, mapES)
                }
                "hy" -> {
                    LocaleStrings.put(it, mapHY)
                }
                "ka" -> {
                    LocaleStrings.put(it, mapKA)
                }
                "pt" -> {
                    LocaleStrings.put(it, mapPT)
                }
                "uz" -> {
                    LocaleStrings.put(it, mapUZ)
                }
                "fi" -> {
                    LocaleStrings.put(it, mapFI)
                }
                "bg" -> {
                    LocaleStrings.put(it, mapBG)
                }
            }
        }
    }


}
