/*
 * Handles edits to the address comment. It stores the text in comment and on the cart's address,
 * keeps a trimmed copy in trimmedState and sets both flags from the same check. Then it calls
 * onValueChange with true when not in a bottom sheet.
 */
package address.form

import androidx.compose.runtime.MutableState
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse

class CommentsFieldHandler(
    val config: ConfigResponse?,
    val comment: MutableState<String>,
    val commentsValidState: MutableState<Boolean>,
    val addressHolder: CartState,
    val onValueChange: (onClick: Boolean) -> Unit,
    val bottomSheet: Boolean,
    val trimmedState: MutableState<String?>,
    val trimmedComment: MutableState<Boolean>,
): (String) -> Unit {
    override fun invoke(data: String) {
        comment.value = data
        // With comments validation on, whitespace-only text counts as empty through isBlank.
        // Otherwise isEmpty is used, so only a zero-length comment raises the flags.
        config?.modules?.addressFormValidation?.comments?.takeIf { it.hasError }?.let {
            commentsValidState.value = comment.value.isBlank()
            val value = comment.value
            val isValid = comment.value.isBlank()
            trimmedState.value = value.trim()
            addressHolder.address?.comments = value
            trimmedComment.value = isValid
        }?: kotlin.run {
            commentsValidState.value = comment.value.isEmpty()
            val value = comment.value
            val isValid = value.isEmpty()
            trimmedState.value = value.trim()
            addressHolder.address?.comments = value
            trimmedComment.value = isValid
        }
        onValueChange(bottomSheet.not())
    }


}
