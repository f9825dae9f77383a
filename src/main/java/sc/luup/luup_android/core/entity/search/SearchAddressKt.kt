/*
 * Declares a shared constant of 5, exposed to Java through SearchAddressKt.
 */
@file:JvmName("SearchAddressKt")

package sc.luup.luup_android.core.entity.search

const val MAX_SEARCH_ADDRESS_NUM = 5
