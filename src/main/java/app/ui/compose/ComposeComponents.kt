package app.ui.compose

import com.welmeLor.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.util.tools.DateUtils

import theme.AppTheme

import kotlinx.coroutines.delay

import theme.AppTypography
import theme.DisabledColor
import theme.Error500
import theme.IconTint
import theme.Neutral100

/** The shared composables; Java callers reach each one as a static member. */
object ComposeComponents {

@Composable
@JvmStatic
fun Divider(
    modifier: Modifier,
    thickness: Dp = 0.5.dp
) {
    // Defaults to a 0.5 dp line in the theme's neutral200.
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = AppTheme.colorScheme.neutral200
    )
}

/**
 * Filled bar with the given height.
 */
@Composable
@JvmStatic
fun Panel(
    thickness: Dp,
    modifier: Modifier? = Modifier
) {
    // The height comes from thickness, but the width comes only from modifier; without a width
    // modifier the Spacer measures zero wide and nothing shows.
    Spacer(
        modifier = (modifier ?: Modifier)
            .height(thickness)
            .background(
                color = AppTheme.colorScheme.panelColor,
                shape = RectangleShape
            )
    )
}

/**
 * Makes a counter badge round: the box is widened to at least its height (or raised to its
 * width), and the content is centred in it, so one or two digits sit in a circle.
 */
@JvmStatic
fun roundBadge(modifier: Modifier): Modifier = modifier.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val side = maxOf(placeable.width, placeable.height)
    layout(side, side) {
        placeable.place((side - placeable.width) / 2, (side - placeable.height) / 2)
    }
}

@Composable
internal fun CountdownTimer(timer: State<Long>, title: MutableState<String>) {
    // Keyed on the value, so the effect restarts on each tick and copies the latest value into
    // title as text.
    LaunchedEffect(timer.value) {
        title.value = timer.value.toString()
    }
}

@Composable
@JvmStatic
fun DashedLine(
    strokeWidth: Float,
    color: Color,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 5f),
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        // Drawn along the top edge (y = 0) across the full width, in pixel units. With intervals
        // 10 on and 5 off, a phase of 10 starts the pattern 10 px into its 15 px cycle, so the
        // line opens with the 5 px gap.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(intervals, phase)
        )
    }
}

/**
 * Material 3 date picker dialog.
 *
 * @param futureOnly Starts the selectable range at the day after [daysAhead] days instead of now
 * @param showToday Preselects the start date when true
 * @param allowPast Allows dates before the start date
 * @param daysAhead Number of days to skip when [futureOnly] is set
 * @param onDateSelected Callback with the formatted date and the selected millis
 * @param onDismiss Callback on dismissal
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmStatic
fun DatePickerDialog(
    futureOnly: Boolean = false,
    showToday: Boolean = true,
    allowPast: Boolean = true,
    daysAhead: Int = 0,
    selectedMillis: Long,
    onDateSelected: (String?, Long?) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // First selectable date
    val nextDays = DateUtils.getNextDays(daysAhead + 1)
    // Computed again on every recomposition. The picker state below is remembered, so only the
    // first value becomes the initial selection.
    val startMillis = if (futureOnly) {
        DateUtils.convertDateToLong(nextDays)
    } else {
        System.currentTimeMillis()
    }

    // Set initial selected date
    val selectedTimestamp = if (showToday) startMillis else null

    val selectableDates = object : SelectableDates {
        // Dates at or after startMillis are always selectable. Earlier dates are refused when
        // futureOnly is set, and otherwise follow allowPast.
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = when {
            utcTimeMillis >= startMillis -> true
            futureOnly -> false
            else -> allowPast
        }
    }

    // The remembered state keeps its initial selection and selectableDates from the first
    // composition.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedTimestamp,
        selectableDates = selectableDates
    )

    // With nothing selected, the formatted date falls back to the current time while the millis
    // passed to onDateSelected stay null.
    val selectedDate = datePickerState.selectedDateMillis?.let { DateUtils.convertMillisToDate(it) }
        ?: DateUtils.convertMillisToDate(System.currentTimeMillis())

    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(selectedDate, datePickerState.selectedDateMillis)
                    onDismiss()
                }
            ) {
                Text(text = context.getString(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(text = context.getString(android.R.string.cancel))
            }
        },
        colors = DatePickerDefaults.colors(
            containerColor = AppTheme.colorScheme.neutral50
        )
    ) {
        DatePicker(
            state = datePickerState,
            showModeToggle = showToday
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmStatic
fun SwipeDismissBackground(swipeDismissState: SwipeToDismissBoxState) {
    // The background shows only during an end-to-start swipe. The color uses the same condition,
    // so the red fill appears together with the delete icon.
    val isDismissingToStart = swipeDismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart
    val color = if (swipeDismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
        Error500
    } else {
        Color.Transparent
    }

    AnimatedVisibility(
        visible = isDismissingToStart,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color)
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Delete item"
            )
        }
    }
}

/**
 * Network image loaded from [imageUrl]; URLs containing ".svg" are decoded with [SvgDecoder].
 *
 * @param modifier Modifier for the image
 * @param alignment Alignment of the image in its bounds
 * @param contentScale Scaling of the image
 * @param imageUrl Address of the image
 */
@Composable
@JvmStatic
fun UrlImage(
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    imageUrl: String
) {
    // Determine if SVG based on file extension
    val urlImagePainter = if (imageUrl.contains(".svg")) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(imageUrl)
                .build()
        )
    } else {
        rememberAsyncImagePainter(imageUrl)
    }

    Image(
        painter = urlImagePainter,
        contentDescription = "",
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale
    )
}

@Composable
@JvmStatic
fun TintedImage(
    modifier: Modifier,
    imageUrl: String,
    isResource: Boolean = false,
    tint: Color? = null,
    contentScale: ContentScale = ContentScale.FillWidth
) {
    // With isResource set, imageUrl must hold a numeric resource id; toInt throws
    // NumberFormatException on anything else.
    val painter = if (isResource) {
        // imageUrl holds a drawable resource id
        painterResource(id = imageUrl.toInt())
    } else if (imageUrl.contains("svg")) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(imageUrl)
                .build()
        )
    } else {
        rememberAsyncImagePainter(imageUrl)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

@Composable
@JvmStatic
fun FillWidthImage(
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    imageUrl: String,
    contentScale: ContentScale = ContentScale.FillWidth,
    tint: Color? = null
) {
    // The SVG decoder factory is set for every URL here, unlike the extension checks in UrlImage
    // and TintedImage.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .decoderFactory(SvgDecoder.Factory())
        .data(imageUrl)
        .build()
    val fillWidthImagePainter = rememberAsyncImagePainter(imageRequest)

    Image(
        painter = fillWidthImagePainter,
        contentDescription = null,
        modifier = modifier.fillMaxWidth(fraction = 1.0f),
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

@Composable
@JvmStatic
fun CircularProgress(
    modifier: Modifier,
    progress: Float,
    color: Color,
    brushColor: Color,
    trackColor: Color,
    strokeWidth: Dp
) {
    // Stroke width is converted from dp to pixels with the current density; the rounded cap
    // extends past both ends of the arc.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
    }

    // Draw the track and the progress arc to the canvas
    Canvas(modifier = modifier.progressSemantics(progress)) {
        // The full track is drawn first so the progress arc paints on top of it.
        drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = stroke
        )

        // Starts at -90°, which is 12 o'clock, and sweeps clockwise. Progress is a 0..1 fraction:
        // 0.25 gives a 90° sweep, and values above 1 draw a full circle.
        drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = progress * 360f,
            useCenter = false,
            style = stroke
        )
    }
}

/***
 * Checkbox with a text label next to it
 * @param modifier Modifier for the checkbox
 * @param checked Current state of the checkbox
 * @param onCheckedChange Callback when checkbox state changes
 * @param label Text label displayed next to the checkbox
 * @param enabled Whether the checkbox is enabled
 * @param colors Colors for the checkbox
 */
@Composable
@JvmStatic
fun LabeledCheckbox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    enabled: Boolean = true,
    colors: CheckboxColors
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The modifier goes to the Checkbox, not to the Row, so size or padding from callers
        // applies to the box alone.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = colors
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
            color = AppTheme.colorScheme.neutral700,
            textAlign = TextAlign.Center,
            style = AppTheme.textStyles.label
        )
    }
}

@Composable
@JvmStatic
fun IconResource(
    modifier: Modifier,
    icon: Int?,
    contentDescription: String = "",
    tint: Color? = null,
) {
    // Nothing is drawn for a null id, or for a drawable that resolves to null.
    if (icon == null) return
    val context = LocalContext.current
    val iconImageBitmap = ResourcesCompat.getDrawable(context.resources, icon, null)
        ?.toBitmap()
        ?.asImageBitmap()
    // Without a tint, Icon falls back to its own default tint rather than the bitmap's colors.
    iconImageBitmap?.let { bitmap ->
        tint?.let { color ->
            Icon(
                bitmap = bitmap,
                contentDescription = contentDescription,
                modifier = modifier,
                tint = color
            )
        } ?: Icon(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier,
        )
    }
}

@Composable
@JvmStatic
fun TypeOptionItem(
    modifier: Modifier,
    icon: Int?,
    title: String,
    titleColor: Color,
    subtitleColor: Color,
    subtitle: String,
    iconTint: Color,
    onTypeOptionAction: () -> Unit
) {
    val context = LocalContext.current
    // icon must be non-null; the !! throws a NullPointerException otherwise.
    val iconImageBitmap = ResourcesCompat.getDrawable(context.resources, icon!!, null)
        ?.toBitmap()
        ?.asImageBitmap()
    // Nothing is rendered when the drawable cannot be turned into a bitmap.
    iconImageBitmap?.let { bitmap ->
        ConstraintLayout(
            modifier = modifier.background(color = Neutral100)
        ) {
            val (iconRef, textRef) = createRefs()

            Icon(
                bitmap = bitmap,
                contentDescription = null,
                tint = iconTint,
                modifier = Modifier.constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )

            // Only the text column is clickable; taps on the icon do not trigger
            // onTypeOptionAction.
            Column(
                modifier = Modifier
                    .constrainAs(textRef) {
                        start.linkTo(iconRef.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { onTypeOptionAction.invoke() }
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    text = subtitle,
                    color = subtitleColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Listens to lifecycle events of the current LifecycleOwner.
 *
 * @param onEvent Called with the LifecycleOwner and the event whenever a lifecycle event occurs.
 *
 * The observer is added in a [DisposableEffect] keyed on the LifecycleOwner and removed when the effect is disposed.
 */
@Composable
@JvmStatic
fun LifecycleEventEffect(
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keeps the latest onEvent without restarting the effect
    val stableOnEvent by rememberUpdatedState(onEvent)

    // Retrieving the current LifecycleOwner instance from the Composition Local Storage
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // The owner is the key, so a new owner disposes the old effect, which removes its observer,
    // before a new observer is added. A newly added observer is sent the events that bring it up
    // to the owner's current state, so onEvent can fire right away.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        // Creating an observer that forwards all events to onEvent:
        val observer = LifecycleEventObserver { owner, event -> stableOnEvent(owner, event) }

        // Adding the observer to the LifecycleOwner
        lifecycle.addObserver(observer)

        // When the backing DisposableEffect goes away, we also want to remove the Observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Text field with an error text shown below it while [isError] is set.
 *
 * @param modifier Modifier for the column holding the field
 * @param value The text to be shown in the text field
 * @param onValueChange Lambda function to handle text changes
 * @param enabled Controls whether the text field is enabled
 * @param readOnly Controls whether the text can be edited
 * @param forceReadOnly Makes the field enabled and read only
 * @param textStyle Text formatting options
 * @param label Floating hint when focused
 * @param placeholder Hint shown while the field is empty
 * @param supportingContent Content shown below the input inside the field
 * @param leadingIcon Icon before the input
 * @param supportingText Error text shown below the field
 * @param isError Whether to show the field in an error state
 * @param trailingIcon Icon after the input
 * @param visualTransformation Used for password visibility
 * @param keyboardOptions IME action options
 * @param keyboardActions Action callbacks for IME
 * @param singleLine Whether it's a single-line text field
 * @param maxLines Maximum number of visible input lines
 * @param minLines Minimum number of visible input lines
 * @param interactionSource Interaction source of the field
 * @param shape Shape of the field container
 * @param colors Color scheme for the field
 */
@Composable
@JvmStatic
fun TextFieldCore(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    forceReadOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.body,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    supportingText: String = "",
    isError: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = {
        if (isError) {
            // This default is replaced whenever a caller passes its own trailingIcon, so a custom
            // icon loses the warning.
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                tint = Error500
            )
        }
    },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = AppTheme.colorScheme.neutral700,
        unfocusedTextColor = AppTheme.colorScheme.neutral700,
        disabledTextColor = if (forceReadOnly) {
            AppTheme.colorScheme.neutral700
        } else if (AppTheme.colorScheme.isLight) {
            DisabledColor
        } else {
            Color(0xFF414141)
        },
        errorTextColor = Error500,
        cursorColor = AppTheme.colorScheme.neutral200,
        focusedIndicatorColor = AppTheme.colorScheme.neutral700,
        unfocusedIndicatorColor = AppTheme.colorScheme.neutral700,
        disabledIndicatorColor = if (forceReadOnly) {
            AppTheme.colorScheme.neutral700
        } else if (AppTheme.colorScheme.isLight) {
            DisabledColor
        } else {
            Color(0xFF414141)
        },
        errorIndicatorColor = Error500,
        focusedLabelColor = AppTheme.colorScheme.neutral700,
        unfocusedLabelColor = AppTheme.colorScheme.neutral700,
        disabledLabelColor = AppTheme.colorScheme.neutral700,
        focusedPlaceholderColor = AppTheme.colorScheme.neutral700,
        unfocusedPlaceholderColor = AppTheme.colorScheme.neutral700,
        disabledPlaceholderColor = AppTheme.colorScheme.neutral700
    ),
) {
    Column(modifier = modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = forceReadOnly || enabled,
            readOnly = forceReadOnly || readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingContent,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )

        // The error text shows only while isError is set, and it sits below the TextField rather
        // than inside it. With the default empty supportingText an empty Text is still laid out
        // and takes its padding.
        if (isError) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacingMedium,
                    top = AppTheme.dimens.spacingMedium
                ),
                color = Error500,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
@JvmStatic
fun InfoRow(
    modifier: Modifier,
    text: String,
    visible: Boolean,
    contentDescription: String
) {
    // The Column is fixed to rowHeight, and the Row inside lays out within that height.
    Column(modifier = modifier.height(AppTheme.dimens.rowHeight)) {
        Row(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingMedium, end = AppTheme.dimens.spacingSmall)
                .border(
                    border = BorderStroke(0.5.dp, AppTheme.colorScheme.outlineColor),
                    shape = RoundedCornerShape(AppTheme.dimens.spacingMedium)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconResource(
                modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
                icon = R.drawable.ic_info,
                contentDescription = "",
                tint = IconTint
            )
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppTheme.dimens.spacingMedium),
                color = AppTheme.colorScheme.neutral700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body
            )
        }
    }
}

@Composable
@JvmStatic
fun WarningRow(
    modifier: Modifier,
    text: String,
    visible: Boolean,
    contentDescription: String
) {
    Column(modifier = modifier.height(AppTheme.dimens.rowHeight)) {
        Row(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingSmall, end = AppTheme.dimens.spacingMedium)
                .border(
                    border = BorderStroke(0.5.dp, AppTheme.colorScheme.outlineColor),
                    shape = RoundedCornerShape(AppTheme.dimens.spacingMedium)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconResource(
                modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
                icon = R.drawable.ic_warning,
                contentDescription = "",
                tint = IconTint
            )
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppTheme.dimens.spacingMedium),
                color = AppTheme.colorScheme.neutral700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmStatic
fun SwipeToDeleteItem(
    item: CalculateItem,
    onDelete: (CalculateItem) -> Unit,
    animationDuration: Int = 100,
    itemContent: @Composable (CalculateItem) -> Unit
) {
    var removeItem by remember {
        mutableStateOf(value = false)
    }

    fun updateValue(newValue: Boolean) {
        removeItem = newValue
    }

    // Define a swipe dismiss state with confirmation for dismissal.
    val swipeDismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { dismissValue ->
            when (dismissValue) {
                SwipeToDismissBoxValue.StartToEnd -> {
                    return@rememberSwipeToDismissBoxState false
                }

                SwipeToDismissBoxValue.EndToStart -> updateValue(newValue = true)
                SwipeToDismissBoxValue.Settled -> return@rememberSwipeToDismissBoxState false
            }

            return@rememberSwipeToDismissBoxState true
        }
    )

    // Call onDelete callback to handle the deletion logic.
    LaunchedEffect(removeItem) {
        if (removeItem) {
            // The delay lets the swipe finish moving before the item is removed; with the default
            // of 100 the callback runs 100 ms after the swipe is accepted. If this composable
            // leaves composition during the delay, the coroutine is cancelled and onDelete is not
            // called.
            delay(animationDuration.toLong())
            onDelete(item)
        }
    }

    // Display the dismissible layout.
    AnimatedVisibility(
        visible = !removeItem,
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = animationDuration),
            shrinkTowards = Alignment.Top
        ) + fadeOut()
    ) {
        SwipeToDismissBox(
            state = swipeDismissState,
            backgroundContent = {
                SwipeDismissBackground(swipeDismissState = swipeDismissState)
            },
            content = {
                itemContent(item)
            }
        )
    }
}

fun Modifier.withLayoutCallback(): Modifier {
    // The child is measured with the incoming constraints and placed at the origin at its own
    // size, so the layout is left unchanged.
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // Reports the child's exact size as this node's size.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
}
