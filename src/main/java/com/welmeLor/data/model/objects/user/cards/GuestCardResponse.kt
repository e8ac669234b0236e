/*
 * Response carrying one card under card_data, null when absent.
 */
package com.welmeLor.data.model.objects.user.cards

import com.welmeLor.data.model.responses._base.BaseResponse

class GuestCardResponse(
    var card_data: Card? = null,
): BaseResponse()
