/*
 * Reads and writes cached Goods rows, each wrapping a GoodsVO and filed under a TimeSpace id (tid)
 * and a page index. insertOrUpdate stores a page of VOs under a tid and stamps each with its
 * TimeSpace's creation time. queryByTid reads that page back in id order, and delByTid removes
 * every row for a tid. getGoodsNumByCreateTime totals the goodsNum stored on TimeSpace rows rather
 * than counting Goods rows.
 */
package com.galdatec.qianghuo.database;

import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.database.generated.GoodsDao;
import com.galdatec.qianghuo.database.generated.TimeSpaceDao;
import com.galdatec.qianghuo.database.table.Goods;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsTableHelper {

    /**
     * Returns only rows under tid whose goodsId is greater than 5000000.
     */
    public static List<Goods> findSubjectListByTid(long tid){
        return DbManager.getInstance().getSession().getGoodsDao().queryBuilder()
                .where(GoodsDao.Properties.Tid.eq(tid),GoodsDao.Properties.GoodsId.gt(5000000))
                .list();
    }

    public static long getGoodsNumByCreateTime(Date date){
        List<TimeSpace> list = DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .where(TimeSpaceDao.Properties.CreateTime.ge(date))
                .list();
        if (ListUtils.isEmpty(list)){
            return 0L;
        }
        long num = 0L;
        for (TimeSpace timeSpace : list) {
            // A null goodsNum counts as 0; for example, rows with 3, null and 5 give 8.
            num += timeSpace.getGoodsNum() == null ? 0 : timeSpace.getGoodsNum();
        }
        return num;
    }

    public static void insertOrUpdate(List<GoodsVO> itemList, long tid, int pageIndex, boolean isRedraw){
        if (ListUtils.isEmpty(itemList)){
            return;
        }
        GoodsDao dao = DbManager.getInstance().getSession().getGoodsDao();
        for (GoodsVO vo : itemList) {
            // Goods are matched by goodsId across all tids: an existing row is skipped unless
            // isRedraw, in which case it is overwritten and moved to this tid and page.
            Goods goods = findByGoodsId(vo.getGoodsId());
            if (goods != null && !isRedraw){
                continue;
            }
            if (goods == null){
                goods = new Goods();
            }
            // Falls back to the current time when no TimeSpace row has id tid.
            TimeSpace timeSpace = TimeSpaceTableHelper.findById(tid);
            goods.setCreateTime(timeSpace == null ? new Date() : timeSpace.getCreateTime());
            goods.setGoods(vo);
            goods.setGoodsId(vo.getGoodsId());
            goods.setTid(tid);
            goods.setPageIndex(pageIndex);
            // A row loaded by findByGoodsId is replaced in place; a new Goods is inserted as a new
            // row.
            dao.insertOrReplace(goods);
        }
    }

    public static List<GoodsVO> queryByTid(long tid, int pageIndex) {
        List<Goods> list = DbManager.getInstance().getSession().getGoodsDao().queryBuilder()
                .where(GoodsDao.Properties.Tid.eq(tid),GoodsDao.Properties.PageIndex.eq(pageIndex))
                .orderAsc(GoodsDao.Properties.Id)
                .list();
        List<GoodsVO> data = new ArrayList<>();
        // An empty page gives a new empty list, and rows whose stored GoodsVO is null are skipped.
        if (ListUtils.isEmpty(list)){
            return new ArrayList<>();
        }
        for (Goods goods : list) {
            if (goods.getGoods() == null){
                continue;
            }
            data.add(goods.getGoods());
        }
        return data;
    }

    /**
     * limit(1) means unique() sees at most one row; it returns null when no row matches.
     */
    public static Goods findByGoodsId(Integer goodsId){
        return DbManager.getInstance().getSession().getGoodsDao().queryBuilder()
                .where(GoodsDao.Properties.GoodsId.eq(goodsId))
                .limit(1)
                .unique();
    }

    /**
     * Deletes in a single SQL statement; entities the session has already loaded are not detached
     * and can still come back from its cache.
     */
    public static void delByTid(long tid){
        DbManager.getInstance().getSession().getGoodsDao().queryBuilder()
                .where(GoodsDao.Properties.Tid.eq(tid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
