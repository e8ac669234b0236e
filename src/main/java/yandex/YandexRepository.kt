/*
 * Turns a geocoder query into a flow of Resource results: the implementation passes the Yandex API
 * call to the flow builder it inherits from FlowBuilders.
 */
package yandex

import com.welmeLor.data.model.objects.addresses.yandex.YandexResponse
import com.welmeLor.data.remote.api.yandex.YandexApiService
import helpers.FlowBuilders
import kotlinx.coroutines.flow.Flow
import resource.Resource
import settings.DefaultSettings

/** Geocoding through Yandex's geocoder: a query ("lon,lat" or an address) to the nearest house. */
interface YandexRepository {
    suspend fun geocode(query: String, apiKey: String, lang: String?): Flow<Resource<YandexResponse>>
}

class YandexRepositoryImpl(private val yandexApiService: YandexApiService) : YandexRepository, FlowBuilders() {
    /**
     * A null lang falls back to DefaultSettings.LANGUAGE before the request is made, so the
     * service always gets a language.
     */
    override suspend fun geocode(query: String, apiKey: String, lang: String?) =
        flow { yandexApiService.placeFromYandexAsync(query, apiKey, lang ?: DefaultSettings.LANGUAGE) }
}
