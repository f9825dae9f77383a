/*
 * Calls the mobileApiWebview-issueToken callable through CallableTasks.toTask, expects a map back
 * and decodes it as WebviewToken via a JSONObject string. Error handling mirrors
 * RideEndService.finishRide: conversion and SerializationException failures become
 * JsonParsingFailureException carrying the raw text, and FirebaseFunctionsException is replaced by
 * toCommonException. Unlike finishRide, there is no dispatcher switch here.
 */
package app.remote

import app.model.WebviewToken
import app.ui.components3.CallableTasks
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import eh.m
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

internal class WebviewTokenContinuation(private val service: FunctionsRepository) {
    suspend fun run(): Result<WebviewToken> = runCatching {
        val callable = service.functions.a("mobileApiWebview-issueToken")
        val result = CallableTasks.toTask(callable).m(null)
        // A null or non-map result throws at this cast, and runCatching keeps that exception as it
        // is.
        val resultMap = result.a as Map<*, *>

        val resultJsonString = try {
            JSONObject(resultMap).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException(
                message = "Failed to convert data to JSON string",
                originalJson = resultMap.toString(),
            ).apply {
                stackTrace = e.stackTrace
            }
        }

        try {
            // Other exceptions from the decode are not wrapped and reach the Result unchanged.
            service.json.b(WebviewToken.serializer(), resultJsonString)
        } catch (e: SerializationException) {
            throw JsonParsingFailureException(
                message = "JSON parse error: ${e.message}",
                originalJson = resultJsonString,
            ).apply {
                stackTrace = e.stackTrace
            }
        }
    }.recoverCatching { throwable ->
        if (throwable is FirebaseFunctionsException) {
            // Rethrowing inside recoverCatching keeps the Result failed, now holding the common
            // exception type.
            throw throwable.toCommonException()
        }
        throw throwable
    }
}
