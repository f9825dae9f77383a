package com.google.firebase.auth
open class AuthCredential
open class PhoneAuthCredential : AuthCredential() { val smsCode: String? = null }
