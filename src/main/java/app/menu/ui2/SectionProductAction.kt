package app.menu.ui2

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section

/**
 * Passes the clicked product on to [cb] together with a fixed section.
 */
    class SectionProductAction(
        private val cb: (Product, Section<*>) -> Unit,
        private val section: Section<*>,
        private val type: Int,
    ) : (Any?) -> Unit {
        /**
         * Throws unless the clicked value is a non-null Product. The section is fixed when this
         * object is built.
         */
        override fun invoke(p1: Any?) = cb(p1 as Product, section)
    }
