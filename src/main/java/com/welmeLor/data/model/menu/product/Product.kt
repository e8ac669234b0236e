package com.welmeLor.data.model.menu.product

import serialization.FieldAlias

import text.SpanStyleRange
import text.AnnotatedTextBuilder
import text.AnnotatedText

import state.MutableState
import state.ComposeUtils
import state.EmptyMarker

import font.FontWeightStyle

import units.nsp

import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantity
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.isSingleUse
import com.welmeLor.data.model.menu.tech_specs.TechSpec
import com.welmeLor.data.model.objects._options.Quantable
import com.welmeLor.data.model.objects._options.Selectable
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.responses.CalculateItem

import ui.AppColors

/**
 * A menu product as received from the backend, together with its
 * selection state and quantity ([Selectable], [Quantable]).
 */
data class Product(
    val id: Int,
    var custom: Custom? = null,
    val perma_name: String?,
    val featured: Boolean?,
    val featured_ordering: Int?,
    val title: String?,
    val description: String? = "",
    val content: String?,
    val customizable: Boolean?,
    val serialized: Boolean?,
    val imgs: List<Imgs>?,
    var specs: List<Spec>?,
    var raw_materials: List<RawMaterial>?,
    val cats: List<Int>?,
    val tags: List<Int>?,
    val related: List<Int>?,
    @FieldAlias("mats_max") val matsMax: Int?,
    val hidden: Boolean?,
    val mgmin: List<Mgmin>?,
    val group_quantities: List<GroupQuantity>?,
    var mats: List<RawMaterial>?,
    val percent_vat: Double?,
    val catch_weight: Boolean?,
    var free_mats: Int? = null,
    var keywords: String? = null,
    var comment: String? = null,
    var sorting: Int = 0,
    var visibleCat: Int? = null,
    var favoriteRawMaterials: List<RawMaterial>? = ArrayList(),
    var isAutoItem: Boolean = false,
    override var quantity: Double? = null,
) : Selectable, Quantable {

    override val isSelected: MutableState<Boolean> = ComposeUtils.mutableStateOf(false, EmptyMarker.INSTANCE)

    /**
     * A null spec, or a spec without images, falls back to the default images.
     */
    fun findSelectedImgs(spec: Spec?): List<Imgs>? {
        return spec?.imgs ?: findDefaultImgs
    }

    /**
     * Uses the default spec's images, falling back to the product's own images.
     */
    val findDefaultImgs: List<Imgs>?
        get() = findDefaultImgsSpec(this)?.imgs ?: imgs

    val findSelectedImgs: List<Imgs>?
        get() = findSelectedSpec(this)?.imgs ?: findDefaultImgs

    fun getDescription(menu: Menu?): AnnotatedText {

        val builder = AnnotatedTextBuilder()
        // Builds, for example, "Cheese, Tomato, -Onion, +2x Bacon": defaults joined by ", ", then
        // each removed item as ", -name" and each extra as ", +qty name".
        val annotated = AnnotatedTextBuilder().apply {
            // Separator between ingredients, always in the default ingredient style
            fun appendComma() {
                // The comma pushes its own default style inside any removed or extra style, so
                // only the ingredient text takes the removed or extra color.
                val styleIndex = pushStyle(
                    SpanStyleRange(
                        AppColors.defaultIngredient,
                        14.nsp,
                        FontWeightStyle.normal
                    )
                )
                // finally pops the style even if append throws, keeping every push matched by a
                // pop.
                try {
                    append(",")
                } finally {
                    pop(styleIndex)
                }
            }

            getDefaultRawMaterials().forEachIndexed { index, it ->
                val test = menu?.raw_materials?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull { raw -> raw.id == it.id }?.title ?: ""
                if (test.isNotEmpty()) {
                    val styleIndex = pushStyle(
                        SpanStyleRange(
                            AppColors.defaultIngredient,
                            14.nsp,
                            FontWeightStyle.normal
                        )
                    )
                    try {
                        append(if (getDefaultRawMaterials().lastIndex == index) test else "$test, ")
                    } finally {
                        pop(styleIndex)
                    }
                }
            }
            if (getRemovedRawMaterials().isNotEmpty()) {
                getRemovedRawMaterials().forEach {
                    menu?.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.firstOrNull { raw -> raw.id == it.id }?.run {
                            // Removed single-use ingredients are not listed.
                            if (!isSingleUse(this, menu, this@Product)) {
                                this.title?.run {
                                    val styleIndex = pushStyle(
                                        SpanStyleRange(
                                            AppColors.removedIngredient,
                                            14.nsp,
                                            FontWeightStyle.normal
                                        )
                                    )
                                    try {
                                        appendComma()
                                        append(" -$this")
                                    } finally {
                                        pop(styleIndex)
                                    }
                                }
                            }
                        }
                }
            }
            if (getExtraRawMaterials().isNotEmpty()) {
                getExtraRawMaterials().forEach { raw ->
                    val title = raw.groupQuantityData?.title ?: raw.quantity?.run {
                        "${this.toInt()}x"
                    }
                    menu?.raw_materials?.takeIf { it.isNotEmpty() }
                        ?.find { it.id == raw.id }?.title?.run {
                            val styleIndex = pushStyle(
                                SpanStyleRange(
                                    AppColors.extraIngredient,
                                    14.nsp,
                                    FontWeightStyle.normal
                                )
                            )
                            try {
                                appendComma()
                                append(" +${if (title == null) "" else "$title "}$this")
                            } finally {
                                pop(styleIndex)
                            }
                        }
                }
            }
        }
        // The whole styled text is copied into a second builder before being returned.
        builder.append(annotated.toAnnotatedString())

        return builder.toAnnotatedString()
    }

    /** Ingredients kept at their default quantity. */
    fun getDefaultRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) == (it.defaultquantity ?: 0.0)
        }?.toList() ?: raw_materials?.filter { mat_item ->
            mats?.any { defaultRaw ->
                defaultRaw.id == mat_item.id
            } ?: false
        }?.toList() ?: ArrayList()

    /** Ingredients added above their default quantity. */
    fun getExtraRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) > (it.defaultquantity ?: 0.0)
        }?.toList() ?: mats?.filter { mat_item ->
            !(raw_materials?.any { defaultRaw ->
                defaultRaw.id == mat_item.id
            } ?: false)
        }?.toList() ?: ArrayList()

    /** Ingredients lowered below their default quantity. */
    fun getRemovedRawMaterials(): List<RawMaterial> =
        calculatedItem?.mats?.filter {
            (it.quantity ?: 0.0) < (it.defaultquantity ?: 0.0)
        }?.toList() ?: raw_materials?.filter { mat_item ->
            !(mats?.any { selectedRaw ->
                selectedRaw.id == mat_item.id
            } ?: false)
        }?.toList() ?: ArrayList()

    /**
     * True even when the list is empty.
     */
    val hasTechSpecs: Boolean
        get() = techSpecs != null
    /**
     * Set from outside; true once a favorite is attached.
     */
    val hasFavorite: Boolean
        get() = favoriteProduct != null

    val cartTitle: String
        get() {
            var titleComplete: String = title ?: ""
            // With a single spec the plain title is used. With several, the spec whose id equals
            // the calculated item's id is appended, e.g. "Pizza Large". If none matches, the
            // result keeps a trailing space, e.g. "Pizza ".
            if (specs.orEmpty().isNotEmpty()) {
                if (specs?.size == 1) {
                    titleComplete = title ?: ""
                } else {
                    titleComplete =
                        "${title ?: ""} ${specs.takeIf { !it.isNullOrEmpty() }?.find { it.id == calculatedItem?.id }?.title ?: ""}"
                }
            }
            return titleComplete
        }


    override fun toString(): String {
        return "Product(id=$id, custom=$custom, perma_name=$perma_name, featured=$featured, featured_ordering=$featured_ordering, title=$title, description=$description, content=$content, customizable=$customizable, serialized=$serialized, imgs=$imgs, specs=$specs, raw_materials=$raw_materials, cats=$cats, tags=$tags, related=$related, matsMax=$matsMax, hidden=$hidden, mgmin=$mgmin, group_quantities=$group_quantities, mats=$mats, percent_vat=$percent_vat, catch_weight=$catch_weight, free_mats=$free_mats, keywords=$keywords, comment=$comment, sorting=$sorting, visibleCat=$visibleCat, favoriteRawMaterials=$favoriteRawMaterials, isAutoItem=$isAutoItem, quantity=$quantity)"
    }

    /**
     * These body properties are not constructor parameters, so data-class copy(), componentN() and
     * toString() never carry them. A copied product starts with no calculated item, offer index or
     * favorite.
     */
    var calculatedItem: CalculateItem? = null
    var techSpecs: List<TechSpec>? = null
    /**
     * Takes part in equals, so the same product from different offers compares unequal.
     */
    var offerIndex: Int? = null
    var customizers: List<Customizer>? = null
    var favoriteProduct: FavoriteProduct? = null
    var isFromOffer = false
    var isFromUpsell = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact Product instances compare equal, never subclasses or other types. Display
        // fields such as title or description are ignored; only identity, selection and quantity
        // count.
        if (other?.javaClass != Product::class.java) return false

        other as Product

        if (id != other.id) return false
        if (mats != (other.mats ?: emptyList())) return false
        if (quantity != other.quantity) return false
        if (offerIndex != other.offerIndex) return false
        if (findSelectedSpec(this) != findSelectedSpec(other)) return false
        if (calculatedItem != other.calculatedItem) return false
        if (favoriteProduct?.f_id != other.favoriteProduct?.f_id) return false

        return true
    }

    /**
     * Only the id is hashed, which keeps equal products in the same bucket, because equals always
     * requires the same id. Variants of one product with different mats collide but still compare
     * unequal.
     */
    override fun hashCode(): Int {
        return id
    }

}
