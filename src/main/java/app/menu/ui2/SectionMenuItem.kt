/*
 * Composes one entry of a lazy menu list: a header for the section at the given index, then one of
 * three section bodies. The body is chosen from the config's modules and the section's id. The
 * callbacks are passed on unchanged, and each body receives its own subset of them.
 */
package app.menu.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.config.ConfigResponse
import sections.ListMenuSection
import sections.OffersTileSection
import sections.TileMenuSection
import theme.appDimens

class SectionMenuItem(
    private val sections: List<Section<*>>,
    private val config: ConfigResponse,
    private val isTileMode: Boolean,
    private val menu: Menu?,
    private val onProductClick: (Product) -> Unit,
    private val onShowAll: (Section<*>) -> Unit,
    private val onItemClick: (Product) -> Unit,
    private val onMoreClick: (Section<*>) -> Unit,
    private val onAddClick: (Section<*>) -> Unit,
    private val onItemSelected: (Section<*>, Product) -> Unit,
    private val onReorder: (Section<*>, Int, Int) -> Unit,
    private val onSectionAction: (Section<*>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in sections; an out-of-range index throws
        // IndexOutOfBoundsException.
        val section = sections[index]

        Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
            // The header sits in its own padded ConstraintLayout above the body.
            ConstraintLayout(modifier = Modifier.padding(appDimens().spacingLg).fillMaxWidth()) {
                SectionHeader(section, config, onSectionAction)
            }

            val modules = config.modules

            // Branch order matters. When isTileMenu is true, every section except id -4 goes to
            // TileMenuSection, including id -6. Id -4 goes to OffersTileSection only when
            // isOffersTileMenu is true, and to ListMenuSection otherwise. With null modules, both
            // null-safe checks are false, so only id -6 reaches OffersTileSection.
            when {
                modules?.isTileMenu() == true && section.id != -4 -> {
                    TileMenuSection(
                        section,
                        config,
                        isTileMode,
                        menu,
                        onProductClick,
                        onShowAll,
                        onItemClick,
                        onMoreClick,
                        onAddClick,
                        onItemSelected,
                        onReorder
                    )
                }
                section.id == -6 || (section.id == -4 && config.modules?.isOffersTileMenu() == true) -> {
                    OffersTileSection(
                        section,
                        config,
                        isTileMode,
                        onProductClick,
                        onShowAll,
                        onItemClick
                    )
                }
                else -> {
                    // The list body is the fallback for every section that neither tile branch
                    // claims.
                    ListMenuSection(
                        section,
                        config,
                        menu,
                        isTileMode,
                        onMoreClick,
                        onAddClick,
                        onItemSelected,
                        onReorder,
                        onItemClick
                    )
                }
            }
        }
    }
}
