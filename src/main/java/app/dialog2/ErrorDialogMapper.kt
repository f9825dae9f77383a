/*
 * Maps a caught throwable onto the dialog's UI state for showing an error. toUiState picks the
 * title, message and image by exception type. For Firebase function errors it delegates to
 * titleOrDefault and messageOrDefault, which fall back to caller-supplied or fixed defaults, and
 * to imageSectionFrom, which prefers a named drawable over a URL image. The result always has a
 * text section and a close button and never has action buttons.
 */
package app.dialog2

import app.ui4.AdaptiveImage
import app.ui4.AdaptiveString
import app.ui4.ImageType
import logging.logUnlessCancelled
import position.Position
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.NotSupportedCardBrandException
import sc.luup.luup_android.core.entity.PaymentLauncherResultFailedException

/**
 * Returns a DrawableImage when the position text parses to a drawable. If parsing yields null or
 * throws, it falls back to a BitmapImage from a non-blank url, and otherwise returns null. For
 * example, unparseable text with url "" gives null.
 */
private fun imageSectionFrom(positionText: String, url: String?, aspectRatio: Float?) = runCatching {
    Position.parse(positionText)?.let { drawable ->
        DrawableImage(AdaptiveImage(drawable.resourceName, ImageType))
    }
}.onFailure {
    // Parse failures are logged and then swallowed so the url fallback still runs.
    logUnlessCancelled(Result.failure<DrawableImage?>(it))
}.getOrNull() ?: url?.takeIf { it.isNotBlank() }?.let { url ->
    BitmapImage(AdaptiveImage(url, ImageType), aspectRatio)
}

/**
 * Uses the exception message only when it is non-blank and is not one of the two listed codes, so
 * "NOT_FOUND" yields defaultText.
 */
internal fun messageOrDefault(
    throwable: FirebaseFunctionsCommonException,
    defaultText: AdaptiveString = AdaptiveString(2131886278),
): AdaptiveString {
    val message = throwable.message
    // Generic backend codes are not shown to the user.
    val usable = listOf(
        !message.isNullOrBlank(),
        throwable.message != "INTERNAL",
        throwable.message != "NOT_FOUND",
    ).all { it }
    return if (usable) AdaptiveString(throwable.message!!) else defaultText
}

/**
 * Shows the exception's title when it is non-blank, otherwise defaultText.
 */
internal fun titleOrDefault(
    throwable: FirebaseFunctionsCommonException,
    defaultText: AdaptiveString = AdaptiveString(2131886279),
): AdaptiveString {
    val title = throwable.title
    return if (!title.isNullOrBlank()) AdaptiveString(throwable.title!!) else defaultText
}


/**
 * Every argument is optional, so with no throwable the else branch yields the fallback title and
 * message with no image.
 */
internal fun toUiState(
    throwable: Throwable? = null,
    defaultTitle: AdaptiveString? = null,
    defaultMessage: AdaptiveString? = null,
    closeText: AdaptiveString? = null,
): LuupDialogUiState {
    // Null arguments take the same fixed fallbacks that the helper functions use as their own
    // defaults.
    val closeButtonText = closeText ?: AdaptiveString(2131886273)
    val defaultTitle = defaultTitle ?: AdaptiveString(2131886279)
    val defaultMessage = defaultMessage ?: AdaptiveString(2131886278)
    val generalError = when (val cause = throwable) {
        is FirebaseFunctionsCommonException -> {
            GeneralErrorDialogContents(
                title = titleOrDefault(cause, defaultTitle),
                message = messageOrDefault(cause, defaultMessage),
                // toCommonException stores the icon name in traceId and the image aspect ratio in
                // retryDelay.
                imageSection = imageSectionFrom(
                    cause.traceId,
                    cause.imageUrl,
                    cause.retryDelay,
                )
            )
        }

        is PaymentLauncherResultFailedException -> {
            // Payment launcher failures carry their own titleResId and messageResId, and no image
            // is shown.
            GeneralErrorDialogContents(
                title = AdaptiveString(cause.titleResId),
                message = AdaptiveString(cause.messageResId),
                imageSection = null,
            )
        }

        is NotSupportedCardBrandException -> {
            GeneralErrorDialogContents(
                title = AdaptiveString(cause.titleResId),
                message = AdaptiveString(cause.messageResId),
                imageSection = null,
            )
        }

        else -> {
            GeneralErrorDialogContents(
                title = defaultTitle,
                message = defaultMessage,
                imageSection = null,
            )
        }
    }
    // Only the image, text and close button are set, so buttons stay null and checkbox stays
    // false.
    return LuupDialogUiState(
        image = generalError.imageSection,
        text = TextSection(
            title = generalError.title,
            description = generalError.message,
        ),
        closeButton = CloseButtonSection(
            text = closeButtonText,
        ),
    )
}
