/*
 * Pairs the presenter's one list-loading call with the view callbacks it drives: clearing headers
 * and footers, adding list pages and showing ads.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;

import java.util.List;

public interface MyHbContract {

    interface IPresenter {
        void reFreshList(boolean isReFresh);

    }

    interface IView {
        void cleanHeadFootView();

        void addList(List<UserHongbaoVO> list, boolean isReFresh);

        void addListAd(List<ListAdVO> listVO);
    }
}
