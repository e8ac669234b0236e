/*
 * Holds a product's id and its list of size strings, both of which may be null.
 */
package com.welmeLor.data.model.menu.offers.guided

data class Prod(
	val id: Int?,
	val sizes: List<String>?
)
