package app.menu

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import m1.x_2
import m1.z_2

// Hands the layout's measurer to the semantics receiver.
fun measurerSemantics(measurer: x_2): SemanticsPropertyReceiver.() -> Unit = {
    z_2.a(this, measurer)
}
