package com.pridabex.paytalk.data

/**
 * 뉴스 이미지 Value Object
 */
class NewsImage : BaseVO() {
    /**
     * Also carries code, resultCd and resultMsg inherited from BaseVO.
     */
    var id: Int? = null
    var title: String? = null
    var content: String? = null
}
