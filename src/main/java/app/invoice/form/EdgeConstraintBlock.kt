package app.invoice.form

import constraint.AnchorsObserver
import constraint.AnchoredDragScope
import constraint.ConstrainScope
import layout.ConstraintHelper

/**
 * Keeps the element at wrapped width, with both horizontal edges linked to the parent's edges.
 */
object EdgeConstraintBlock : (ConstrainScope) -> Unit {
   override fun invoke(value: ConstrainScope) {
      value.setWidth(
         AnchoredDragScope(AnchorsObserver.WRAP)
      )

      ConstraintHelper.linkTo(value.start, value.parent.start, 0.0f, 6)
      ConstraintHelper.linkTo(value.end, value.parent.end, 0.0f, 6)
   }
}
