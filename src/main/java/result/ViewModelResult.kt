package result

import com.welmeLor.data.model.responses.translations.TranslationsResponse
import state.ViewState

/** The splash screen's state: loading, and the translations once they have come. */
data class ViewModelResult(
    val isLoading: Boolean = false,
    val translationsResponse: TranslationsResponse? = null,
) : ViewState
