package ui.sheet

/**
 * How a sheet may be handled: closed by the user ([dismissible]), dragged, hidden, whether it
 * skips the collapsed/peeked stop, sizes itself to its content, and may be expanded.
 */
open class SheetBehaviors(
    val dismissible: Boolean = true,
    val draggable: Boolean = true,
    val hideable: Boolean = false,
    val skipCollapsed: Boolean = false,
    val fitToContents: Boolean = false,
    val expandable: Boolean = true,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SheetBehaviors) return false
        return dismissible == other.dismissible && draggable == other.draggable &&
            hideable == other.hideable && skipCollapsed == other.skipCollapsed &&
            fitToContents == other.fitToContents && expandable == other.expandable
    }

    override fun hashCode(): Int {
        var result = dismissible.hashCode()
        result = 31 * result + draggable.hashCode()
        result = 31 * result + hideable.hashCode()
        result = 31 * result + skipCollapsed.hashCode()
        result = 31 * result + fitToContents.hashCode()
        result = 31 * result + expandable.hashCode()
        return result
    }
}
