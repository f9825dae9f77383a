package com.google.firebase.functions
open class FirebaseFunctionsException(message: String?, val details: Any?) : Exception(message) { enum class Code { OK, INTERNAL } ; val code: Code = Code.OK }
open class HttpsCallableResult { val data: Any? = null; fun getData(): Any? = null }
open class HttpsCallableReference { fun call(a: Any?): com.google.android.gms.tasks.Task<HttpsCallableResult> = TODO() ; fun call(): com.google.android.gms.tasks.Task<HttpsCallableResult> = TODO() }
