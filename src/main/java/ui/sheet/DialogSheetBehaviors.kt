/*
 * Holds a sheet dialog's settings on top of the SheetBehaviors flags: the secure-flag policy, the
 * soft-input mode, whether system-bar icons are light, and the bar colours. It also holds display
 * settings such as drag handle, header, shadow, colours and expandable height, which only the
 * secondary constructor and copy write. The bar colours are packed Compose colour values in Longs
 * and default to Color.Unspecified. equals and hashCode cover the base flags and the six
 * primary-constructor properties but not the display settings. So two instances that differ only
 * in, say, showHeader compare equal and hash alike.
 */
package ui.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy

class DialogSheetBehaviors(
    
    
    dismissible: Boolean = true,
    
    draggable: Boolean = true,
    
    hideable: Boolean = false,
    
    skipCollapsed: Boolean = false,
    
    fitToContents: Boolean = false,
    
    expandable: Boolean = true,
    
    /**
     * Policy for setting `FLAG_SECURE` on the sheet's window.
     *
     * Use this property to enable `FLAG_SECURE` in order to restrict user from taking
     * screenshots or seeing the sheet content in recent apps overview screen. By default, the
     * flag is inherited from the window of the composing view.
     */
    val dialogSecurePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    
    val softInputMode: Int = 0,
    
    val lightStatusBars: Boolean = false,
    
    val lightNavigationBars: Boolean = false,
    
    val statusBarColor: Long = Color.Unspecified.value.toLong(),
    
    val navigationBarColor: Long = Color.Unspecified.value.toLong()
)
: SheetBehaviors(
    dismissible = dismissible,
    draggable = draggable,
    hideable = hideable,
    skipCollapsed = skipCollapsed,
    fitToContents = fitToContents,
    expandable = expandable
) {
    /** Whether the dialog shows the sheet's drag handle (BottomSheetDefaults.dialogSheetBehaviors). */
    var showDragHandle: Boolean = true
        /**
         * Each display setting has a private setter, so nothing outside this class can change it
         * after construction.
         */
        private set
    var showHeader: Boolean = true
        private set
    var isShadowless: Boolean = false
        private set
    var isStatusBarEnabled: Boolean = false
        private set
    /** The back key closes the sheet even when it is not [dismissible]. */
    var shouldDismissOnBackPress: Boolean = false
        private set
    var expandableHeight: Int = 0
        private set
    /**
     * Unlike the bar colours, these two are kept as Compose Color values rather than packed Longs.
     */
    var transparentColor: Color = Color.Transparent
        private set
    var shadowColor: Color = Color.Black
        private set

    /**
     * The dialog settings as BottomSheetDefaults.dialogSheetBehaviors names them: [isExpandable]
     * is the sheet's expandable flag, [lightNavigationBar] the light navigation-bar icons, and the
     * status bar is light only when [isStatusBarEnabled].
     */
    constructor(
        showDragHandle: Boolean,
        showHeader: Boolean,
        isExpandable: Boolean,
        isShadowless: Boolean,
        isStatusBarEnabled: Boolean,
        shouldDismissOnBackPress: Boolean,
        secureFlagPolicy: SecureFlagPolicy,
        expandableHeight: Int,
        lightNavigationBar: Boolean,
        transparentColor: Color,
        shadowColor: Color,
        softInputMode: Int
    ) : this(
        expandable = isExpandable,
        dialogSecurePolicy = secureFlagPolicy,
        softInputMode = softInputMode,
        lightStatusBars = isStatusBarEnabled,
        lightNavigationBars = lightNavigationBar
    ) {
        // The delegation leaves dismissible, draggable, hideable, skipCollapsed, fitToContents and
        // both bar colours at their defaults. Only then are the display settings written.
        this.showDragHandle = showDragHandle
        this.showHeader = showHeader
        this.isShadowless = isShadowless
        this.isStatusBarEnabled = isStatusBarEnabled
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
        this.expandableHeight = expandableHeight
        this.transparentColor = transparentColor
        this.shadowColor = shadowColor
    }

    companion object {
        /**
         * Copies a [DialogSheetBehaviors] with the given [softInputMode].
         */
        
        fun copy(
            properties: DialogSheetBehaviors,
            softInputMode: Int
        ): DialogSheetBehaviors {
            // The primary constructor cannot take the display settings, so the also block copies
            // them over. Without it, the copy would fall back to their defaults, such as
            // showDragHandle true and expandableHeight 0.
            return DialogSheetBehaviors(
                dismissible = properties.dismissible,
                draggable = properties.draggable,
                hideable = properties.hideable,
                skipCollapsed = properties.skipCollapsed,
                fitToContents = properties.fitToContents,
                expandable = properties.expandable,
                dialogSecurePolicy = properties.dialogSecurePolicy,
                softInputMode = softInputMode,
                lightStatusBars = properties.lightStatusBars,
                lightNavigationBars = properties.lightNavigationBars,
                statusBarColor = properties.statusBarColor,
                navigationBarColor = properties.navigationBarColor
            ).also {
                it.showDragHandle = properties.showDragHandle
                it.showHeader = properties.showHeader
                it.isShadowless = properties.isShadowless
                it.isStatusBarEnabled = properties.isStatusBarEnabled
                it.shouldDismissOnBackPress = properties.shouldDismissOnBackPress
                it.expandableHeight = properties.expandableHeight
                it.transparentColor = properties.transparentColor
                it.shadowColor = properties.shadowColor
            }
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime classes rejects subclasses, which keeps equals symmetric.
        // The inherited flags must also pass SheetBehaviors.equals.
        if (other == null || DialogSheetBehaviors::class.java != other::class.java) return false
        if (!super.equals(other)) return false
        
        other as DialogSheetBehaviors
        
        if (dialogSecurePolicy != other.dialogSecurePolicy) return false
        if (softInputMode != other.softInputMode) return false
        if (lightStatusBars != other.lightStatusBars) return false
        if (lightNavigationBars != other.lightNavigationBars) return false
        if (statusBarColor != other.statusBarColor) return false
        if (navigationBarColor != other.navigationBarColor) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        // Mixes in the same fields that equals compares, using a multiplier of 31, so equal
        // instances get equal hashes.
        var result = super.hashCode()
        result = 31 * result + dialogSecurePolicy.hashCode()
        result = 31 * result + softInputMode
        result = 31 * result + lightStatusBars.hashCode()
        result = 31 * result + lightNavigationBars.hashCode()
        result = 31 * result + statusBarColor.hashCode()
        result = 31 * result + navigationBarColor.hashCode()
        return result
    }
    
}
