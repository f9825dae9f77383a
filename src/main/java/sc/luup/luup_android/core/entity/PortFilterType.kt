package sc.luup.luup_android.core.entity

enum class PortFilterType(val value: String) {
    RIDEABLE("device_available"), // 타는 위치 검색
    RETURNABLE("device_returnable"), // 반납 위치 검색
    ;

    /**
     * True only for RIDEABLE; RETURNABLE, the only other entry, gives false.
     */
    fun isRideable(): Boolean {
        return this == RIDEABLE
    }
}
