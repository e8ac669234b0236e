/*
 * Sizes an element to its content width and links its start and end to the parent's edges,
 * centring it horizontally.
 */
package app.invoice.form

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object EdgeConstraintBlock : (ConstrainScope) -> Unit {
   override fun invoke(value: ConstrainScope) {
      value.width = Dimension.wrapContent

      value.start.linkTo(value.parent.start)
      value.end.linkTo(value.parent.end)
   }
}
