/*
 * Renders the live order-tracking screen: a header, one status panel chosen from the order's
 * current status, and a loading overlay drawn over the whole area. TrackerScreenUI reads the
 * status from viewState.statusResponse and tests it against a fixed chain of status predicates.
 * For the first match it builds a TrackerData holding gradient colours, a progress fraction, an
 * image, texts, contest details and a phone number, then passes it with the callbacks to
 * TrackerStatusScreenUi. Config and user only switch features on or off, such as contest cards,
 * cancel buttons, loyalty points and ratings. No panel is drawn while viewState.isLoading is true.
 * Two private previews render the screen with null config and user in dark and light themes.
 */
package com.welmeLor.presentation.screen.other.tracker

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import com.welmeLor.data.model.objects.tracker.getBoltTime
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Social
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.presentation.screen.other.tracker.status.TrackerStatusScreenUi
import app.tracker.TrackerViewState
import ui.AppColors
import theme.AppTheme
import loading.LoadingOverlay
import localization.StringResources

/**
 * The screen holds no state of its own: all data comes in through viewState, config, user and
 * contactId, and every user action goes back up through the lambda parameters. Which lambdas reach
 * TrackerStatusScreenUi depends on the branch. onCancelOrder is wired only for the received,
 * on-hold, payment-processing and accepted statuses. showGoogleReviewAction is forwarded only for
 * finalized; every other branch passes an empty lambda in its place. onSocialAction,
 * onContestAction, onOrderAction, onViewOrderAction and onSubmitReviewAction are forwarded
 * unchanged in every branch.
 */
@Composable
fun TrackerScreenUI(
    modifier: Modifier = Modifier,
    viewState: TrackerViewState,
    config : ConfigResponse?,
    user : User?,
    contactId: String,
    onOrderAction : () -> Unit,
    onViewOrderAction : () -> Unit,
    onContestAction : () -> Unit,
    onSocialAction : (social : Social) -> Unit,
    onSubmitReviewAction : (request : RateRequest) -> Unit,
    showGoogleReviewAction : (show : Boolean) -> Unit,
    onNavigationBackAction  : () -> Unit,
    onCancelOrder: () -> Unit

)
{
    // The context is read once per composition. It is used for every StringResources.getString
    // lookup and for getBoltTime, so all visible text is resolved by key from it.
    val context = LocalContext.current
    // This is a plain local, not remembered state, so it is reset to "-1" on every composition.
    // The guard below compares the status abbreviation with this fresh value. For example, a null
    // status gives a null abbreviation, which differs from "-1", so the no-tracking panel is still
    // drawn.
    var currentStatus = "-1"
    // Only the first contest in the response is used. If the response, its contest list, or the
    // list's contents are missing or empty, contest is null, and the contestTitle and
    // contestSubTitle passed by the contest-aware branches become null.
    val contest = viewState.contestResponse?.contests?.firstOrNull()
    // The tint comes from config.styles.color. Plain .let (not ?.let) still runs on null and maps
    // it to Color.Unspecified, so a missing config, styles or colour leaves the tint unspecified.
    // Any other string goes through android.graphics.Color.parseColor, which accepts forms such as
    // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on a string it cannot parse.
    // For example, "#FF0000" becomes opaque red. The result tints the header, every status panel
    // and the loading overlay.
    val appColor = config?.styles?.color.let { if (it == null) Color.Unspecified else Color(AndroidColor.parseColor(it)) }
    // Comparing with == true turns a null config, null modules or null flag into false, so the
    // contest variants appear only when the flag is explicitly true. In the branches that read it,
    // true sets isSocial to false, swaps the card subtitle to the participation text and shows the
    // contest title and date. False keeps the social links and the follow subtitle.
    val hasContest = config?.modules?.hasContestFeature == true

    // The root fills the available space and paints the theme background. Its children overlap
    // rather than stack, and the loading overlay is declared after the content column, so it is
    // drawn on top of it.
    ConstraintLayout (
        modifier
            .fillMaxSize()
            .background(color = AppColors.backgroundColor(AppTheme.colors), shape = RectangleShape)) {
        // There are two references: contentRef for the header and status column, and loaderRef for
        // the overlay that covers it.
        val (loaderRef, contentRef) = createRefs()
        // The caller's modifier is reused here, on each status panel and on the overlay, as well
        // as on the root. Any size, padding or other setting the caller puts on it is therefore
        // applied again to each of these children.
        Column(
            modifier = modifier
                .background(color = AppColors.backgroundColor(AppTheme.colors))
                .constrainAs(contentRef) {
                    // Only the top edge is linked, so the column starts at the parent's top and
                    // takes its height from its content.
                    top.linkTo(parent.top)
                }) {
            // The header is tinted with appColor. Its title is looked up under the key
            // "title_order_live_tacker", spelled as it stands, and its up action only forwards to
            // onNavigationBackAction.
            BaseHeader(
                color = appColor,
                text = StringResources.getString(context, "title_order_live_tacker"),
                onNavigationUpAction = {
                    onNavigationBackAction.invoke()
                }
            )
            // status is null both when there is no statusResponse and when the response has no
            // status; both cases land in the first branch below.
            val status = viewState.statusResponse?.status
            // The status content is only drawn when the status abbreviation differs from the last one shown
            if (currentStatus != status?.abbreviation && !viewState.isLoading) {

                // The value stored is the abbreviation just matched, or "-1" for a null status.
                currentStatus = status?.abbreviation ?: "-1"

                // Order matters: the predicates are tested from top to bottom and only the first
                // one that is true draws a panel. A status that matches none of them leaves only
                // the header in the column. This null branch draws the no-tracking panel: full
                // progress (1.0), the parrot image, the no_track_order text as title and card
                // title, no order number or phone, and social links on.
                if (status == null) {
                    // This is the only branch that sets showOrderButton to true. Because status is
                    // null here, the description expression always falls back to the
                    // no_track_order string. orderId is still read from statusResponse, so it
                    // carries a value whenever a response arrived without a status.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = null,
                            contactId = contactId ,
                            gradientStartColor = AppColors.inactiveColor(AppTheme.colors),
                            gradientEndColor = AppColors.overlayColor(AppTheme.colors),
                            statusPercentage = 1.0f,
                            statusImageResource = R.drawable.ic_parrot,
                            title = StringResources.getString(context, "no_track_order"),
                            description = viewState.statusResponse?.status?.description ?: StringResources.getString(context, "no_track_order"),
                            isSocial = true,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "no_track_order"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "void_order_subtitle"),
                            phone = null,
                            bottomMessage = null,
                            showOrderButton = true,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isReceived()) {
                    // Received: progress 0.25 on a primary-to-accent gradient, with no card title.
                    // The card annotation comes from getBoltTime(context, statusResponse); only
                    // the received, payment-processing and preparing branches pass it. The phone
                    // is the store's phone, then config.contactPhone, and null when both are
                    // missing. showCancelOrder is true only when config.trackerCancelOrder is
                    // explicitly true and a user is present. For example, a guest (null user)
                    // never gets it, even when the config flag is on.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.25f,
                            statusImageResource= R.drawable.ic_received,
                            title = StringResources.getString(context, "mob_received_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = null,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            cardTitleAnnotation = getBoltTime(context = context, response = viewState.statusResponse),
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config,
                            showCancelOrder = config?.trackerCancelOrder == true && user != null,
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {},
                        onCancelAction = onCancelOrder
                    )

                } else if (status.isOnHold()) {
                    // On hold: progress 0.35, and the gradient starts from appColor rather than
                    // the theme primary. isSocial is always true here, and the card title and
                    // follow subtitle are fixed whatever hasContest is. showCancelOrder is not
                    // set, so it keeps TrackerData's default, while onCancelOrder is still
                    // forwarded as the cancel callback.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = appColor,
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.35f,
                            statusImageResource= R.drawable.ic_onhold,
                            title =StringResources.getString(context, "mob_onhold_tracker_title") ,
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = true,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {},
                        onCancelAction = onCancelOrder
                    )

                } else if (status.isPaymentProcessing()) {
                    // Payment processing: progress 0.55, with the gradient starting from appColor,
                    // as in on hold. The contest flag switches the social links and subtitle, and
                    // the contest title and date are passed along. The card annotation comes from
                    // getBoltTime. onCancelOrder is forwarded, but showCancelOrder keeps
                    // TrackerData's default.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = appColor,
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.55f,
                            statusImageResource = R.drawable.ic_payment_processing,
                            title = StringResources.getString(context, "mob_ccp_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            cardTitleAnnotation = getBoltTime(context = context, response = viewState.statusResponse),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {},
                        onCancelAction = onCancelOrder
                    )

                } else if (status.isAccepted()) {
                    // Accepted: progress 0.25, the same fraction as received. This is the only
                    // branch that fills the loyalty fields. lpoints is user.lp as text, or "0"
                    // when the user or the value is missing. couponsSize is the coupon count as
                    // text, so three coupons give "3" and a missing list gives "0". showUserPoints
                    // needs both the loyalty module flag to be true and a non-null user. Cancel
                    // works as in received.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.25f,
                            statusImageResource = R.drawable.ic_accepted,
                            title = StringResources.getString(context, "mob_accepted_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = true,
                            showOrderNumber = false,
                            lpoints = (user?.lp ?: 0 ).toString(),
                            couponsSize = (viewState.couponResponse?.coupons?.size ?: 0 ).toString(),
                            showUserPoints = (config?.modules?.loyalty == true && user != null),
                            cardTitle =  StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config,
                            showCancelOrder = config?.trackerCancelOrder == true && user != null
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {},
                        onCancelAction = onCancelOrder
                    )

                } else if (status.isPreparing()) {
                    // Preparing: progress 0.55, the same as payment processing, but on the
                    // primary-to-accent gradient. The contest flag drives the social links and
                    // subtitle, and the getBoltTime annotation is passed. No cancel callback is
                    // supplied, so TrackerStatusScreenUi uses its own default for onCancelAction.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.55f,
                            statusImageResource = R.drawable.ic_prepaering,
                            title = StringResources.getString(context, "mob_preparing_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            cardTitleAnnotation = getBoltTime(context = context, response = viewState.statusResponse),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isInOven()) {
                    // In oven: progress 0.7, social links always on, and the fixed "soon you will
                    // enjoy" card title with the follow subtitle. No card annotation, contest
                    // fields or cancel callback are passed.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.7f,
                            statusImageResource = R.drawable.ic_oven,
                            title = StringResources.getString(context, "mob_oven_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = true,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isPackaging()) {
                    // Packaging: progress 0.8. The card title is fixed, but isSocial and the
                    // subtitle follow hasContest, and the contest title and date are passed along.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.8f,
                            statusImageResource = R.drawable.ic_bag,
                            title = StringResources.getString(context, "mob_packaging_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle =  StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isOutOfDelivery()) {
                    // Out for delivery: progress 0.8. This is the only branch that passes
                    // estimateTime, taken from statusResponse.estimatedTime, which is null when
                    // the response or the field is missing. Social links are always on, and the
                    // card texts are fixed.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.8f,
                            statusImageResource = R.drawable.ic_out_for_delivery,
                            title = StringResources.getString(context, "mob_outfordel_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            estimateTime = viewState.statusResponse?.estimatedTime,
                            isSocial = true,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isArrived()) {
                    // Arrived: progress 0.8, the same as packaging and out for delivery, so the
                    // bar alone does not tell these three apart; the image and title do. The
                    // contest flag switches the social links and subtitle, as in packaging.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.8f,
                            statusImageResource = R.drawable.ic_arrived,
                            title = StringResources.getString(context, "mob_arrived_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle =  StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            cardTitleAnnotation = null,
                            contestSubTitle = contest?.date,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else if (status.isDelivered()) {
                    // Delivered: full progress (1.0), the delivered image, social links always on
                    // and fixed card texts.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 1.0f,
                            statusImageResource = R.drawable.ic_delivered,
                            title = StringResources.getString(context, "mob_delivered_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = true,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                }  else if (status.isReadyForPickUp()) {
                    // Ready for pick-up: full progress. This is the only branch that sets
                    // showOrderNumber to true, so the order number from statusResponse can be
                    // shown here.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,

                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 1.0f,
                            statusImageResource = R.drawable.ic_paackage_received,
                            title = StringResources.getString(context, "mob_rd_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            showOrderNumber = true,
                            isSocial = true,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = StringResources.getString(context, "tracker_follow_subtitle"),
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config
                        ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else  if (status.isVoid()) {
                    // Void: accent is used at both ends, so the gradient is one flat colour.
                    // Progress is 0.3 and the parrot image is shared with the no-tracking panel.
                    // The card title is void_order_title, and the contest flag switches the social
                    // links and subtitle.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.accentColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.3f,
                            statusImageResource =  R.drawable.ic_parrot,
                            title = StringResources.getString(context, "mob_void_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "void_order_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config,

                            ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else  if (status.isRejected()) {
                    // Rejected: the gradient starts from AppColors.errorColor, a fixed property
                    // rather than a theme lookup, and ends at accent. It has progress 0.3, the
                    // reject image and void_order_title as card title. Contest handling is the
                    // same as in void.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor =  AppColors.errorColor,
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.3f,
                            statusImageResource =  R.drawable.ic_reject,
                            title =  StringResources.getString(context, "mob_rejected_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "void_order_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config,

                            ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                } else  if (status.isCancel()) {
                    // Cancelled: the same values as rejected (error-to-accent gradient, 0.3,
                    // reject image, void_order_title card); only the title key differs.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.errorColor,
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 0.3f,
                            statusImageResource =  R.drawable.ic_reject,
                            title = StringResources.getString(context, "mob_canceled_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            isSocial = !hasContest,
                            showOrderNumber = false,
                            cardTitle = StringResources.getString(context, "void_order_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            phone = viewState.statusResponse?.store?.phone ?: config?.contactPhone ?: null,
                            bottomMessage = StringResources.getString(context, "message_track_order_desc"),
                            showOrderButton = false,
                            appColor = appColor,
                            configResponse = config,

                            ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = {}
                    )

                }  else  if (status.isFinalized()) {
                    // Finalized: full progress, the clipboard image, and phone and bottom message
                    // both null. showRate is taken as is from config.modules.ratings, and
                    // showInAppGoogleRate from config.hasAppStoRating; both are null when config
                    // is null. This is the only branch that forwards the caller's
                    // showGoogleReviewAction. In every other branch that slot holds an empty
                    // lambda, so calls made through it do nothing.
                    TrackerStatusScreenUi(
                        modifier = modifier,
                        trackerData = TrackerData(
                            orderId = viewState.statusResponse?.orderId,
                            orderNumber = viewState.statusResponse?.orderNumber,
                            contactId = contactId ,
                            gradientStartColor = AppColors.primaryColor(AppTheme.colors),
                            gradientEndColor = AppColors.accentColor(AppTheme.colors),
                            statusPercentage = 1f,
                            statusImageResource =  R.drawable.clipboard,
                            title = StringResources.getString(context, "mob_finalized_tracker_title"),
                            description = viewState.statusResponse?.status?.description ?: "",
                            showOrderNumber = false,
                            isSocial = !hasContest,
                            cardTitle = StringResources.getString(context, "tracker_soon_you_will_enjoy_title"),
                            cardTitleAnnotation = null,
                            cardSubTitle = if(hasContest) StringResources.getString(context, "tracker_participate_title") else StringResources.getString(context, "tracker_follow_subtitle"),
                            contestTitle = contest?.title,
                            contestSubTitle = contest?.date,
                            phone = null,
                            bottomMessage = null,
                            showOrderButton = false,
                            showRate = config?.modules?.ratings,
                            showInAppGoogleRate = config?.hasAppStoRating,
                            appColor = appColor,
                            configResponse = config,

                            ),
                        color = appColor,
                        onSocialAction = onSocialAction,
                        onContestAction = onContestAction,
                        onOrderAction = onOrderAction,
                        onViewOrderAction = onViewOrderAction,
                        onSubmitReviewAction = onSubmitReviewAction,
                        showGoogleReviewAction = showGoogleReviewAction
                    )
                }
            }
        }

        // The overlay is always composed, and viewState.isLoading is passed to it. Because the
        // status panel is skipped while loading, at that time the column holds only the header,
        // under this overlay.
        LoadingOverlay(
            modifier = modifier
                .constrainAs(loaderRef) {
                    // Linking opposite edges to the parent centres the overlay vertically here and
                    // horizontally below, so it sits over the middle of the screen whatever size
                    // LoadingOverlay takes.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(color = AppColors.overlayColor(AppTheme.colors)),
            isLoading = viewState.isLoading,
            color = appColor)

    }


}

/**
 * Renders the screen under the dark theme with null config, null user, a default TrackerViewState
 * and no-op callbacks. With config null, appColor is Color.Unspecified, hasContest is false and
 * every config-gated flag (cancel, loyalty, rating) resolves to false or null.
 */
@Composable
private fun TrackerDarkPreview() {
    // Dark theme is switched on explicitly, so the AppColors lookups inside the screen resolve
    // against the dark palette.
    AppTheme(
        useDarkTheme = true,
    ) {
        // Every lambda is empty, so taps in the preview trigger nothing. The default view state
        // decides whether a panel or the loading overlay shows.
        TrackerScreenUI(
            modifier =  Modifier,
            config = null,
            viewState = TrackerViewState(),
            onOrderAction =  {

            },
            onViewOrderAction =  {

            },
            onContestAction={

            },
            onSocialAction = {

            },
            user = null,
            contactId =  "",
            onCancelOrder = {

            },
            onSubmitReviewAction = {

            },
            onNavigationBackAction = {

            },
            showGoogleReviewAction ={

            }
        )
    }
}
@Preview
@Composable
private fun TrackerLightPreview() {
    // With useDarkTheme false, the same AppColors calls pick the light palette, which lets the two
    // previews be compared for contrast.
    AppTheme(
        useDarkTheme = false,
    ) {
        // The arguments match the dark preview, so with null config and user the accepted branch
        // would show no loyalty points and no branch would offer cancellation.
        TrackerScreenUI(
            modifier =  Modifier,
            config = null,
            viewState = TrackerViewState(),
            onOrderAction =  {

            },
            onViewOrderAction =  {

            },
            onContestAction={

            },
            onSocialAction = {

            },
            user = null,
            contactId =  "",
            onCancelOrder = {

            },
            onSubmitReviewAction = {

            },
            onNavigationBackAction = {

            },
            showGoogleReviewAction ={

            }
        )
    }
}
