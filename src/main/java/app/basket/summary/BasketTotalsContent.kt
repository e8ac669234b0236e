/*
 * Draws one two-column totals row inside a ConstraintLayout scope: a text label in the start half
 * and an amount in the end half, split by a guideline at half the width. The variant selects the
 * row (tax, subtotal or shipping), its string key, its amount field and the pair of RowConstraints
 * variants for the two cells. Each branch records the scope's helper hash, resets the scope,
 * builds its references and guideline, lays out both texts, then calls onChanged if the hash
 * moved.
 */
package app.basket.summary

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import V.Text
import e1.TextAlign
import l0.Modifier
import m1.ConstraintLayoutScope
import theme.AppTheme
import ui.AppColors

/**
 * Keeps no layout state of its own; all of it lives in the caller's scope, which invoke() resets
 * and refills on every call.
 */
class BasketTotalsContent(
    val scope: ConstraintLayoutScope,
    val onChanged: () -> Unit,
    val context: Context,
    val basket: Basket,
    val config:ConfigResponse,
    val variant:Int
) {

    /**
     * Called like a function, e.g. BasketTotalsContent(...)(); any variant other than 0 or 1,
     * negative ones included, draws the shipping row.
     */
    @Composable
    operator fun invoke() {
        when(variant){
            0 ->{
                // Read before reset() so the check at the end of the branch compares the previous
                // pass's hash with the one this pass leaves, not with anything reset() or the new
                // guideline sets.
                val previousCount = scope.helpersHashCode
                scope.reset()
                val (title, value) = scope.createRefs()
                // Sits at 0.5 of the width: in a 360 dp row the guideline is at 180 dp, so the
                // label may fill 0–180 dp and the amount 180–360 dp, each minus its medium padding
                // on the guideline side.
                val midGuideline = scope.createGuidelineFromStart(.5f)
                // RowConstraints variant 10 ties the label between the parent start and the
                // guideline with fill-to-constraints width; the end padding keeps it clear of the
                // amount.
                Text(
                    text = StringResources.getString(context, "title_basket_tax") ,
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                title,
                                RowConstraints(midGuideline, 10)
                            )
                            .padding(end = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(5),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                // Variant 11 mirrors the label on the far side of the guideline; a null tax gives
                // an empty string, so the row still has both cells.
                Text(
                    text = basket.tax?.let{
                        b_2.O(it, config.exchangeSymbol, config.isCurrencyAfter)
                    }.orEmpty(),
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                value,
                                RowConstraints(midGuideline, 11)
                            )
                            .padding(start = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(2),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                // Notify the layout when its helpers changed during this pass
                if (scope.helpersHashCode != previousCount) onChanged()
            }
            // Same structure as the tax row, but with RowConstraints 0 and 1, which place cells
            // exactly as 10 and 11 do.
            1 ->{
                val previousCount = scope.helpersHashCode
                scope.reset()
                val (title, value) = scope.createRefs()
                val midGuideline = scope.createGuidelineFromStart(.5f)
                Text(
                    text = StringResources.getString(context, "title_basket_subtotal"),
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                title,
                                RowConstraints(midGuideline, 0)
                            )
                            .padding(end = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(5),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                Text(
                    text = basket.sub_total?.let{
                        // Runs only for a non-null sub_total; a null one falls back to "" through
                        // the elvis operator, the same result as orEmpty() in the tax row.
                        b_2.O(it, config.exchangeSymbol, config.isCurrencyAfter)
                    } ?: "",
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                value,
                                RowConstraints(midGuideline, 1)
                            )
                            .padding(start = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(2),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                // Notify the layout when its helpers changed during this pass
                if (scope.helpersHashCode != previousCount) onChanged()
            }
            else ->{
                val previousCount = scope.helpersHashCode
                scope.reset()
                val (title, value) = scope.createRefs()
                val midGuideline = scope.createGuidelineFromStart(.5f)
                Text(
                    text = StringResources.getString(context, "title_basket_shipping"),
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                title,
                                RowConstraints(midGuideline, 6)
                            )
                            .padding(end = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(5),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                Text(
                    text = b_2.O(
                        basket.delivery_cost.toDouble(),
                        config.exchangeSymbol,
                        config.isCurrencyAfter
                    ),
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(
                                value,
                                RowConstraints(midGuideline, 7)
                            )
                            .padding(start = AppTheme.dimens.medium)
                    },
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign(2),
                    style = AppTheme.typography.body.copy(
                        fontSize = AppTheme.textSize(15)
                    )
                )
                // Notify the layout when its helpers changed during this pass
                if (scope.helpersHashCode != previousCount) onChanged()
            }
        }
    }
}
