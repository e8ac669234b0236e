/*
 * A context-available listener that runs MainActivity's generated member injection through its
 * component.
 */
package app.main

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.welmeLor.ui.main.MainActivity
import com.welmeLor.ui.main.MainActivity_GeneratedInjector

/** Type 0: injects MainActivity's fields once, as soon as it has a context. */
class ContextAvailableHandler(private val activity: MainActivity, private val type: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before injecting, so a repeated context callback skips injection; any
        // type other than 0 does nothing.
        if (type == 0 && !activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(activity)
        }
    }
}
