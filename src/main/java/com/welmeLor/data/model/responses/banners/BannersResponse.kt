/*
 * Holds a list of banners, which is null when none is given.
 */
package com.welmeLor.data.model.responses.banners

import com.welmeLor.data.model.objects.banners.Banner

data class BannersResponse(val banners: List<Banner>?)
