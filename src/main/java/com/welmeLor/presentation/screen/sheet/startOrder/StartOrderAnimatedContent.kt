/*
 * Wraps the start-order row in a ConstraintLayout that spans the full width and is padded from the
 * top by the theme's vertical spacing. Every constructor value is handed unchanged to
 * StartOrderInlinedContent, which places the children inside that layout's scope.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import theme.AppTheme

/**
 * Both MutableState values are shared with the caller, so a switch toggle written further down is
 * visible to whoever owns them.
 */
class StartOrderAnimatedContent(
    private val selectedStore: Store?,
    private val context: Context,
    private val switchChecked: MutableState<Boolean>,
    private val isOpen: Boolean?,
    private val appColor: Color,
    private val onDateAction: (String) -> Unit,
    private val config: ConfigResponse,
    private val deliverySelection: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(animatedVisibility: AnimatedVisibilityScope) {
        var modifier =
            Modifier.fillMaxWidth(1.0f).padding(top = AppTheme.dimensions().verticalSpacing)

        ConstraintLayout(modifier) {
            // The content object is created and then invoked straight away with the layout scope
            // as its receiver, because its constraint references only work inside this
            // ConstraintLayout.
            StartOrderInlinedContent(
                scope = this,
                selectedStore = selectedStore,
                context = context,
                switchChecked = switchChecked,
                isOpen = isOpen,
                appColor = appColor,
                onDateAction = onDateAction,
                config = config,
                deliverySelection = deliverySelection
            )()
        }
    }
}
