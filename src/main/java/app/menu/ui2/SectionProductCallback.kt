package app.menu.ui2

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section

/**
 * Passes the clicked product on to [cb] together with a fixed extra value and section.
 */
    class SectionProductCallback(
        private val cb: (Product, Any?, Section<*>) -> Unit,
        private val extra: Any?,
        private val section: Section<*>,
        private val type: Int,
    ) : (Any?) -> Unit {
        /**
         * Throws if the clicked value is not a Product, null included. The extra value and section
         * are fixed when this object is built.
         */
        override fun invoke(p1: Any?) = cb(p1 as Product, extra, section)
    }
