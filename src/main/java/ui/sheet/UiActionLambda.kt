/*
 * One Function0 that switches on kind among seven behaviours, casting its five stored slots to
 * what each needs. Kind 0 launches OutsideTapLambda unless the gesture ends inside the anchor
 * bounds. Kind 1 checks a typed number against the user's lp value, and kind 2 picks between two
 * callbacks from a product's favourite data. Kinds 3 to 5 forward to screen functions, and every
 * other kind navigates between routes. The fixed-kind constructors (3, 4, 5) reorder their
 * arguments into the slots their branch reads.
 */
@file:Suppress("UNCHECKED_CAST")

package ui.sheet

import L0.V0_2
import L0.s0_2
import user.UserController
import android.content.Context
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.presentation.navigation.Screen
import com.welmeLor.presentation.screen.home.HomeScreenKt
import com.welmeLor.presentation.screen.home.HomeViewModel
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreenKt
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel
import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreenKt
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel
import session.UserStateHolder

/**
 * Any kind outside 0 to 5 runs the navigation branch.
 */
class UiActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val handler: Any?,
    @JvmField val state: Any?,
    @JvmField val context: Any?,
    @JvmField val holder: Any?
) : Function0<Any?> {

    /**
     * Kind 4: the view model goes to subject, the scope to handler and onDone to state.
     */
    constructor(
        viewModel: ProfileDetailViewModel?,
        scope: jc.c_2?,
        onDone: Function0<*>?,
        context: Context?,
        holder: Y.e0_2?
    ) : this(4, viewModel, scope, onDone, context, holder)

    /**
     * Kind 5: the product goes to context and the scope to handler.
     */
    constructor(
        viewModel: FavoriteViewModel?,
        product: Product?,
        scope: ec.B_2?,
        sheetState: SheetDragState?,
        holder: SheetDragState?
    ) : this(5, viewModel, scope, sheetState, product, holder)

    /**
     * Kind 3: onShow goes to subject and the view model to context.
     */
    constructor(
        scope: ec.B_2?,
        holder: Y.e0_2?,
        onShow: Function0<*>?,
        viewModel: HomeViewModel?,
        sheetState: SheetDragState?
    ) : this(3, onShow, scope, sheetState, viewModel, holder)

    /**
     * handler is passed fourth but stored in the second slot, right after subject.
     */
    constructor(
        subject: Any?,
        state: Any?,
        context: Any?,
        handler: Any?,
        holder: Y.e0_2?,
        kind: Int
    ) : this(kind, subject, handler, state, context, holder)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val sheetBehaviors = subject as SheetBehaviors
                // With behaviours disabled, nothing is launched.
                if (!sheetBehaviors.enabled) {
                    return Unit
                }
                val swipeable = state as SheetDragState
                // A slow gesture that ends inside the anchor bounds launches nothing.
                if (swipeable.offset < 1000f) {
                    val pointerInRoot = ((holder as Y.e0_2).value as r0.b_2).a_3
                    val text = context as AnchorBounds
                    val coordinates = text.coordinates
                    val inTextBounds: Boolean
                    // Without coordinates, only the r0.b_2.e value of the pointer is checked: with
                    // offsetY 100f, 120f counts as inside and 80f does not.
                    if (coordinates == null) {
                        inTextBounds = r0.b_2.e(pointerInRoot) >= text.offsetY
                    } else {
                        // The inclusive rectangle starts at coordinates.N(0L) moved by offsetX and
                        // offsetY, and extends by K()'s two halves. E.g. start 10,20 with offsets
                        // 0 and halves 100,50 accepts x from 10 to 110 and y from 20 to 70.
                        val textOffset = coordinates.N(0L)
                        val x = r0.b_2.d(pointerInRoot)
                        val y = r0.b_2.e(pointerInRoot)
                        // K() packs the width into the high and the height into the low 32 bits.
                        inTextBounds = x >= r0.b_2.d(textOffset) + text.offsetX &&
                            x <= r0.b_2.d(textOffset) + text.offsetX + (coordinates.K() shr 32).toInt() &&
                            y >= r0.b_2.e(textOffset) + text.offsetY &&
                            y <= r0.b_2.e(textOffset) + text.offsetY + (coordinates.K() and 0xffffffffL).toInt()
                    }
                    if (inTextBounds) {
                        return Unit
                    }
                }
                // Reached when offset is at least 1000f or the pointer is outside the bounds.
                val tapLambda = OutsideTapLambda(swipeable, null)
                ec.F_2.l(handler as ec.B_2, null, null, tapLambda, 3)
                return Unit
            }

            1 -> {
                val point = subject as V0_2?
                if (point != null) {
                    (point as s0_2).a()
                }
                val amount = holder as Y.e0_2
                // Blank or non-numeric input calls neither callback. With lp 50 (0 when there is
                // no user), "80" calls the context callback and " 30 " hands 30 to the handler.
                if ((amount.value as String).isNotBlank()) {
                    val user = (state as UserStateHolder).user.value as User?
                    val lp = user?.lp ?: 0
                    if (((amount.value as String).trim().toIntOrNull() ?: return Unit) > lp) {
                        val p = context as () -> Unit
                        p()
                    } else {
                        val priceValue = (amount.value as String).trim().toInt()
                        val point = handler as (Int?) -> Unit
                        point(priceValue)
                    }
                }
                return Unit
            }

            2 -> {
                val productId = subject as Int?
                val food = state as Product
                // With neither a product id nor a favourite mark, the trimmed holder text goes to
                // the context callback.
                if (productId == null && !food.hasFavorite) {
                    val h = ((holder as Y.e0_2).value as String).trim()
                    val point = context as (String) -> Unit
                    point(h)
                } else {
                    // Otherwise the handler gets productId, falling back to favoriteProduct's
                    // f_id; when both are null, no callback runs.
                    val favoriteId = productId ?: food.favoriteProduct?.f_id
                    if (favoriteId != null) {
                        val point = handler as (Int?) -> Unit
                        point(favoriteId)
                    }
                }
                return Unit
            }

            3 -> {
                val homeViewModel = context as HomeViewModel
                val sheetState = state as SheetDragState
                // Kinds 3 to 5 return whatever their screen function returns.
                return HomeScreenKt.j(
                    handler as ec.B_2,
                    holder as Y.e0_2,
                    subject as () -> Unit,
                    homeViewModel,
                    sheetState
                )
            }

            4 -> {
                val onDone = state as () -> Unit
                return ProfileDetailScreenKt.m(
                    subject as ProfileDetailViewModel,
                    handler as jc.c_2,
                    onDone,
                    context as Context,
                    holder as Y.e0_2
                )
            }

            5 -> {
                val sheetState = state as SheetDragState
                val holderState = holder as SheetDragState
                return FavoriteScreenKt.c(
                    subject as FavoriteViewModel,
                    context as Product,
                    handler as ec.B_2,
                    sheetState,
                    holderState
                )
            }

            else -> {
                val item = state as Screen
                val route = item.route
                // Nothing happens when subject already equals the item's route.
                if ((subject as String?) != route) {
                    val isMenu = item.route == "menu_nav_bar_screen"
                    val point = context as v3.J_2
                    // The menu route navigates at once, skipping both the login check and the p()
                    // call.
                    if (isMenu) {
                        v3.r.o(point, item.route, null, 6)
                        return Unit
                    }
                    // When UserController reports no login, the profile route sets the holder to
                    // true instead of navigating.
                    if (item.route == "profile_nav_bar_screen" && !(handler as UserController).isLoggedIn()) {
                        (holder as Y.e0_2).value = true
                        return Unit
                    }
                    // Every other route calls p() first, then navigates with options built by
                    // M3.b_2.
                    point.p()
                    val route1 = item.route
                    val options = M3.b_2(point, 9)
                    v3.r.o(point, route1, i7.c_2.I(options), 4)
                }
                return Unit
            }
        }
    }
}
