package helpers

import com.google.gson.Gson
import com.welmeLor.data.model.responses._base.BaseResponse
import kotlinx.coroutines.flow.Flow
import resource.Resource
import retrofit2.Response

/**
 * Base of the repositories: turns a Retrofit call into a flow of [Resource.Loading], then
 * [Resource.Success] with the body, or [Resource.Failure] on an HTTP error, an empty or unreadable
 * body, or a failed connection.
 */
open class FlowBuilders {

    fun <T> flow(block: suspend () -> Response<T>): Flow<Resource<T>> = Companion.flow(block)

    companion object {
        fun <T> flow(block: suspend () -> Response<T>): Flow<Resource<T>> = kotlinx.coroutines.flow.flow {
            emit(Resource.Loading)
            val result: Resource<T> = try {
                val response = block()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    Resource.Success(body)
                } else {
                    Resource.Failure(errorOf(response))
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Resource.Failure(BaseResponse(error = e.message, message = e.message))
            }
            emit(result)
        }

        /** The server's error body when it reads as a BaseResponse with a message, else the HTTP status. */
        private fun errorOf(response: Response<*>): BaseResponse {
            val parsed = try {
                response.errorBody()?.string()?.let { Gson().fromJson(it, BaseResponse::class.java) }
            } catch (e: Exception) {
                null
            }
            if (parsed != null && (!parsed.message.isNullOrEmpty() || !parsed.error.isNullOrEmpty())) {
                if (parsed.message.isNullOrEmpty()) parsed.message = parsed.error
                return parsed
            }
            val text = response.message().ifEmpty { "HTTP ${response.code()}" }
            return BaseResponse(error = text, message = text)
        }
    }
}
