/*
 * Checks small data-model rules with hand-built objects and no network: finding the product that
 * owns a spec id, counting a basket's products, merging equal basket items, the password rule
 * under default and configured limits, and the coordinate order parsed from a point string. The
 * helpers spec, product and menu set every constructor argument a test doesn't care about to null.
 * Each test therefore states only the ids, quantities and strings it checks.
 */
package com.welmeLor.data.model

import com.welmeLor.data.model.menu.CheckoutRules
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.Rules
import com.welmeLor.data.model.menu.findProduct
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.objects.addresses.yandex.Point
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.addProduct
import com.welmeLor.data.model.responses.config.PasswordValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {

    /**
     * Only the id varies between specs made here, so tests tell specs apart by id alone.
     */
    private fun spec(id: Int) = Spec(id, 5.0, null, null, null, null, null, null, null)

    private fun product(id: Int, vararg specIds: Int) = Product(
        id = id, perma_name = null, featured = null, featured_ordering = null, title = "p$id",
        content = null, customizable = null, serialized = null, imgs = null,
        specs = specIds.map { spec(it) }, raw_materials = null, cats = null, tags = null,
        related = null, matsMax = null, hidden = null, mgmin = null, group_quantities = null,
        mats = null, percent_vat = null, catch_weight = null,
    )

    /**
     * With ruleSpec given, the menu carries exactly one checkout rule holding that spec id as a
     * string; without it the rules slot stays null.
     */
    private fun menu(products: List<Product>, ruleSpec: String? = null) = Menu(
        null, null, products, null, null, null, null, null, null, null, null, null, null,
        ruleSpec?.let { Rules(listOf(CheckoutRules(it))) }, null,
    )

    @Test
    fun findProductLooksUpTheProductOwningTheSpec() {
        val pizza = product(1, 10, 11)
        val cola = product(2, 20)
        val menu = menu(listOf(pizza, cola))

        // Spec 11 is product 1's second spec, so the lookup must search past a product's first
        // spec; the unknown id 99 gives null rather than an exception.
        assertSame(pizza, menu.findProduct(11))
        assertSame(cola, menu.findProduct(20))
        assertNull(menu.findProduct(99))
    }

    @Test
    fun productsCounterSumsQuantitiesSkipsRuleItemsAndCountsOneForEachOffer() {
        // Worked count: items 10 and 11 add 2 + 3, item 77 (quantity 4) is skipped as a rule, and
        // the guided offer counts as 1 despite its quantity of 5, so 2 + 3 + 1 = 6.
        val basket = Basket(
            items = mutableListOf(CalculateItem(id = 10, quantity = 2), CalculateItem(id = 11, quantity = 3),
                CalculateItem(id = 77, quantity = 4)),
            guided = mutableListOf(CalculateItem(id = 500, quantity = 5)),
        )

        // spec 77 is a checkout rule (e.g. a bag), so it is not a product of the order
        assertEquals(6, basket.getProductsCounter(menu(emptyList(), ruleSpec = "77")))
    }

    @Test
    fun addProductMergesAnEqualItemAndAppendsANewOne() {
        val basket = Basket(items = mutableListOf(CalculateItem(id = 10, quantity = 1, mats = emptyList())))

        // Same id and both with empty mats counts as equal, so the existing line goes from
        // quantity 1 to 2 and no second line is added.
        basket.addProduct(CalculateItem(id = 10, quantity = 1, mats = emptyList()))
        assertEquals(1, basket.items!!.size)
        assertEquals(2, basket.items!![0].quantity)

        basket.addProduct(CalculateItem(id = 11, quantity = 1))
        // A different id is appended at the end, keeping the earlier line first.
        assertEquals(listOf(10, 11), basket.items!!.map { it.id })
    }

    @Test
    fun defaultPasswordRuleNeedsEightCharsWithDigitCasesAndSymbol() {
        // All-null settings apply the defaults: "Abcdef1!" passes, the all-lower-case variant
        // fails, and the variant with a space fails even at eight characters.
        val rule = PasswordValidation(null, null, null)
        assertTrue(rule.isValid("Abcdef1!"))
        assertFalse(rule.isValid("abcdef1!"))
        assertFalse(rule.isValid("Abc de1!"))
    }

    @Test
    fun configuredPasswordLengthsAreInclusive() {
        // Both bounds are inclusive: 4 and 6 characters pass, 7 fails; with regex null, even a
        // letters-only string is accepted.
        val rule = PasswordValidation(maxLength = 6, minLength = 4, regex = null)
        assertTrue(rule.isValid("abcd"))
        assertTrue(rule.isValid("abcdef"))
        assertFalse(rule.isValid("abcdefg"))
    }

    @Test
    fun yandexPointHoldsLongitudeBeforeLatitude() {
        // The first of the two space-separated numbers becomes lng and the second lat, so 44.51
        // lands in lng.
        val point = Point("44.51 40.18")
        assertEquals(44.51, point.lng!!, 0.0)
        assertEquals(40.18, point.lat!!, 0.0)
    }
}
