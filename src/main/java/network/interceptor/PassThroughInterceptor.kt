/*
 * An OkHttp interceptor stage whose response is whatever the rest of the chain returns.
 */
package network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

// Forwards every request unchanged.
class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
