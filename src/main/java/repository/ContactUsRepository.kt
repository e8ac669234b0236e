/*
 * Declares the contact-us data operations and implements them over `ContactUsApiService`. Each
 * implementation hands the matching API call as the block of the `flow` builder it inherits from
 * `FlowBuilders`. That builder's result type is what the methods return.
 */
package repository

import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.contact_us.ComplainsResponse
import com.welmeLor.data.model.responses.stores.StoresResponse
import com.welmeLor.data.remote.api.ContactUsApiService
import helpers.FlowBuilders
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** The contact-us form: its complaint types, the stores to pick and the sending. */
interface ContactUsRepository {
    /**
     * The request is passed to the service unchanged.
     */
    suspend fun contactUs(request: ContactUsRequest): Flow<Resource<BaseResponse>>
    suspend fun getComplainTypes(): Flow<Resource<ComplainsResponse>>
    suspend fun getStores(): Flow<Resource<StoresResponse>>
}

/**
 * Because the `Flow` builder is not imported here, `flow` resolves to the `FlowBuilders` member.
 */
class ContactUsRepositoryImpl(private val contactUsApiService: ContactUsApiService) : ContactUsRepository, FlowBuilders() {
    /**
     * The expression bodies infer their types from the inherited `flow`, which must match the
     * interface's `Flow<Resource<...>>` results.
     */
    override suspend fun contactUs(request: ContactUsRequest) = flow { contactUsApiService.contactUs(request) }

    override suspend fun getComplainTypes() = flow { contactUsApiService.getComplainTypes() }

    override suspend fun getStores() = flow { contactUsApiService.getStores() }
}
