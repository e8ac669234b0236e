/*
 * A ComponentDialog that hosts a sheet's content in a DialogLayout inside a full-screen,
 * transparent, undimmed window. The init block sets up the window and installs the layout, copying
 * the view-tree owners from the composing view. It then applies the behaviors and routes back
 * presses to onDismissRequest. applyBehaviors can be called again later to swap the callback and
 * behaviors. Each call re-applies the secure flag, layout direction, soft-input mode and
 * system-bar appearance. Cancelling does nothing, so the dialog closes only when the caller reacts
 * to onDismissRequest.
 */
package ui.sheet

import com.welmeLor.R
import androidx.activity.ComponentDialog as BaseDialog
import androidx.activity.addCallback
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

class SheetDialog (
    onDismissRequest: () -> Unit,
    behaviors: DialogSheetBehaviors,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    uuid: UUID
) : BaseDialog(
    composeView.context,
    R.style.EdgeToEdgeFloatingDialogWindowTheme
) {
    private val dialogLayout: DialogLayout
    
    init {
        val context = context
        // A dialog built this way normally has a window; if not, error throws an
        // IllegalStateException.
        val window = window ?: error("Dialog has no window")
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // Transparent, undimmed window background.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setDimAmount(0f)
        // The window fills the screen and draws the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Lays the content out as if the navigation bar were hidden, keeping the layout stable, so
        // the sheet can draw behind the system bars.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        
        dialogLayout = DialogLayout(context, window).apply {
            // Unique tag for this dialog's layout
            setTag(R.id.compose_view_saveable_id_tag, "SheetDialog:$uuid")
            // Children are not clipped
            clipChildren = false
        }
        (window.decorView as? ViewGroup)?.let { disableClipChildren(it) }
        setContentView(dialogLayout)
        // The dialog's window is not a descendant of composeView, so without these copies Compose
        // content inside it could not find a lifecycle, ViewModel store or saved-state registry.
        dialogLayout.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        
        applyBehaviors (
            onDismissRequest = onDismissRequest,
            behaviors = behaviors,
            
            layoutDirection = layoutDirection
        )
        
        // The callback reads the onDismissRequest property each time it runs, so a callback
        // swapped in later by applyBehaviors is used. It is tied to the dialog's lifecycle.
        onBackPressedDispatcher.addCallback(this) { this@SheetDialog.onDismissRequest() }
    }
    
    
    /**
     * These initializers run after the init block. They store the same constructor arguments that
     * applyBehaviors already wrote there.
     */
    var onDismissRequest = onDismissRequest
    var behaviors = behaviors
        private set
    
    
    fun applyBehaviors(
        onDismissRequest : () -> Unit,
        behaviors : DialogSheetBehaviors,
        layoutDirection: LayoutDirection
    ) {
        this.onDismissRequest = onDismissRequest
        this.behaviors = behaviors
        
        // Window flags that need to be updated are : FLAG_SECURE
        val secureFlagEnabled = (composeView.rootView.layoutParams as? WindowManager.LayoutParams)
            ?.let { (it.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0 }
            ?: false
        // Update the secure flag, if needed
        val shouldApplySecureFlag =
            when (behaviors.dialogSecurePolicy) {
                SecureFlagPolicy.SecureOff -> false
                SecureFlagPolicy.SecureOn -> true
                // Inherit copies FLAG_SECURE from the composing view's root window parameters. If
                // those are not WindowManager.LayoutParams, the result is false.
                SecureFlagPolicy.Inherit -> secureFlagEnabled
            }
        // setFlags only changes the bits in the mask. With FLAG_SECURE as the mask, passing the
        // flag sets it and passing its inverse clears it, leaving every other flag untouched.
        window!!.setFlags(
            if (shouldApplySecureFlag) {
                WindowManager.LayoutParams.FLAG_SECURE
            } else {
                WindowManager.LayoutParams.FLAG_SECURE.inv()
            },
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        // Maps the Compose direction onto the View constant so that RTL layouts mirror inside the
        // dialog.
        dialogLayout.layoutDirection =
            when(layoutDirection)
            {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        
        window?.apply {
            setSoftInputMode(behaviors.softInputMode)
            setStatusBarColor(Color(behaviors.statusBarColor.toULong()).toArgb())
            setNavigationBarColor(Color(behaviors.navigationBarColor.toULong()).toArgb())
            val decor = decorView
            // The insets controller picks the implementation by API level.
            val appearance = WindowCompat.getInsetsController(this, decor)
            // These flags choose dark icons for a light bar when true; lightStatusBars comes from
            // isStatusBarEnabled when the secondary constructor is used.
            appearance.isAppearanceLightStatusBars = behaviors.lightStatusBars
            appearance.isAppearanceLightNavigationBars = behaviors.lightNavigationBars
        }
        
        
    }
    
    /**
     * Dialog paths such as a touch outside with cancel-on-touch-outside enabled call cancel, which
     * therefore leaves the dialog open.
     */
    override fun cancel() {
        // Prevents the dialog from dismissing itself
        return
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Dialog.onTouchEvent returns true for an outside touch that would cancel the dialog. Only
        // then, and only if the behaviors are dismissible, is the dismiss callback asked to act.
        val result = super.onTouchEvent(event)
        if (result && behaviors.dismissible) {
            onDismissRequest()
        }
        return result
    }
    
    
    companion object {
        /**
         * Turns off clipping down the tree but stops at the DialogLayout, so its own descendants
         * keep their settings. For example, decorView → FrameLayout → DialogLayout leaves all
         * three unclipped while the DialogLayout's children are untouched.
         */
        fun disableClipChildren(v: ViewGroup) {
            v.setClipChildren(false)
            if (v is DialogLayout) return
            val count = v.getChildCount()
            for (i in 0 until count) {
                val child = v.getChildAt(i)
                if (child is ViewGroup) {
                    disableClipChildren(child)
                }
            }
        }
    }
    
    
}
