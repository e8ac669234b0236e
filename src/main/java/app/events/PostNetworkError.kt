package app.events

import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource
import user.UserController

/** A failed call the screen can offer to retry: its error and the action that reruns it. */
class NetworkError(val failure: Resource.Failure, val retry: () -> Unit)

/** The last network failure posted and not yet handled (null when none). */
val networkErrors: MutableStateFlow<NetworkError?> = MutableStateFlow(null)

/**
 * Posts a failed call with its retry action, so the network-error prompt can rerun it.
 * userController is the session the call ran for.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PostNetworkError(failure: Resource.Failure, userController: UserController, retry: () -> Unit) {
    networkErrors.value = NetworkError(failure, retry)
}
