/*
 * Carries the image base URL that configImagesBaseURl prepends to paths.
 */
package com.welmeLor.data.model.menu

data class MenuConfig(
    val base_image: String?
)
