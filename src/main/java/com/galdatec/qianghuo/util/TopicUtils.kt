/*
 * Opens a topic screen from a parsed URI parameter map, an ad or a subject. It chooses between
 * TopicDetailAty, TopicDetailV2Aty and BaiCaiAty using AppConstants flags. An ad or subject that
 * carries a URI protocol and URI goes through AppRouter.jump instead.
 */
package com.galdatec.qianghuo.util

import com.galdatec.qianghuo.app.AppConstants
import com.galdatec.qianghuo.app.AppRouter
import com.galdatec.qianghuo.appcommon.util.StrUtils
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty
import com.galdatec.qianghuo.appfeature.topicdetail2.TopicDetailV2Aty
import com.galdatec.qianghuo.model.ADVO
import com.galdatec.qianghuo.model.SubjectDetailVO
import com.galdatec.qianghuo.model.SubjectVO

object TopicUtils {

    @JvmStatic
    fun startByUri(data: Map<String, String?>?, content: String?, from: String?) {
        // Values that are absent or not integers after trimming become null; for example " 42 "
        // gives 42 and "abc" gives null.
        val topicId = data?.get("id")?.trim()?.toIntOrNull()
        val openGoodsId = data?.get("openGoodsId")?.trim()?.toIntOrNull()
        val adId = data?.get("adId")?.trim()?.toIntOrNull()

        // Without a valid id no screen opens, while a missing openGoodsId or adId is simply passed
        // on as null.
        if (topicId == null) return
        // The V2 detail page is only used when the request came from it and V2 is enabled
        if (from == "TopicDetailV2Aty" && AppConstants.TOPIC_DETAIL_V2) {
            TopicDetailV2Aty.start(topicId, null, openGoodsId, adId, content)
        } else {
            TopicDetailAty.start(topicId, null, openGoodsId, adId, content)
        }
    }

    @JvmStatic
    fun startByAd(ad: ADVO?, vo: SubjectDetailVO?, position: Int? = null) {
        if (ad == null || vo == null) return
        // A URI on the ad wins over vo, and "TopicDetailV2Aty" is passed as the origin.
        if (StrUtils.notEmpty(ad.uriProtocol, ad.uri)) {
            AppRouter.jump(ad.uriProtocol, ad.uri, "TopicDetailV2Aty")
            return
        }
        if (AppConstants.TOPIC_DETAIL_V2) {
            // The !! throws if the subject detail has no id.
            TopicDetailV2Aty.start(vo.id!!, position, null, ad.id, ad.uri)
        } else {
            TopicDetailAty.start(vo.id!!, position, null, ad.id, ad.uri)
        }
    }

    @JvmStatic
    fun startByAd(advo: ADVO?, vo: SubjectDetailVO?) {
        // Two-argument overload for callers that have no position.
        startByAd(advo, vo, null)
    }

    @JvmStatic
    fun startBySubject(vo: SubjectVO?) {
        if (vo != null && vo.id != null) {
            if (StrUtils.notEmpty(vo.uriProtocol, vo.uri)) {
                AppRouter.jump(vo.uriProtocol, vo.uri)
            } else {
                // "bc" subjects never open V2; with SHOW_BC_ZHUANCHANG off they fall through to
                // TopicDetailAty.
                if (AppConstants.SHOW_BC_ZHUANCHANG && "bc" == vo.subjectType) {
                    BaiCaiAty.start(vo.id!!)
                } else if (AppConstants.TOPIC_DETAIL_V2 && "bc" != vo.subjectType) {
                    TopicDetailV2Aty.start(vo.id!!)
                } else {
                    TopicDetailAty.start(vo.id!!)
                }
            }
        }
    }
}
