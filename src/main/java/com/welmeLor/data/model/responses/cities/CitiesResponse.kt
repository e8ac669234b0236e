/*
 * Response wrapper holding a list of cities that may be null.
 */
package com.welmeLor.data.model.responses.cities

import com.welmeLor.data.model.objects.addresses.City

data class CitiesResponse(
    val cities: List<City>?
)
