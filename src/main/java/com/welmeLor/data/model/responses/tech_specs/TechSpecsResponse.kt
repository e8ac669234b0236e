/*
 * Holds the TechSpec list that Gson reads from the tech_specs key, on top of whatever BaseResponse
 * carries.
 */
package com.welmeLor.data.model.responses.tech_specs

import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.menu.tech_specs.TechSpec
import com.welmeLor.data.model.responses._base.BaseResponse

data class TechSpecsResponse(
        @SerializedName("tech_specs") val techSpecs: List<TechSpec>?
) : BaseResponse()
