package navbar

import app.main.CustomiserViewModel2
import app.main.UserLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After a sign-in from the bottom bar: loads the signed-in user (and its orders) again. */
class NavBarLaunchBlock(private val viewModel: CustomiserViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserLoadCoroutine(viewModel).run()
    }
}
