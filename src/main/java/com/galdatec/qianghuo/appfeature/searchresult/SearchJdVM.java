/*
 * Drives the JD search result screen. The click handlers change the sort order or the coupon
 * filter in the shared SearchResultBean and restart from page one, while the scroll listener asks
 * for the next page near the end of the list. searchJd sends the bean's keyword, order, coupon
 * flag and page index, and searchJdResult writes goods, counts and suggestions back into the bean,
 * correcting the page index as it goes. A sequence number drops replies from superseded requests.
 * Tapping a goods item logs an event, converts its link and opens it in the in-app web page.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.browse.BrowseAty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseListData;
import com.galdatec.qianghuo.model.ConvertUrlVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View model for the JD search result page; all paging and sort state lives in the shared
 * SearchResultBean, and every request goes through searchJd so the loading flag guards against
 * overlapping load-more calls.
 */
public class SearchJdVM {

  public SearchResultBean mBean;
  /**
   * Incremented by each request searchJd sends; a reply is applied only if its captured value
   * still equals this field, so only the newest request's reply updates the bean.
   */
  private int mSearchSeq = 0;

  public SearchJdVM(SearchResultBean bean) {
    mBean = bean;
  }

  public void clickOrderDefault() {
    mBean.setOrder("default");
    mBean.setPriceRes(R.drawable.search_result_ic_order_default);
    this.searchJd(true, true);
  }

  /**
   * Only an ascending price order flips to descending; any other order (default or sales) starts
   * at ascending, so repeated taps go asc, desc, asc.
   */
  public void clickOrderPrice() {
    if ("price_asc".equals(mBean.order)) {
      mBean.setOrder("price_desc");
      mBean.setPriceRes(R.drawable.search_result_ic_order_desc);
    } else {
      mBean.setOrder("price_asc");
      mBean.setPriceRes(R.drawable.search_result_ic_order_asc);
    }
    this.searchJd(true, true);
  }

  public void clickOrderSale() {
    mBean.setOrder("sale_desc");
    mBean.setPriceRes(R.drawable.search_result_ic_order_default);
    this.searchJd(true, true);
  }

  public void clickHaveCoupon() {
    mBean.setHaveCoupon(!mBean.haveCoupon);
    this.searchJd(true, true);
  }

  public void clickGoMyFootPrint() {
    StatisHelper.INSTANCE.saveCommonEvent("click_search_FootPrint", null, null);
    BrowseAty.start();
  }

  /**
   * Records an open event with the goods id and shows the loading overlay, then asks the server to
   * convert the goods links before opening one.
   */
  public void clickGoods(final GoodsVO goodsVO) {
    GoodsStatisVO goodsStatisVO = new GoodsStatisVO();
    goodsStatisVO.setEventType("opened");
    goodsStatisVO.setPosition("search_jd");
    goodsStatisVO.setSourceGoodsId(goodsVO.getSourceGoodsId());
    StatisHelper.INSTANCE.saveGoods(goodsStatisVO);
    mBean.setProgressStr("加载中");
    mBean.setShowLoading(true);
    HttpHelper.INSTANCE.convertUrl4JdSearch(goodsVO.getTkUrl(), goodsVO.getCouponUrl(),
        new BaseObserver<ConvertUrlVO>() {
          @Override
          protected void onMyNext(ConvertUrlVO s) {
            super.onMyNext(s);
            // The converted coupon link wins and the plain goods link is the fallback; with
            // neither, a toast is shown instead of a page.
            String url = "";
            if (StrUtils.isEmpty(s.getCouponUrl())) {
              url = s.getSourceGoodsUrl();
            } else {
              url = s.getCouponUrl();
            }
            if (StrUtils.isEmpty(url)) {
              ToastUtils.show("网络繁忙，请稍后重试");
            } else {
              MyWebAty.start(url);
            }
          }

          @Override
          protected void onMyFinal(boolean success) {
            super.onMyFinal(success);
            mBean.setShowLoading(false);
            mBean.setProgressStr("搜索中");
            if (!success) {
              ToastUtils.show("网络繁忙，请稍后重试");
            }
          }
        });
  }

  public RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // The go-top button is decided only once scrolling stops: it shows when the first visible
      // item is at index 5 or more, or 10 or more in a staggered grid.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        int goTopNum = 5;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
          goTopNum = 10;
        }
        if (RecycleUtils.getFirstVisibleIndex(recyclerView) >= goTopNum) {
          mBean.setShowGoTop(true);
        } else {
          mBean.setShowGoTop(false);
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Moves of 10 pixels or less are ignored; larger moves hide the go-top button, and only
      // downward moves (positive dy) can fetch more.
      if (Math.abs(dy) > 10) {
        mBean.setShowGoTop(false);
        if (dy > 0) {
          preLoad(recyclerView);
        }
      }
    }
  };

  /**
   * Loads the next page once the first completely visible item passes the point 20 items from the
   * end; with 40 items loaded, position 21 or later triggers it. Lists under 20 items never page.
   */
  private void preLoad(RecyclerView recyclerView) {
    if (!mBean.loading && recyclerView != null && recyclerView.getAdapter() != null) {
      int count = recyclerView.getAdapter().getItemCount();
      if (count < 20) {
        return;
      }
      int last = count - 20;
      int lastVisible = RecycleUtils.getFirstCompleteVisibleItemPosition(recyclerView);
      if (last < lastVisible) {
        this.searchJd(false, false);
      }
    }
  }

  /**
   * isFresh restarts at page one and replaces the list; otherwise the next page is appended. Pages
   * hold 40 goods, and an empty keyword sends nothing.
   */
  public void searchJd(final boolean isFresh, boolean showLoading) {
    // Drops a load-more while a request is in flight, which also stops repeated preload triggers
    // from skipping pages; a fresh search goes ahead and the older request's result is dropped.
    if (mBean.loading && !isFresh) {
      return;
    }
    if (StrUtils.isEmpty(mBean.searchContent)) {
      return;
    }
    mBean.setShowLoading(showLoading);
    // Set before the call and cleared by searchJdResult, which blocks further load-more calls
    // until the reply lands.
    mBean.loading = true;
    mBean.pageIndex = isFresh ? 1 : mBean.pageIndex + 1;
    final int seq = ++mSearchSeq;
    HttpHelper.INSTANCE.searchJd(mBean.searchContent, mBean.order, mBean.haveCoupon,
        mBean.pageIndex, 40, new BaseObserver<SearchResultVO>() {
          @Override
          protected void onMyNext(SearchResultVO searchResultVO) {
            super.onMyNext(searchResultVO);
            if (seq != mSearchSeq) {
              return;
            }
            searchJdResult(searchResultVO, isFresh);
          }

          @Override
          protected void onMyError(Throwable t) {
            super.onMyError(t);
            if (seq != mSearchSeq) {
              return;
            }
            searchJdResult(null, isFresh);
          }
        });
  }

  /**
   * A null result stands for a failed request: the list gets empty data and a load-more's page
   * step is undone so the same page is requested again.
   */
  private void searchJdResult(SearchResultVO searchResultVO, boolean isFresh) {
    if (searchResultVO == null) {
      mBean.setListData(new BaseListData(null, isFresh));
      if (!isFresh) {
        mBean.pageIndex--;
      }
      mBean.loading = false;
      mBean.setShowLoading(false);
      return;
    }
    // When the server sets addPage the page index moves one extra step, so the next load-more
    // skips a page.
    if (Boolean.TRUE.equals(searchResultVO.getAddPage())) {
      mBean.pageIndex++;
    }
    List<GoodsVO> goodsList = searchResultVO.getCouponGoodsList() == null ? new ArrayList<>()
        : searchResultVO.getCouponGoodsList();
    int searchNum =
        searchResultVO.getSearchNum() == null ? 0 : searchResultVO.getSearchNum();
    if (isFresh) {
      mBean.searchNum = searchNum;
      addSearchResultStatis();
      if (searchNum > 0) {
        mBean.setQhSearchNum("共搜到" + searchNum + "个结果");
        hideResultNum();
      } else {
        // A fresh search with no hits and the coupon filter on retries once without the filter;
        // needSearchAgain is cleared so the retry cannot loop.
        if (mBean.needSearchAgain && mBean.haveCoupon) {
          mBean.setHaveCoupon(false);
          mBean.needSearchAgain = false;
          mBean.loading = false;
          searchJd(true, true);
          return;
        }
      }
      mBean.setSuggestList(searchResultVO.getSuggestList());
    } else {
      // An empty load-more page undoes the increment, so the next scroll retries the same page.
      if (ListUtils.isEmpty(goodsList)) {
        mBean.pageIndex--;
      }
    }
    mBean.setListData(new BaseListData(goodsList, isFresh));
    mBean.loading = false;
    mBean.setShowLoading(false);
  }

  public void hideResultNum() {
    // Emits at 0, 1 and 2 seconds and then completes, so the result count text clears about two
    // seconds after it was set.
    Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            mBean.setQhSearchNum(null);
          }
        })
        .subscribe();
  }

  /**
   * Builds the event name by filling the placeholders of a fixed template with the keyword source,
   * sort label and coupon flag; the mall slot is always notMall, and an unrecognized order maps to
   * orderDefault.
   */
  public void addSearchResultStatis() {
    String eventOrder_tb = "orderDefault";
    if ("price_asc".equals(mBean.order)) {
      eventOrder_tb = "orderPriceAsc";
    } else if ("price_desc".equals(mBean.order)) {
      eventOrder_tb = "orderPriceDesc";
    } else if ("sale_desc".equals(mBean.order)) {
      eventOrder_tb = "orderSaleDesc";
    }

    String event =
        "searchResultV2_jd_关键词来源_排序_是否天猫_是否有券".replace("关键词来源", mBean.wordSource)
            .replace("排序", eventOrder_tb)
            .replace("是否天猫", "notMall")
            .replace("是否有券", mBean.haveCoupon ? "haveCoupon" : "noCoupon");
    StatisHelper.INSTANCE.saveCommonEvent(event, mBean.searchContent, String.valueOf(mBean.searchNum));
  }
}
