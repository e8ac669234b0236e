package com.welmeLor.presentation.screen.profile.detail.delete

import com.welmeLor.data.model.objects.user.User
import constraint.ConstrainedRefs
import constraint.ConstraintScope

/**
 * ユーザーの登録方法に応じて位置を合わせる処理です。
 **/

class AccountInfoConstraint(
    private val user: User?,
    private val editCode: ConstrainedRefs,
    private val accountInfoLine: ConstrainedRefs
) : (ConstraintScope) -> Unit {
    /**
     * A null user counts as non-social, so start follows editCode.end. Only social == 1 anchors
     * start to accountInfoLine.end instead.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        //もしSNSでの登録の場合は、アカウント情報の行に位置を合わせる
        if (user?.social == 1) {
            constrainScope.startAnchor.addAnchorConstraint(accountInfoLine.end)
        } else {
            constrainScope.startAnchor.addAnchorConstraint(editCode.end)
        }

        //top・bottomを親に合わせる
        constrainScope.topAnchor.addEdgeConstraint(constrainScope.parent.top)
        constrainScope.bottomAnchor.addEdgeConstraint(constrainScope.parent.bottom)
    }
}
