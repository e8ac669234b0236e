/*
 * Bundles eleven unrelated callbacks into one function type, and the kind value picks which branch
 * runs. Every branch casts owner and arg to the types it expects, so a mismatched pair fails with
 * ClassCastException. Most branches act through side effects and return Unit. The others return a
 * value built from their inputs: shared preferences, a configured map view, a lookup result or a
 * localized string map.
 */
package app.cache

import app.translation.store.LocalizedStringsMap
import app.translation.store.TranslationStore
import ui.sheet.AnchorBounds
import ui.sheet.SheetDialog
import com.welmeLor.ui.FimbleApp
import com.google.android.gms.maps.GoogleMapOptions
import android.content.Context
import java.io.IOException
import java.util.Locale

// One of several small callbacks, picked by [kind].
class ConfigLambda(
    val owner: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The exception itself is ignored; only the journal's error flag is set.
                val e = arg as IOException
                (owner as CacheJournal).hasJournalErrors = true
                return Unit
            }
            1 -> {
                val name = arg as String
                val app = owner as FimbleApp
                // This branch opens preferences through the application context, while kind 10
                // uses the context it is given.
                val sharedPreferences = app.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
                return sharedPreferences
            }
            2 -> {
                val context = arg as Context
                // Owner is a factory that builds fresh map options on each call.
                val options = (owner as Function0<*>).invoke() as GoogleMapOptions
                val mapView = i7.b_2(context, options)
                val lifecycleObserver = M9.p_2(mapView)
                context.registerComponentCallbacks(lifecycleObserver)
                val contextHandle = M9.O_2(mapView)
                // The tag holds the observer and the handle, so both stay reachable from the view.
                mapView.setTag(M9.U_2(lifecycleObserver, contextHandle))
                mapView.addOnAttachStateChangeListener(L0.n1_2(contextHandle))
                return mapView
            }
            3 -> {
                val targetHandle = arg as k7.d_2
                val appContextProvider = owner as M9.s_2
                // Returns the first matching entry of g, or null when no entry matches.
                return appContextProvider.g.firstOrNull { it is M9.f0_2 && it.b == targetHandle } as M9.f0_2?
            }
            4 -> {
                val placeable = arg as I0.u_2
                (owner as AnchorBounds).anchor = placeable
                return Unit
            }
            5 -> {
                val target = arg as s0.C_2

                val animatable = owner as z.e_2
                // The value is clamped before it is passed on: 1.4 becomes 1.0 and -0.2 becomes
                // 0.0.
                val clamped = (animatable.d() as Number)
                    .toFloat()
                    .coerceIn(0.0F, 1.0F)
                (target as s0.Q_2).a(clamped)

                return Unit
            }
            6 -> {
                val scope = arg as I0.X_2

                val list = owner as List<*>
                // Each element is passed at offsets 0, 0, in list order.
                for (i in 0 until list.size) {
                    I0.X_2.f(scope, list.get(i) as I0.Y_2, 0, 0)
                }

                return Unit
            }
            7 -> {
                arg as d.v_2
                val sheets = owner as SheetDialog
                // With back-press dismissal turned off, the back event is ignored.
                if (sheets.behaviors.dismissOnBackPress) {
                    sheets.onDismissRequest.invoke()
                }
                return Unit
            }
            8 -> {
                arg as N.e0_2
                q0.f_2.a(owner as q0.f_2)
                return Unit
            }
            9 -> {
                val builder = arg as v3.N_2
                val start = (owner as v3.J_2).i().E
                // A null start leaves e, d and f unchanged, while b and c are set in either case.
                start?.let { 名 ->
                    if (cc.k.f0(名)) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    builder.e = 名
                    builder.d = -1
                    builder.f = true
                }
                builder.b = true
                builder.c = true
                return Unit
            }
            10 -> {
                val name = arg as String
                val context = owner as Context
                val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                return sharedPreferences
            }
            else -> {
                val lang = arg as Locale
                val stringStore = owner as Map<Locale, Map<String, Any>>
                val localized: la.a_2 = LocalizedStringsMap(stringStore[lang], stringStore, lang, stringStore, lang, stringStore, lang, stringStore, lang)
                localized.e(null, TranslationStore.delegatedProperties[3])
                return localized
            }
        }
    }
}
