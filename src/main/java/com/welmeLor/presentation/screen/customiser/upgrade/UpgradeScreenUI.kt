/*
 * Shows a bottom-sheet upgrade offer for one product. The sheet holds a cropped header image with
 * a close header laid over it, a title, one button for each upgrade found for the product in the
 * cart state's menu, and a final decline button. Each of these actions launches a collapse of the
 * sheet state on a coroutine scoped to this composition, then calls its callback at once without
 * waiting for the collapse to finish.
 */
package com.welmeLor.presentation.screen.customiser.upgrade

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.findUpgrades
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import kotlinx.coroutines.launch
import app.menu.state.CartState
import app.ui.compose.ComposeComponents.UrlImage as ImageHeaderImage
import buttons.actionButton
import localization.StringResources.getString as stringResource
import ui.sheet.SheetState
import theme.AppTheme
import ui.AppColors
import theme.LocalAppTypography

/**
 * The caller's modifier is applied to the inner rounded ConstraintLayout, not to the outer Column,
 * so any size or padding passed in shapes the sheet surface itself. The close icon and the "no
 * thanks" button both call onDismiss, so the caller cannot tell which one was pressed.
 */
@Composable
fun UpgradeScreenUI(
    modifier: Modifier = Modifier,
    product: Product?,
    menuController: CartState,
    state: SheetState,
    appColor: Color,
    onUpgradeSelected: (UpGrade) -> Unit,
    onDismiss: () -> Unit,
) {
    // The context is read once here and reused for both localized string lookups below.
    val hContext = LocalContext.current
    // This scope belongs to this composable's place in the composition, so any collapse still
    // running is cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Recomputed whenever the product or menu changes while this composable stays in composition.
    // A null product yields an empty list, leaving only the "no thanks"
    // button.
    val upgrades: List<UpGrade> = remember(product, menuController.menu) {
        product?.let { it.findUpgrades(menuController.menu) } ?: emptyList()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // The clip comes before the background, so the sheet colour is also cut to the 24dp top
        // corners.
        ConstraintLayout(
            modifier = modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(AppTheme.colors.sheetBackground)
                .padding(bottom = AppTheme.spacing.large)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            val (refContent) = createRefs()

            // The content column is linked only to the top and sides, with no bottom constraint,
            // so its height follows its content. verticalScroll lets it scroll when that content
            // is taller than the space it gets.
            Column(
                modifier = Modifier
                    .constrainAs(refContent) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .verticalScroll(rememberScrollState())
            ) {

                // This falls back to an empty string when the product or its selected images are
                // null, and that value is passed as it is to the image component.
                val imageUrl =  product?.findSelectedImgs?.getIconPng() ?: ""

                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(1.dp),
                ) {
                    val (refImg, refHeader) = createRefs()

                    ImageHeaderImage(
                        imageUrl = imageUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(refImg) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        contentScale = ContentScale.Crop
                    )

                    // The sheet header lies over the top edge of the image
                    Surface(
                        modifier = Modifier
                            .constrainAs(refHeader) {
                                top.linkTo(refImg.top)
                                end.linkTo(parent.end)
                                start.linkTo(parent.start)
                                // fillToConstraints stretches the header surface between the
                                // parent's start and end, so it spans the full image width
                                // whatever the header content measures.
                                width = Dimension.fillToConstraints
                            },
                        color = AppColors.surface,
                        tonalElevation = 6.dp,
                    ) {
                        // An empty title is passed here, and the trailing lambda is the close
                        // action.
                        BaseSheetHeader(
                            modifier = Modifier
                                .padding(top = AppTheme.spacing.small)
                                .padding(horizontal = AppTheme.spacing.small),
                            state = state,
                            backResource = R.drawable.ic_close,
                            text = "",
                            color = AppColors.surface
                        ) {
                            // The collapse is launched, not awaited, so onDismiss runs in the same
                            // click, before the sheet has finished collapsing.
                            scope.launch {
                                state.collapse()
                            }
                            onDismiss()
                        }
                    }

                }

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.medium)
                        .padding(horizontal = AppTheme.spacing.medium),
                    text = stringResource(hContext, "upgrade_title"),
                    style = LocalAppTypography.current.title, color = AppTheme.colors.text,
                    textAlign = TextAlign.Start
                )

                // Buttons appear in the order of the upgrades list, all using the caller's
                // appColor. A null title gives a button with an empty label. When the list is
                // empty, only the title and the decline button are shown.
                upgrades.forEach {
                    actionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.spacing.medium)
                            .padding(horizontal = AppTheme.spacing.medium),
                        text = it.title ?: "",
                        backgroundColor = appColor,
                    ) {
                        // The selected upgrade is passed to onUpgradeSelected right after the
                        // collapse is started, while it is still running.
                        scope.launch { state.collapse()}
                        onUpgradeSelected(it)
                    }
                }

                // The decline button uses the secondary colour instead of appColor, so it stands
                // apart from the upgrade buttons above it.
                actionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.medium)
                        .padding(horizontal = AppTheme.spacing.medium),
                    text = stringResource(hContext, "no_thanks"),
                    backgroundColor = AppColors.secondary,) {
                    scope.launch { state.collapse()}
                    onDismiss()
                }
            }
        }

    }
}
