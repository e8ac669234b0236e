/*
 * Composes one product row inside a constraint layout scope supplied by the caller. The scope is
 * reset and two references are created: a square, rounded image is constrained to the first, and a
 * padded column is constrained to the second, placed relative to the image. The column node is
 * emitted by hand and holds the title, a description of up to three lines, and a price computed
 * from the product and the config. helpersHashCode is read before the reset and compared after
 * composition, and when it differs the stored modifier1 callback is invoked.
 */
package app.checkout.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.common.Images
import app.constraints.RefConstrainLambda
import app.outlines.ComposerOutlines
import app.palette.Palette
import theme.AppTheme
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.sum
import com.welmeLor.data.model.objects.images.iconPng
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.common.util.concurrent.q_2
import kotlin.jvm.internal.Lambda

/**
 * Single product row: image, title, description and price.
 */
class ProductRowContent(
    val lazyItemScope: ConstraintLayoutScope,
    val modifier1: () -> Unit,
    val heightDp: Dp,
    val product1: Product,
    val optionsFile: ConfigResponse
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when changed masked with 0xb equals 2 and the composer is
        // skipping.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = lazyItemScope
            // This must be read before reset, because the check at the end compares against it.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(1773355423)
            // Exactly two references are taken; they are the first ones created after the reset.
            val (imageRef, textRef) = scope.createRefs()
            composer.startReplaceGroup(-1605360657)
            var imageConstraintsValue = composer.rememberedValue()
            // The image constraints are stored with no key, so the value taken from
            // StaticLambdas.imageConstraints on first composition stays for the life of this slot.
            if (imageConstraintsValue == Composer.Empty) {
                imageConstraintsValue = StaticLambdas.imageConstraints
                composer.updateRememberedValue(imageConstraintsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val imageConstraints = imageConstraintsValue as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val imageModifier = with(scope) { Modifier.constrainAs(imageRef, imageConstraints) }
            // The image is a heightDp by heightDp square, clipped with corners rounded at 8
            // percent.
            val clippedModifier = imageModifier.width(heightDp).height(heightDp).clip(RoundedCornerShape(8))
            // The image source falls back in order: the product's default icon, then the config's
            // defaultPhoto, then an empty string.
            val iconPng = product1.findDefaultImgs.iconPng ?: optionsFile.defaultPhoto ?: ""
            Images.remoteImage(clippedModifier, Alignment.Center, ContentScale.Crop, iconPng)
            val textPadding = Modifier.padding(
                start = AppTheme.dimens().extraLarge,
                end = AppTheme.dimens().medium + AppTheme.dimens().tiny
            )
            composer.startReplaceGroup(-1605337385)
            // The text constraints are placed relative to imageRef, so they are rebuilt whenever
            // that reference changes.
            val textInvalid = composer.changed(imageRef)
            var textConstraintsValue = composer.rememberedValue()
            if (textInvalid || textConstraintsValue == Composer.Empty) {
                textConstraintsValue = RefConstrainLambda(imageRef, 10)
                composer.updateRememberedValue(textConstraintsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val textConstraints = textConstraintsValue as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            val columnModifier = with(scope) { textPadding.constrainAs(textRef, textConstraints) }
            // Column layout node built by hand.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // This follows the same manual node sequence as the Box elsewhere: measure policy,
            // composition locals, composite key hash, then modifier. The three Text calls below
            // become the column's children until endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written on insert or when the remembered value differs from the current
            // hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val titleModifier = Modifier.padding(top = AppTheme.dimens().small)
            val title = product1.title
            // A null title is shown as an empty string.
            val titleText = title ?: ""
            val titleStyle = AppTheme.typography().body
            Text(
                titleText,
                titleModifier,
                Palette.textColor(AppTheme.colors()),
                textAlign = TextAlign.Start,
                style = titleStyle
            )
            val descriptionModifier = Modifier.padding(top = AppTheme.dimens().small)
            val description = q_2.L(product1.description)
            val descriptionStyle = AppTheme.typography().caption
            // The description is cut to at most three lines, ending with an ellipsis.
            Text(
                description,
                descriptionModifier,
                Palette.textColor(AppTheme.colors()),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = descriptionStyle
            )
            val priceModifier = Modifier.padding(top = AppTheme.dimens().medium)
            // The price string comes from the sum extension, applied to the product with the
            // config.
            val price = product1.sum(optionsFile)
            val priceStyle = AppTheme.typography().body
            Text(
                price,
                priceModifier,
                Palette.textColor(AppTheme.colors()),
                textAlign = TextAlign.Start,
                style = priceStyle
            )
            // endNode closes the column before endReplaceGroup closes the group that was opened
            // first, keeping the nesting in reverse order.
            composer.endNode()
            composer.endReplaceGroup()
            // Helpers changed while laying out: let the layout remeasure.
            if (scope.helpersHashCode != helpersHashCode) {
                modifier1.invoke()
            }
        }
    }
}
