/*
 * Singleton function object that wraps each given View in a new TextFieldViewHolder.
 */
package app.text

import android.view.View

object ViewHolderFactory : (View) -> TextFieldViewHolder {
    override fun invoke(view: View) = TextFieldViewHolder(view)
}
