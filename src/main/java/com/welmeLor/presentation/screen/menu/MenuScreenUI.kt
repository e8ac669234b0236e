/*
 * Builds the menu screen from a MenuWrapper's view state and config. On every composition it
 * rebuilds the tab categories and updates a remembered, in-place-mutated list of sections. That
 * list holds real categories plus synthetic sections with negative ids. It then lays out the
 * header, search bar, filters, tabs, menu list, search results, basket bar and loading overlay in
 * one ConstraintLayout. Tabs and sections are matched by id, not by position, so a tap on a tab
 * looks up the section index before scrolling the menu list. The query state is shared by the
 * search bar, the voice-input launcher and the search results.
 */
package com.welmeLor.presentation.screen.menu

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.HeaderDarkColor
import theme.OverlayColor
import theme.TitleTextColor
import com.welmeLor.R
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.getMenuByCategory
import com.welmeLor.data.model.menu.product.favorite.filtering
import com.welmeLor.data.model.menu.product.filtering
import com.welmeLor.data.model.menu.product.search
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import loading.LoadingOverlay
import components.MenuBasketBar
import components.MenuFilters
import components.MenuFiltersButton
import components.MenuSearchBar
import components.MenuSearchResults
import components.MenuTabs
import kotlinx.coroutines.launch
import localization.StringResources.getString as translate
import menulist.MenuList
import theme.AppTheme
import theme.appColors
import theme.appDimensions
import theme.appTypography

/**
 * Holds no data of its own beyond remembered UI state: everything shown comes from menuWrapper,
 * and user actions are handed back through its callbacks and menuController.
 */
@Composable
fun MenuScreenUI(menuWrapper: MenuWrapper) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    val filters = remember { mutableStateOf(listOf<Tag>()) }
    // The filter tags are replaced with copies of the menu's tags on every composition, so the
    // list follows the current menu; with no menu or no tags it becomes empty and every product
    // passes filtering with an empty selection.
    filters.value = menuWrapper.viewState.menu?.tags?.map { it.copy() } ?: listOf()

    val tabsListState = rememberLazyListState()
    val menuListState = rememberLazyListState()
    val searchListState = rememberLazyListState()
    // Starts at -1 so MenuIndexSelected has a value before any list index has been recorded.
    val previousMenuIndex = remember { mutableIntStateOf(-1) }
    val query = remember { mutableStateOf("") }
    val areFiltersOpen = remember { mutableStateOf(false) }
    // The section list is remembered and then mutated in place by updateSection and removeIf. The
    // state's reference never changes, so these edits do not by themselves schedule a
    // recomposition; they show up on the next one caused by something else.
    val menuCategories = remember { mutableStateOf<MutableList<Section<Any>>>(ArrayList()) }
    val tabCategories = remember { mutableStateOf(listOf<Category>()) }

    // Only categories with visible == true become tabs. Each one's section holds its in-category
    // guided offers first, then non-hidden products that pass the selected filters. A new section
    // is appended to the end, while an existing one is replaced at its current position. The
    // mapped result is a copy of the category even when getMenuByCategory returns null and no
    // section is built.
    val tempCategories = menuWrapper.viewState.menu
        ?.parentCategories
        ?.filter { it.visible == true }
        ?.map { category ->
            menuWrapper.viewState.menu?.getMenuByCategory(category)?.let { products ->
                val filteredProducts =
                    products.filter {
                        it.hidden != true && it.filtering(filters.value.filter { it.isSelected.value }.toMutableList())
                    }
                val offers =
                    menuWrapper.viewState.menu?.guided?.filter { it.isShownInCategory() && it.category_id == category.id } ?: listOf()
                // A category without an id gets section id 0 and one without a title gets an empty
                // title.
                val shuffledSection = Section<Any>(category.id ?: 0, category.title ?: "", offers + filteredProducts)
                updateSection(menuCategories, shuffledSection, true)
            }
            category.copy()
        }
    // When there is no menu, categories is null and every synthetic section block below is
    // skipped.
    val categories = tempCategories?.toMutableList()

    // Synthetic sections use negative ids: -1 latest, -2 featured, -3 best sellers, -4 offers, -5 favorites, -6 recent orders
    if (categories != null && menuWrapper.config.hasLatest) {
        // Each synthetic tab is inserted at index 0, so the block that runs last ends up first.
        // With all of them enabled, the tab order is favorites, offers, best sellers, featured,
        // latest, then the real categories.
        if (categories.none { it.id == -1 }) {
            categories.add(
                0,
                Category(
                    -1,
                    translate(context, "title_latest"),
                ).copy(resourceDrawableId = R.drawable.ic_latest)
            )
        }
        // Latest holds the eight non-hidden, filter-passing products with the highest ids, because
        // p1 and p0 are compared in reverse. For example, ids 3, 10, 7 come out as 10, 7, 3, and
        // null ids sort last.
        val latestProducts = menuWrapper.viewState.menu?.products
            ?.filter { it.hidden != true && it.filtering(filters.value.filter { it.isSelected.value }.toMutableList()) }
            ?.sortedWith(Comparator { p0, p1 -> compareValues(p1.id, p0.id) })
            ?.take(8) ?: listOf()
        // Called without appendToEnd, so a new latest section goes to index 0, or to index 1 when
        // recent orders occupy index 0.
        updateSection(
            menuCategories,
            Section(-1, translate(context, "title_latest"), latestProducts)
        )
    }

    if (categories != null && (menuWrapper.viewState.menu?.hasFeatured(menuWrapper.config.hasFeatured) == true)) {
        if (categories.none { it.id == -2 }) {
            categories.add(
                0,
                Category(
                    -2,
                    translate(context, "title_featured"),
                ).copy(resourceDrawableId = R.drawable.ic_trending)
            )
        }
        // Featured products are sorted ascending by featured_ordering, and compareValues puts null
        // orderings before any number.
        val featuredProducts = menuWrapper.viewState.menu?.products
            ?.filter {
                it.featured == true && it.hidden != true &&
                    it.filtering(filters.value.filter { it.isSelected.value }.toMutableList())
            }
            ?.sortedWith(Comparator { p0, p1 -> compareValues(p0.featured_ordering, p1.featured_ordering) })
            ?: listOf()
        updateSection(
            menuCategories,
            Section(-2, translate(context, "title_featured"), featuredProducts)
        )
    }

    if (categories != null && menuWrapper.viewState.menu?.hasBestSellers(menuWrapper.config.hasBestSellers) == true) {
        if (categories.none { it.id == -3 }) {
            categories.add(
                0,
                Category(
                    -3,
                    translate(context, "title_bestSeller"),
                ).copy(resourceDrawableId = R.drawable.ic_best_seller)
            )
        }
        // Best sellers keep the order of the best_sellers id list. With best_sellers [5, 2],
        // product 5 comes before product 2 regardless of their order in products.
        val bestSellers = menuWrapper.viewState.menu?.best_sellers
        val bestSellingProducts = menuWrapper.viewState.menu?.products
            ?.filter {
                bestSellers?.contains(it.id) == true && it.hidden != true && it.filtering(
                    filters.value.filter { it.isSelected.value }.toMutableList()
                )
            }
            ?.sortedWith(Comparator { p0, p1 -> compareValues(bestSellers?.indexOf(p0.id), bestSellers?.indexOf(p1.id)) })
            ?: listOf()
        updateSection(
            menuCategories,
            Section(-3, translate(context, "title_bestSeller"), bestSellingProducts)
        )
    }

    if (categories != null && menuWrapper.viewState.menu?.hasGuidedOffers(menuWrapper.config.hasOffers) == true) {
        if (categories.none { it.id == -4 }) {
            categories.add(
                0,
                Category(
                    -4,
                    translate(context, "title_offers"),
                ).copy(resourceDrawableId = R.drawable.ic_tag)
            )
        }
        // The offers section lists every guided item marked for the offers view. The tag filters
        // are not applied here.
        val guided = menuWrapper.viewState.menu?.guided?.filter { it.isShownInOffers() } ?: listOf()
        val offers = Section<Any>(-4, translate(context, "title_offers"), guided)
        updateSection(menuCategories, offers)
    }

    if (categories != null) {
        // The favorites section exists only for a logged-in user with at least one favorite
        // product. Otherwise any earlier favorites section is dropped from the remembered list,
        // for example after logout.
        if (menuWrapper.isLoggedIn && !menuWrapper.viewState.favorites?.products.isNullOrEmpty()) {
            if (categories.none { it.id == -5 }) {
                categories.add(
                    0,
                    Category(-5, translate(context, "title_favorites")).copy(resourceDrawableId = R.drawable.ic_love)
                )
            }
            val favorites = menuWrapper.viewState.favorites?.products
                ?.filter {
                    it.hidden != true && it.filtering(filters.value.filter { it.isSelected.value }.toMutableList())
                } ?: listOf()
            updateSection(
                menuCategories,
                Section(-5, translate(context, "title_favorites"), favorites)
            )
        } else {
            menuCategories.value.removeIf { it.id == -5 }
        }
    }
    // Marks whichever tab ended up at index 0 as selected on each composition, so with synthetic
    // tabs enabled that is the last one inserted, not the first real category.
    if (categories != null && categories.isNotEmpty()) {
        categories[0].isSelected.value = true
    }
    // The tab list is replaced wholesale, unlike the section list, which is edited in place.
    tabCategories.value = categories?.toList() ?: listOf()

    // Recent orders get a section with up to seven orders at index 0 but no tab. The section is
    // added only when absent, so later changes to the orders list do not rebuild it here.
    if (!menuWrapper.viewState.orders?.orders.isNullOrEmpty()) {
        val noRecentOrdersSection = menuCategories.value.none { it.id == -6 }
        if (noRecentOrdersSection) {
            val recentOrders = menuWrapper.viewState.orders?.orders?.take(7) ?: listOf()
            menuCategories.value.add(
                0,
                Section<Any>(-6, translate(context, "your_recent_orders_title"), recentOrders)
            )
        }
    }

    // Puts the first speech recognition result into the search query
    val startMicLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A non-OK result, such as a cancelled recognition, or an empty result list leaves the
            // current query unchanged.
            val results = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            results?.firstOrNull()?.let { query.value = it }
        }
    }

    Column(
        modifier = menuWrapper.modifier.fillMaxSize().background(appColors().backgroundColor)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // The references are only used for constrainAs links. Later children are drawn above
            // earlier ones, which is why the search results and loading overlay come last.
            val (header, headerSpacer, searchBar, filtersButton, searchResults, tabs, menuList, basket, loading) =
                createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(appDimensions().headerHeight)
                    .background(if (appColors().isLightTheme) menuWrapper.appColor else HeaderDarkColor),
                contentAlignment = Alignment.Center
            ) {
                // The header shows a centered title only when the menu was opened from the
                // sidebar. Otherwise it holds an empty, padded ConstraintLayout with the header
                // colour.
                if (!menuWrapper.menuController.isOpenedFromSidebar()) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(horizontal = appDimensions().screenPadding)
                    ) {
                    }
                } else {
                    Text(
                        text = translate(context, "title_sidebar_item_menu"),
                        modifier = menuWrapper.modifier,
                        color = TitleTextColor,
                        textAlign = TextAlign.Center,
                        style = appTypography().title
                    )
                }
            }

            // The spacer extends the header colour 20dp below the header. The search bar and
            // filters button are anchored to its top, so they sit over this coloured band.
            Spacer(
                modifier = Modifier
                    .constrainAs(headerSpacer) {
                        top.linkTo(header.bottom)
                    }
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(if (appColors().isLightTheme) menuWrapper.appColor else HeaderDarkColor)
            )

            // The filter panel can be shown when the menu reports filters. The active-state
            // indicator comes from the controller's activeFilters, not from the local filters
            // list, and the click toggles areFiltersOpen.
            MenuFiltersButton(
                Modifier.constrainAs(filtersButton) {
                    top.linkTo(headerSpacer.top)
                    end.linkTo(parent.end)
                },
                menuWrapper.appColor,
                menuWrapper.viewState.menu?.hasFilters == true,
                menuWrapper.menuController.activeFilters.size > 0,
                areFiltersOpen.value,
                { areFiltersOpen.value = !areFiltersOpen.value }
            )

            // The search bar fills the width between the parent start and the filters button. Its
            // callbacks scroll the results list back to the first item, hide the soft keyboard and
            // start voice input.
            MenuSearchBar(
                Modifier
                    .constrainAs(searchBar) {
                        top.linkTo(headerSpacer.top)
                        start.linkTo(parent.start)
                        end.linkTo(filtersButton.start)
                        width = Dimension.fillToConstraints
                    }
                    .animateContentSize(),
                context,
                { scope.launch { searchListState.scrollToItem(0) } },
                { keyboard?.hide() },
                {
                    // When the device has no speech recognition service, tapping the mic does
                    // nothing.
                    if (SpeechRecognizer.isRecognitionAvailable(context)) {
                        startMicLauncher.launch(
                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                            )
                        )
                    }
                },
                query
            )

            Column(
                modifier = Modifier
                    .constrainAs(tabs) {
                        top.linkTo(searchBar.bottom)
                    }
                    .background(appColors().backgroundColor)
            ) {
                // The filter panel renders the local copies of the tags. Its clear action sets
                // every tag's isSelected to false, which the section filters read on the next
                // composition.
                if (areFiltersOpen.value) {
                    MenuFilters(
                        filters.value,
                        menuWrapper.appColor,
                        { filters.value.forEach { it.isSelected.value = false } }
                    )
                }
                // Only tabs whose section has content are shown
                MenuTabs(
                    tabCategories.value.filter { category ->
                        menuCategories.value.any { it.content.isNotEmpty() && it.id == category.id }
                    },
                    tabsListState,
                    { category: Category ->
                        tabCategories.value.forEach { it.isSelected.value = it.id == category.id }
                        // The index is taken from the section list, not the visible tab list,
                        // because the recent orders section at index 0 has no tab and shifts every
                        // position. If no section matches, the list does not scroll.
                        val index = menuCategories.value.indexOfFirst { it.id == category.id }
                        if (index >= 0) {
                            scope.launch { menuListState.animateScrollToItem(index) }
                        }
                    }
                )
            }

            // The basket bar is pinned to the bottom, and the menu list's bottom is linked to its
            // top.
            MenuBasketBar(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .constrainAs(basket) {
                        bottom.linkTo(parent.bottom)
                    },
                menuWrapper.menuController.basket,
                menuWrapper.menuController,
                menuWrapper.config,
                menuWrapper.onOpenCheckout
            )

            // The menu list stretches between the tab column and the basket bar through
            // fillToConstraints, so opening the filter panel makes the list shorter.
            MenuList(
                Modifier
                    .constrainAs(menuList) {
                        top.linkTo(tabs.bottom)
                        bottom.linkTo(basket.top)
                        height = Dimension.fillToConstraints
                    }
                    .background(appColors().backgroundColor),
                menuListState,
                menuWrapper.isLoggedIn,
                menuWrapper.config,
                menuWrapper.menuController.menu,
                menuCategories.value,
                MenuIndexSelected(
                    menuWrapper, menuCategories as MutableState<List<Section<*>>>, tabCategories,
                    previousMenuIndex, scope, tabsListState, menuListState
                ),
                menuWrapper.onRemoveFavoriteAction,
                menuWrapper.onAddFavoriteAction,
                menuWrapper.onAddToCart,
                menuWrapper.onProductSelection,
                menuWrapper.onFavoriteOrderAction,
                menuWrapper.onAddOrderToBasketAction,
                menuWrapper.onOpenGuided,
                menuWrapper.onOpenCategory
            )

            // Search results are non-hidden products matching the query, with titles that start
            // with it, ignoring case, sorted first. For the query "ca", "Cappuccino" comes before
            // "Iced Caramel". The sort is stable, and products with null titles go last.
            MenuSearchResults(
                Modifier
                    .constrainAs(searchResults) {
                        top.linkTo(searchBar.bottom)
                    }
                    .padding(horizontal = appDimensions().screenPadding),
                menuWrapper.viewState.menu?.products
                    ?.filter { it.hidden != true && it.search(query.value) }
                    ?.sortedByDescending { it.title?.startsWith(query.value, ignoreCase = true) }
                    ?: listOf(),
                menuWrapper.menuController.menu,
                menuWrapper.config,
                searchListState,
                menuWrapper.onProductSelection,
                { query.value = "" }
            )

            // The overlay spans the whole layout and is drawn above everything else. Its
            // visibility follows the view state's isLoading flag.
            LoadingOverlay(
                menuWrapper.modifier
                    .constrainAs(loading) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(OverlayColor),
                menuWrapper.viewState.isLoading,
                menuWrapper.appColor
            )
        }
    }
}

@Preview
@Composable
private fun MenuLightPreview() {
    // The previews render only the theme with an empty body.
    AppTheme(useDarkTheme = false) {
    }
}

@Preview
@Composable
private fun MenuDarkPreview() {
    AppTheme(useDarkTheme = true) {
    }
}

/**
 * Replaces a section with the same id at its existing position, so reloading does not reorder
 * sections. A new section goes after the recent orders section when that is present, or to the
 * front, unless appendToEnd is set. For example, [-6, A, B] with a new -1 becomes [-6, -1, A, B].
 */
private fun updateSection(
    sections: MutableState<MutableList<Section<Any>>>,
    newSection: Section<Any>,
    appendToEnd: Boolean = false
) {
    val sectionList = sections.value

    val existingIndex = sectionList.indexOfFirst { it.id == newSection.id }
    if (existingIndex >= 0) {
        sectionList.removeAt(existingIndex)
        // After removeAt, the old index is at most the list size, so inserting there cannot go out
        // of range.
        addSection(sectionList, newSection, existingIndex, false)
    } else {
        // New sections go right after the recent orders section when it is present
        val insertIndex = if (sectionList.any { it.id == -6 }) 1 else 0

        addSection(sectionList, newSection, insertIndex, appendToEnd)
    }
}

/**
 * Appends when appendToEnd is true and ignores index in that case; otherwise inserts at index,
 * shifting later sections right.
 */
private fun addSection(
    list: MutableList<Section<Any>>,
    section: Section<Any>,
    index: Int,
    appendToEnd: Boolean
) {
    if (appendToEnd) {
        list.add(section)
    } else {
        list.add(index, section)
    }
}
