/*
 * Treats a flat list of categories as a tree linked from parent_id to id, where parent_id 0 marks
 * a top-level entry. Ancestor and descendant lookups recurse by searching the whole list again at
 * each level. runSubCategoriesOfCat and sortChildrenCategories write depth and sorting back into
 * the categories they visit, and getCategoryAllProducts combines descendant and ancestor lookups
 * to gather copied products.
 */
package com.welmeLor.data.model.menu.category

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.copiedProduct

/**
 * collects all ancestors of [this], walking up by parent_id
 * until no parent is found
 * */
fun Category.allParentCategoriesOfCat(categories: List<Category>?) : List<Category> {
    val allParents = mutableListOf<Category>()

    // A null or empty list gives no parent and so an empty result; otherwise the first category
    // whose id equals parent_id wins.
    val fatherOfCat = categories?.takeIf { it.isNotEmpty() }?.firstOrNull { e-> parent_id == e.id}

    fatherOfCat?.let { fCat ->
        allParents.add(fCat)
        allParents.addAll(fCat.allParentCategoriesOfCat(categories))
    }

    // The nearest ancestor comes first: for 5 under 3 under 1, where 1 has no parent in the list,
    // the result is [3, 1].
    return allParents.distinct().toMutableList()
}

/**
 * get parents of list
 * */
fun List<Category>.allParentCategoriesOfCat(categories: List<Category>?) : List<Category> {
    val allParents = mutableListOf<Category>()

    forEach { thisCategory->
        /**
         * check if parent
         * */
        if(thisCategory.isParent()) {
            allParents.add(thisCategory)
        } else {
            allParents.addAll(
                thisCategory.allParentCategoriesOfCat(categories)
            )
        }
    }

    return allParents
}

fun Category.allSubCategoriesOfCat(categories: List<Category>?) : List<Category> =
    mutableListOf<Category>().run {
        categories?.forEach { subCat->
            if(subCat.parent_id == id && subCat.id != id) {
                add(subCat)
                val subCatsOfSubCat = subCat.allSubCategoriesOfCat(categories)
                addAll(
                    subCatsOfSubCat
                )
            }
        }

        distinct().toMutableList()
    }


fun Category.allSubCategoriesOfCatAndParent(categories: List<Category>?) : List<Category> =
    mutableListOf<Category>().run {
        categories?.forEach { subCat->
            if(subCat.parent_id == id && subCat.id != id) {
                add(subCat)
                val subCatsOfSubCat = subCat.allSubCategoriesOfCat(categories)
                addAll(
                    subCatsOfSubCat
                )
            }
        }

        // Inserted before distinct, which keeps first occurrences, so the receiver always leads
        // the result.
        add(0 ,this@allSubCategoriesOfCatAndParent)
        distinct().toMutableList()
    }



/**
 * from [this] Category , loop on rawMaterials and return copies of the rawMaterials whose cats contain this Category's id
 * */
fun Category.findRawMaterials(menuRawMaterials: List<com.welmeLor.data.model.menu.raw_material.RawMaterial?>?): MutableList<com.welmeLor.data.model.menu.raw_material.RawMaterial> {
    val rawmaterials = mutableListOf<com.welmeLor.data.model.menu.raw_material.RawMaterial>()
    menuRawMaterials?.forEach {nullableRawMaterial->
        nullableRawMaterial?.let { rawMaterial->
            if(rawMaterial.cats?.contains(id)==true)
            {
                rawmaterials.add(
                    rawMaterial.copy()
                )
            }
        }
    }
    return rawmaterials
}




fun Category.firstVisbleParentOfCat(categories: List<Category>?) : Category {
    // Only visible == true stops the climb, so null counts as hidden; when no parent is found, the
    // last category reached is returned even if it is hidden.
    if(visible == true) return this

    val fatherOfCat = categories?.takeIf { it.isNotEmpty() }?.find { e-> parent_id == e.id}

    return if (fatherOfCat!=null) {
        fatherOfCat.firstVisbleParentOfCat(categories)
    } else {
        this
    }
}



/**
 * get products of all Sub Categories inside [this] (including his own products)
 * */
fun Category?.getCategoryAllProducts(
    products: List<Product>?,
    categories: List<Category>? = mutableListOf(),
    showVisible : Boolean = true
)  : List<Product> =
    mutableListOf<Product>().run {
        this@getCategoryAllProducts?.run {
            allSubCategoriesOfCatAndParent(categories)
                .toMutableList().filter { if(showVisible) it.visible == true else true }.forEach { subCat->
                    products?.filter {
                        // These are the product's categories reduced to their ancestors, with
                        // top-level ones kept as themselves; a product in 7 under top-level 2
                        // yields [2], so with showVisible it is collected for 2 but not for 7.
                        val productAllParentCats = categories?.filter { category ->
                            it.cats?.contains(category.id) == true
                        }?.toMutableList()?.allParentCategoriesOfCat(categories)

                        if(showVisible) {
                            productAllParentCats?.any { it.id==subCat.id } ?: false
                        } else {
                            // Without showVisible, only direct membership of the product in subCat
                            // counts.
                            it.cats?.any { it==subCat.id } ?: false
                        }
                    }?.toMutableList()?.forEach {
                        // A product that matches several subcategories is added once for each of
                        // them, as separate copies.
                        add(it.copiedProduct().apply {
                            /**
                             * sync favorites between copied products
                             * */
                            favoriteProduct = it.favoriteProduct
                        })
                    }

                }
        }

        this
    }




/*
*
*
* Mock Categories
*
*
* */
fun getMockCategories(): MutableList<Category> {
    // Five visible top-level entries with ids 0 to 4, built through the two-argument constructor.
    val categories = mutableListOf<Category>()

    categories.add(
        Category(
            0,
            "Vegan"
        )
    )
    categories.add(
        Category(
            1,
            "Vegetarian"
        )
    )
    categories.add(
        Category(
            2,
            "Spicy"
        )
    )
    categories.add(
        Category(
            3,
            "title"
        )
    )
    categories.add(
        Category(
            4,
            "title"
        )
    )

    return categories
}











fun Category.isParent() =
    parent_id == 0

fun Category.runSubCategoriesOfCat(categories: List<Category>?)  {
    // Only top-level categories reset depth; each child gets its parent's depth plus one, so root
    // 1, child 2, grandchild 3, and a null depth passes down as null.
    if(parent_id == 0) depth = 1

    /**
     * loop on all categories to get sub of [this]
     * */
    categories?.forEach { subCat->
        /**
         * is Sub Cat of this
         * */
        if(subCat.parent_id == id && subCat.id != id) {
            subCat.depth = depth?.plus(1)
            subCat.runSubCategoriesOfCat(categories)
        }
    }
}





/**
 * Numbers descendants in depth-first preorder, starting after parentIndex, and returns the last
 * number used; for parentIndex 0, children A (with child A1) and B get A=1, A1=2 and B=3, and 3 is
 * returned.
 */
fun Category.sortChildrenCategories(categories: List<Category>?,parentIndex: Int): Int {
    var index = parentIndex
    if(categories!=null) {
        /**
         * find all children categories
         * */
        mutableListOf<Category>().apply {
            categories.forEach {category->
               if (category.parent_id==this@sortChildrenCategories.id && category.id!=this@sortChildrenCategories.id) {
                   add(category)
               }
           }
        }.forEach {category->
            /**
             * sort
             * */
            index+=1
            category.sorting = index

            /**
             * sort children
             * */
            index = category.sorting
            index = category.sortChildrenCategories(categories,index)
        }
    }
    return index
}
