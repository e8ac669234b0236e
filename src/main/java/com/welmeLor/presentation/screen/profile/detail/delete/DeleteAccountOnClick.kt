/*
 * Click handler for account deletion. Users registered by social login trigger the delete callback
 * immediately; all others must first pass a non-blank password check, which also sets the shared
 * error flag.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import com.welmeLor.data.model.objects.user.User
import androidx.compose.runtime.MutableState as ValueState


/**
 * アカウント削除を行う際のOnClickの処理です。
 **/

class DeleteAccountOnClick constructor(
    private val user: User?,
    private val onDeleteAction: (password: String) -> Unit,
    private val passWord: ValueState<String>,
    private val isPassWordError: ValueState<Boolean>
) : () -> Unit {
    override fun invoke() {
        //SNSでの登録
        if (user?.social == 1) {
            // An empty string is sent because these users give no password, and the error flag is
            // left unchanged.
            onDeleteAction("")
            return
        }

        //エラーチェック
        isPassWordError.value = passWord.value.isBlank()

        //エラーがなければ入力されたパスワードで削除処理を呼ぶ
        if (!isPassWordError.value) {
            // For example, "  " is blank, so the flag becomes true and the callback is skipped;
            // "abc" clears the flag and is sent as-is.
            onDeleteAction(passWord.value)
        }
    }
}
