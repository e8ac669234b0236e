/*
 * Constrains a layout element to sit after one of two references, picked by how the user
 * registered, and centers it vertically in the parent. An instance is passed wherever a
 * ConstraintScope block is expected.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import com.welmeLor.data.model.objects.user.User
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRefs
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * ユーザーの登録方法に応じて位置を合わせる処理です。
 **/

class AccountInfoConstraint(
    private val user: User?,
    private val editCode: ConstrainedRefs,
    private val accountInfoLine: ConstrainedRefs
) : (ConstraintScope) -> Unit {
    override fun invoke(constrainScope: ConstraintScope) {
        //もしSNSでの登録の場合は、アカウント情報の行に位置を合わせる
        if (user?.social == 1) {
            // The accountInfoLine anchor is used only when social is exactly 1. A null user or any
            // other value falls through to editCode.
            constrainScope.start.linkTo(accountInfoLine.end)
        } else {
            constrainScope.start.linkTo(editCode.end)
        }

        //top・bottomを親に合わせる
        constrainScope.top.linkTo(constrainScope.parent.top)
        // Linking top and bottom to the parent's two edges centers the element vertically.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
