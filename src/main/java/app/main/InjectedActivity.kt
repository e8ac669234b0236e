package app.main

import android.os.Bundle
import androidx.lifecycle.Y_2
import app.activity.HiltSplashBase
import com.welmeLor.ui.main.MainActivity

abstract class InjectedActivity : HiltSplashBase(), ga.b_2<Any> {
    var contextAwareReference: X7.n_2? = null
    @Volatile var manager: ea.b_2? = null
    /**
     * Double-checked locking: manager is volatile and read again under _lock, so concurrent
     * callers create only one ea.b_2.
     */
    fun getManager(): ea.b_2 {
        var result = manager
        if (result == null) {
            synchronized(_lock) {
                result = manager
                if (result == null) {
                    result = ea.b_2(this)
                    manager = result
                }
            }
        }
        // Both branches assign result before this point, so it is never null here.
        return result!!
    }
    final override fun a(): Any {
        return getManager().a()
    }
    final override fun getDefaultViewModelProviderFactory(): Y_2 = s8.b_2.o(this,
        super.getDefaultViewModelProviderFactory())
    override fun onCreate(inputHolder: Bundle?) {
        super.onCreate(inputHolder)
        val application = application
        if (application is ga.b_2<*>) {
            // fetches the retained holder view model and hands it the creation extras
            val hidden = getManager().u as ea.b_2
            val castedActivity = hidden.t as d.n_2
            val factory = da.c_2(hidden.u as d.n_2, 1)
            val lookup = e8.m_2(castedActivity.viewModelStore, factory,
                castedActivity.defaultViewModelCreationExtras)
            val modelClass = ea.d_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows ViewModelProvider's default key format, so this lookup returns the
            // same instance as a plain lookup by class.
            val viewModel = lookup.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
            contextAwareReference = (viewModel as ea.d_2).b
            // Extras are set only when empty, so the retained holder keeps the first extras until
            // onDestroy clears them.
            if (contextAwareReference!!.r == null) contextAwareReference!!.r = defaultViewModelCreationExtras
        }
    }
    final override fun onDestroy() {
        super.onDestroy()
        val holder = contextAwareReference
        // Clearing this lets the next activity instance supply its own creation extras.
        if (holder != null) holder.r = null
    }
    val _lock = Any()
    var injected = false
    init {
        // Only MainActivity may extend this class; the cast throws for any other subclass.
        addOnContextAvailableListener(ContextAvailableHandler(this as MainActivity, 0))
    }
}
