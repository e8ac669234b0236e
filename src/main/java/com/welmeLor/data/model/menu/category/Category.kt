/*
 * Menu category record, selectable in Compose UI through an observable isSelected state, whose
 * depth and sorting fields are filled in later by tree helpers.
 */
package com.welmeLor.data.model.menu.category

import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.objects.images.getIconPng

data class Category(
    val id: Int?,
    val permalink:String?,
    val visible: Boolean ?,
    val parent_id: Int,
    val color:String?,
    var title:String?,
    val imgs : List<Imgs> ?,

    val resourceDrawableId: Int?,

    val description:String?,
    val c2:String?,

    /**
     * nesting level, set by runSubCategoriesOfCat
     */
    var depth: Int? = 0,

    /**
     * position in the tree, set by sortChildrenCategories
     */
    var sorting : Int = 0
): Selectable {

    override val isSelected = mutableStateOf(false)

    /**
     * Builds a visible top-level category (parent_id 0) from only an id and a title.
     */
    constructor(id : Int,title: String) : this(id,null,true,0,null,title,null,null,null,null)

    /**
     * Set once at construction: the result of getIconPng on imgs, else the drawable id as text,
     * else null.
     */
    val icon : String ? =
        imgs?.getIconPng() ?: resourceDrawableId?.toString()
}
