package com.pridabex.paytalk.data

import java.util.ArrayList

/**
 * News Value Object
 */
class News : BaseVO() {
    var data: NewsData? = null

    /**
     * Holds one friend item plus a news list, both typed as NewsItem.
     */
    class NewsData : BaseVO() {
        var friend: NewsItem? = null
        var news: ArrayList<NewsItem>? = null
    }

    /**
     * Serves as both the news entries and the friend entry, so fields that are never set stay
     * null.
     */
    class NewsItem : BaseVO() {
        var newsType: String? = null                        // 뉴스타입
        var businessName: String? = null                    // 매장 명
        var content: String? = null                         // 내용
        /**
         * The image and reply lists may be null rather than empty.
         */
        var image: ArrayList<Image>? =null                  // 이미지 목록
        var likeCnt: Int? = null                            // 좋아요 개수
        /**
         * The Yn flags are held as String, not Boolean.
         */
        var likeYn: String? = null                          // 좋아요 여부
        var newsId: Int? = null                             // 뉴스 번호
        var regDate: String? = null                         // 등록 시간
        var reply: ArrayList<Reply>? = null                 // 댓글 목록
        var replyCnt: Int? = null                           // 댓글 개수
        var replyYn: String? = null                         // 댓글 여부
        var thumbnail: String? = null                       // 썸네일 경로
        var title: String? = null                           // 제목

        var description: String? = null                     // 매장 설명
        var friendId: Int? = null                           // 친구 번호
        var newsCnt: Int? = null                            // 뉴스 개수
        var subscriptionCnt: Int? = null                    // 구독 개수
        var subscriptionYn: String? = null                  // 구독 여부
    }

    /**
     * Inside News, Reply resolves to this nested class, not com.pridabex.paytalk.data.Reply.
     */
    class Reply : BaseVO() {
        var content: String? = null
        var depth: Int? = null
        var grpNo: Int? = null
        var memberId: Int? = null
        var memberNm: String? = null
        var newsId: Int? = null
        var newsReplyId: Int? = null
        var profile: String? = null
        var regDate: String? = null
        var replyYn: String? = null
    }

    class Image : BaseVO() {
        var image: String? = null
        var newsId: Int? = null
        var seq: Int? = null
    }
}
