package sc.luup.luup_android.ui.router.page

/**
 * pageType is set by each subclass; only Normal lets the caller choose it, defaulting to MAP.
 */
sealed class PageInfo(val pageType: PageType) {
    /**
     * 파라미터 없는 이동
     * ex) 맵, 쿠폰함목록
     */
    data class Normal (val type: PageType = PageType.MAP): PageInfo(type)

    /**
     * 쿠폰 등록, couponCode = 쿠폰코드
     */
    data class CouponsRegister (val couponCode: String = ""): PageInfo(PageType.COUPONS_REGISTER)

    /**
     * 대여소상세, documentId = Port의 id
     */
    data class JaltaRex(val documentId: String = ""): PageInfo(PageType.PORT_DETAIL)
}
