/*
 * Base activity that lazily builds one Hilt activity component manager, exposes that manager's
 * component, and routes default view model creation through Hilt's activity factory. When the
 * application is itself a component manager, onCreate takes the saved-state handle holder from the
 * manager, and onDestroy clears it. A context-available listener is registered in the initializer,
 * so it is in place before any lifecycle callback runs.
 */
package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.welmeLor.ui.main.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectedActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    var contextAwareReference: SavedStateHandleHolder? = null
    @Volatile @JvmField var manager: ActivityComponentManager? = null
    /**
     * Double-checked locking: manager is volatile and read again under _lock, so concurrent
     * callers create only one ActivityComponentManager.
     */
    fun getManager(): ActivityComponentManager {
        var result = manager
        if (result == null) {
            synchronized(_lock) {
                result = manager
                if (result == null) {
                    result = ActivityComponentManager(this)
                    manager = result
                }
            }
        }
        return result!!
    }
    final override fun generatedComponent(): Any {
        return getManager().generatedComponent()
    }
    /**
     * Wraps the activity's own default factory, so Hilt supplies the view models it knows and the
     * rest fall back to that factory.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(this,
        super.defaultViewModelProviderFactory)
    override fun onCreate(inputHolder: Bundle?) {
        super.onCreate(inputHolder)
        val application = application
        if (application is GeneratedComponentManager<*>) {
            // fetches the retained holder (from the retained component's view model) and hands it
            // the creation extras
            contextAwareReference = getManager().savedStateHandleHolder
            // setExtras runs only when the holder reports isInvalid; the !! relies on the manager
            // returning a non-null holder.
            if (contextAwareReference!!.isInvalid) contextAwareReference!!.setExtras(defaultViewModelCreationExtras)
        }
    }
    final override fun onDestroy() {
        super.onDestroy()
        val holder = contextAwareReference
        // Nothing is cleared when onCreate skipped the holder because the application was not a
        // component manager.
        if (holder != null) holder.clear()
    }
    val _lock = Any()
    var injected = false
    init {
        // The listener is added at construction, before onCreate makes the context available, and
        // receives this instance as MainActivity with type 0.
        addOnContextAvailableListener(ContextAvailableHandler(this as MainActivity, 0))
    }
}
