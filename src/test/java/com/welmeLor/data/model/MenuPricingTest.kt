/*
 * Tests two menu computations on hand-built models: CartState.loadMenu numbering the categories,
 * and Product.calculatePrice for a customizable pizza with two specs. The positional constructors
 * leave most fields null; only ids, parent ids, prices, sizes and free_mats feed the results.
 */
package com.welmeLor.data.model

import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.Size
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuPricingTest {

    /**
     * The parent id 0 marks a top-level category.
     */
    private fun cat(id: Int, parent: Int) = Category(id, null, true, parent, null, "c$id", null, null, null, null)

    @Test
    fun loadingAMenuNumbersCategoriesInTreeOrderEachWithItsOwnNumber() {
        // Tree: a (1) holds a1 (2), which holds a1a (3); a2 (4) is a second child of a; b (5) is
        // top level.
        val a = cat(1, 0); val a1 = cat(2, 1); val a1a = cat(3, 2); val a2 = cat(4, 1); val b = cat(5, 0)
        val menu = Menu(null, listOf(a, a1, a1a, a2, b), null, null, null, null, null, null, null, null, null, null, null, null, null)

        CartState().loadMenu(menu)

        // sorting is each category's position in a depth-first walk, 0 to 4; depth counts from 1
        // at the top, so a1a is 3 and a2 is back at 2.
        assertEquals(listOf(0, 1, 2, 3, 4), listOf(a, a1, a1a, a2, b).map { it.sorting })
        assertEquals(listOf(1, 2, 3, 2, 1), listOf(a, a1, a1a, a2, b).map { it.depth })
    }

    /**
     * Each size pairs the spec's size number with that extra's price at that size: bacon costs 1.5
     * with the small spec (size 1) and 2.5 with the large one (size 2).
     */
    private val cheese = RawMaterial(id = 1, sizes = mutableListOf(Size(1, 0.8), Size(2, 1.0)))
    private val bacon = RawMaterial(id = 2, sellPrice = 2.0, sizes = mutableListOf(Size(1, 1.5), Size(2, 2.5)))
    private val olives = RawMaterial(id = 3, sellPrice = 0.5)
    /**
     * The small spec costs 5.0 at size 1, and the large one costs 7.0 at size 2.
     */
    private val small = Spec(10, 5.0, null, 1, null, null, null, null, null)
    private val large = Spec(11, 7.0, null, 2, null, null, null, null, null)

    private val pizza = Product(
        id = 1, perma_name = null, featured = null, featured_ordering = null, title = "Pizza",
        content = null, customizable = true, serialized = null, imgs = null, specs = listOf(small, large),
        raw_materials = listOf(RawMaterial(id = 1)), cats = null, tags = null, related = null,
        matsMax = null, hidden = null, mgmin = null, group_quantities = null, mats = null,
        percent_vat = null, catch_weight = null, free_mats = 1,
    )
    private val menu = Menu(null, null, listOf(pizza), null, null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun priceIsTheSizePriceOfTheSpecPlusChargedExtrasAtThatSize() {
        // cheese is in the pizza already (free), olives are the cheapest extra (free: one free
        // extra), bacon is charged at the price of the chosen size
        val mats = listOf(cheese, bacon, olives)
        // Small: 5.0 + 1.5 for bacon = 6.5. Large: 7.0 + 2.5 = 9.5. Cheese and olives add nothing
        // in both cases.
        assertEquals(6.5, pizza.calculatePrice(small, mats, menu, false), 0.001)
        assertEquals(9.5, pizza.calculatePrice(large, mats, menu, false), 0.001)
    }

    @Test
    fun productQuantityMultipliesThePrice() {
        val two = pizza.copy(quantity = 2.0)
        // Bacon at the small size plus olives as the free extra gives 6.5 per pizza; quantity 2
        // doubles it to 13.0.
        assertEquals(13.0, two.calculatePrice(small, listOf(bacon, olives), menu, false, true), 0.001)
    }
}
