/*
 * Click handler that launches a coroutine in the given scope and collapses the sheet inside it,
 * rather than on the caller.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.launch as launchTask
import ui.sheet.SheetState as SheetController

/**
 * スコープ上でstateの状態を変更する処理です。
 **/

class CollapseSheetOnClick(private val scope: TaskScope, private val state: SheetController?) : () -> Unit {
    override fun invoke() {
        // Each click starts a new coroutine. With a null state, the coroutine ends without doing
        // anything.
        scope.launchTask {
            //stateがある場合のみ状態を変更する
            if (state != null) {
                state.collapse()
            }
        }
    }
}
