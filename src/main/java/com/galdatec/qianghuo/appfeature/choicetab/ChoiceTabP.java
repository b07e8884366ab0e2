/*
 * Loads the featured channel list over HTTP and turns it into tabs. For user group A it first
 * reorders the list in place by local browse counts and backend pins, then builds the pages, then
 * reports and deletes stored browse records picked by the query's start time. The order matters:
 * sorting must finish before getTabResult so the tab order matches, and cleanup runs last.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appfeature.choicepage.PageFragment;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.database.ChannelBrowseTableHelper;
import com.galdatec.qianghuo.database.table.ChannelBrowse;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ChoiceTabVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChoiceTabP extends BasePresenter<ChoiceTabContract.IView> implements ChoiceTabContract.IPresenter {

    @Override
    public void getTabList() {
        HttpHelper.INSTANCE.getTableList(new BaseObserver<List<ChoiceTabVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<ChoiceTabVO> models) {
                // 按点击次数排序
                Date date = orderByChannelBrowse(models);
                // The sort changed models in place, so the tabs are built in the sorted order.
                getTabResult(models);

                //删除多余的为浏览信息
                delUselessBrowseInfo(date);
            }

            @Override
            protected void onMyError(Throwable msg) {
                // A failed request only reports failure; no tabs are built.
                mWeakView.get().getTabFinish(false);
            }
        });
    }

    /*
     * 数据处理
     * */
    private void getTabResult(List<ChoiceTabVO> models) {
        // A null or empty list counts as failure, which shows the retry state.
        if (ListUtils.isEmpty(models)) {
            mWeakView.get().getTabFinish(false);
            return;
        }
        mWeakView.get().getTabFinish(true);

        List<String> names = new ArrayList<>();
        List<BaseFragment> fList = new ArrayList<>();
        List<Integer> cidList = new ArrayList<>();
        for (ChoiceTabVO channel : models) {
            // Channels without a name or id are skipped from all three lists together, so index i
            // means the same channel in each.
            if (channel.getName() == null || channel.getId() == null) continue;
            cidList.add(channel.getId());
            names.add(channel.getName());
            fList.add(PageFragment.newInstant(channel));
        }
        // The tab order matches models after sorting and skipping, which is what the fragment's
        // cid lookup relies on.
        mWeakView.get().initTabPage(fList, names, cidList);
    }


    /**
     * 根据本地记录排序（A组）
     * */
    private Date orderByChannelBrowse(List<ChoiceTabVO> models) {
        // Other groups keep the server order, get no pin handling, and receive null, which makes
        // the browse cleanup skip.
        if (!AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP) || ListUtils.isEmpty(models))
            return null;

        //查数据库
        Map<String, Object> map = ChannelBrowseTableHelper.findListByChannelOrder();
        // The start time of the query is handed back so delUselessBrowseInfo can select records
        // with it; if it is null, cleanup is skipped.
        Date minDate = (Date) map.get("startTime");
        List<ChannelBrowse> allBrowseList = (List<ChannelBrowse>) map.get("list");

        //排序
        if (ListUtils.notEmpty(allBrowseList)) {
            // The browse list is taken to be ordered by channel, so a record's index ranks it.
            int size = allBrowseList.size();
            for (ChoiceTabVO vo : models) {
                if (vo.getId() == null) continue;

                // Channel 0 gets 101, above any browse-based weight, which is at most 100.
                if (vo.getId() == 0) {// 抢货置顶
                    vo.setWeight(101);
                    continue;
                }

                for (int i = 0; i < size; i++) {
                    ChannelBrowse b = allBrowseList.get(i);
                    if (vo.getId().equals(b.getChannelId())) {
                        // For example, a channel matched at index 0 gets 100 and one at index 2
                        // gets 98; unmatched channels keep their weight.
                        vo.setWeight(100 - i);
                        break;
                    }
                }
            }

            // Sorting uses ChoiceTabVO's own ordering, applied after the weights are set.
            Collections.sort(models);
        }

        //实时插入后台设置的置顶频道（不保存）
        List<ChoiceTabVO> orderModel = new ArrayList<>(models);
        //后台设置的置顶频道
        Collections.sort(orderModel, (o1, o2) -> {
            // A missing or non-positive pin becomes 999, so pinned channels sort first in
            // ascending pin order.
            int index1 = (o1.getFixedIndex() == null || o1.getFixedIndex() <= 0) ? 999 : o1.getFixedIndex();
            int index2 = (o2.getFixedIndex() == null || o2.getFixedIndex() <= 0) ? 999 : o2.getFixedIndex();
            return Integer.compare(index1, index2);
        });

        //移除置顶
        for (ChoiceTabVO vo : orderModel) {
            // Because pinned items come first, the loop can stop at the first unpinned one. A pin
            // of 999 or more also counts as unpinned.
            if (vo.getFixedIndex() == null || vo.getFixedIndex() <= 0 || vo.getFixedIndex() >= 999) break;
            models.remove(vo);
        }

        //重新排序后置顶
        for (ChoiceTabVO vo : orderModel) {
            if (vo.getFixedIndex() == null || vo.getFixedIndex() <= 0 || vo.getFixedIndex() >= 999) break;

            // The pin is used as a direct list index. For example, [A,B,D] with C pinned at 1
            // becomes [A,C,B,D]; a pin past the end appends.
            if (vo.getFixedIndex() <= models.size()) {
                models.add(vo.getFixedIndex(), vo);
            } else {
                models.add(models.size(), vo);
            }
        }

        // This is the start time read from the table, which is not changed by the sort.
        return minDate;
    }

    /**
     * 删除为发送的浏览记录（A组）
     */
    private void delUselessBrowseInfo(Date queryTime) {
        // A null time means either not group A or no start time was stored, so nothing is sent or
        // deleted.
        if (queryTime == null) return;
        //db查询发送服务器
        List<ChannelBrowse> sendList = ChannelBrowseTableHelper.findListCheckDel(queryTime);
        if (ListUtils.isEmpty(sendList)) return;
        //发送统计
        for (ChannelBrowse browse : sendList) {
            // Each record is saved as a statistics event with its channel id, browse count and
            // creation time in milliseconds, then deleted, so it is reported only once.
            StatisHelper.INSTANCE.saveCommonEvent("channel_goods_browse", String.valueOf(browse.getChannelId()), String.valueOf(browse.getBrowseNum()), String.valueOf(browse.getCreateTime().getTime()));
            ChannelBrowseTableHelper.del(browse);
        }
    }

}
