/*
 * Null-tolerant BottomSheetType helpers: a class match that is false when either side is null, and
 * an attribute check that is false for a null receiver.
 */
@file:JvmName("BottomSheetTypeKt")

package sc.luup.luup_android.ui.map2

fun BottomSheetType?.isSameTypeAs(type: BottomSheetType?): Boolean {
    if (this == null || type == null) return false
    return this.javaClass == type.javaClass
}

fun BottomSheetType?.isAccuracyRadiusEnable(): Boolean {
    return this?.hasAttribute(BottomSheetType.Attribute.AccuracyRadiusEnable) ?: false
}
