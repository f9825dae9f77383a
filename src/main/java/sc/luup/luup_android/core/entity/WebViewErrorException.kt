/*
 * Wraps a failed WebView resource load in an exception whose message records request, error and
 * link details.
 */
package sc.luup.luup_android.core.entity

import android.net.LinkProperties
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * A null properties value appears as "null" in the message.
 */
class WebViewErrorException(
    request: WebResourceRequest,
    error: WebResourceError,
    properties: LinkProperties?,
) : Exception(
    "url: ${request.url} , " +
        "isForMainFrame: ${request.isForMainFrame} , " +
        "errorCode: ${error.errorCode} , " +
        "description: ${error.description} , " +
        "linkProperties: $properties",
)
