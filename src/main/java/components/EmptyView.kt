package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The empty state of a list screen, under the name the address list calls: [EmptyState]. */
@Composable
fun EmptyView(icon: Int, title: String, showAction: Boolean = false, action: @Composable (Modifier) -> Unit = {}) =
    EmptyState(icon, title, showAction, action)
