/*
 * A zero-argument function object that, on each call, passes its twenty-four constructor values
 * unchanged and in constructor order to CheckoutScreenUIKtCallCheckoutValidationGate and returns
 * that call's result. Nothing is computed or changed here. The only state is the constructor
 * values, which every invocation shares. The coroutine scope is kept under a second name before
 * being forwarded.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import android.content.Context

import app.menu.state.CartState

import com.welmeLor.data.model.responses.config.ConfigResponse

import kotlinx.coroutines.CoroutineScope

import user.UserController

import kotlin.jvm.internal.Ref

// Holds the checkout screen's captured state and forwards it to the validation gate when invoked.
class CheckoutScreenUIInvoker(
    private val uiState: MutableState<*>,
    coroutineScope: CoroutineScope,
    private val cartState: MutableState<*>,
    private val actions: CartState,
    private val sheetState: MutableState<*>,
    private val onAction: Function1<*, *>,
    private val context: Context,
    private val dialogState: MutableState<*>,
    private val enabled: Boolean,
    private val events: UserController,
    private val onEvent: Function1<*, *>,
    private val resultRef: Ref.ObjectRef<*>,
    private val contentScrollState: ScrollState,
    private val invoicePosition: MutableFloatState,
    private val userInfoPosition: MutableFloatState,
    private val addressPosition: MutableFloatState,
    private val paymentPosition: MutableFloatState,
    private val onInvoiceChange: Function1<*, *>,
    private val onUserInfoChange: Function1<*, *>,
    private val onAddressChange: Function1<*, *>,
    private val config: ConfigResponse,
    private val onRetry: Function0<*>,
    private val onNavigate: Function1<*, *>,
    private val onError: Function1<*, *>
) : Function0<Any?> {

    /**
     * coroutineScope is a plain constructor parameter, not a property, so this field is what keeps
     * the scope reachable from invoke.
     */
    private val scope: CoroutineScope = coroutineScope

    /**
     * Implementing Function0 lets an instance stand in for a () -> Any? callback. Each call reuses
     * the same captured references, so values written into the MutableState holders are seen by
     * later calls.
     */
    override fun invoke(): Any? {
        // The arguments are positional, and several neighbours share a type (MutableState<*>,
        // MutableFloatState, Function1<*, *>), so swapping two of them still compiles but delivers
        // the wrong value.
        return CheckoutScreenUIKtCallCheckoutValidationGate(
            uiState,
            scope,
            cartState,
            actions,
            sheetState,
            onAction,
            context,
            dialogState,
            enabled,
            events,
            onEvent,
            resultRef,
            contentScrollState,
            invoicePosition,
            userInfoPosition,
            addressPosition,
            paymentPosition,
            onInvoiceChange,
            onUserInfoChange,
            onAddressChange,
            config,
            onRetry,
            onNavigate,
            onError
        )
    }
}
