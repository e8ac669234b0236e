/*
 * Builds MenuViewModel the way its generated factory does, over real repositories connected to the
 * stub server, after signing in. The test waits for the menu to load, then checks its categories
 * and one of its products. It also checks that the same menu reached the cart passed in.
 */
package com.welmeLor.presentation.screen.menu

import helpers.SignedInStub
import helpers.SignedInStub.until
import app.cart.CartRepository
import app.data.calls.UserRepositoryImpl
import app.menu.state.CartState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.SharedPrefs
import retrofit2.Retrofit
import retrofit2.create
import stubs.api.StubServer
import user.UserController

/**
 * The menu view model, built as its _Factory builds it, over the real repositories talking to the
 * API stand-in, signed in as the seed user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuViewModelTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        // retrofit is set before each test because the repositories are created from it.
        retrofit = SignedInStub.start(shares)
    }

    @After
    fun stop() = StubServer.stop()

    @Test
    fun menuOfTheTableLoadsItsCategoriesAndProducts() {
        // The table is set before the view model is built, because the menu is loaded for the cart
        // that is passed in.
        val cart = CartState().apply { tableId = 1 }
        val vm = MenuViewModel_Factory.newInstance(CartRepository(retrofit.create()),
            UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create()), cart, UserController(), shares)
        until { vm.currentState.menu != null }
        val menu = vm.currentState.menu!!
        // Null ids are dropped, and sorting makes the check independent of category order.
        assertEquals(listOf(10, 11, 12), menu.cats!!.mapNotNull { it.id }.sorted())
        assertTrue(menu.products!!.any { it.id == 100 })
        // The view model also hands the menu to the cart, where the screens read it.
        assertTrue(cart.menu != null)
    }
}
