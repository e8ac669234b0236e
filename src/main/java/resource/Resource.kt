package resource

import com.welmeLor.data.model.responses._base.BaseResponse

/**
 * What every repository flow emits: [Loading] while the call runs, then [Success] with the body
 * or [Failure] with the server's error (or one made from the exception).
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Failure(val error: BaseResponse?) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
