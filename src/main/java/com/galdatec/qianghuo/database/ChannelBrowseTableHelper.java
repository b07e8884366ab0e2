/*
 * Static query helpers for the ChannelBrowse table, all going through the session from DbManager.
 * Records are looked up per channel within a calendar day. A recent-day ranking is built by
 * stepping back one day at a time until a day has records. Rows older than a given time can be
 * listed and then removed with del.
 */
package com.galdatec.qianghuo.database;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.database.generated.ChannelBrowseDao;
import com.galdatec.qianghuo.database.table.ChannelBrowse;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChannelBrowseTableHelper {

    /**
     * Matches records for channelId created between the start of createTime's day and createTime
     * itself; limit(1) lets unique() return one row or null.
     */
    public static ChannelBrowse findByChannelIdAndTime(int channelId, Date createTime) {
        Date start = DateUtils.dayStart(createTime);
        return DbManager.getInstance().getSession().getChannelBrowseDao().queryBuilder()
                .where(ChannelBrowseDao.Properties.ChannelId.eq(channelId),
                        ChannelBrowseDao.Properties.CreateTime.between(start, createTime))
                .limit(1)
                .unique();
    }

    public static long insertOrReplace(ChannelBrowse table) {
        return DbManager.getInstance().getSession().getChannelBrowseDao().insertOrReplace(table);
    }

    public static void del(ChannelBrowse item) {
        if (item == null) {
            return;
        }
        DbManager.getInstance().getSession().getChannelBrowseDao().delete(item);
    }

    public static Map<String, Object> findListByChannelOrder() {
        Map<String, Object> map = new ArrayMap<>();
        List<ChannelBrowse> list = null;
        Date endTime = DateUtils.dayEnd(new Date());
        Date startTime = DateUtils.dayStart(new Date());
        ChannelBrowseDao dao = DbManager.getInstance().getSession().getChannelBrowseDao();
        // Each pass shifts the window back a day before querying, so today is never searched: pass
        // one covers yesterday and pass seven covers the day seven days back.
        for (int i = 0; i < 7; i++) {
            startTime = DateUtils.addDays(startTime, -1);
            endTime = DateUtils.addDays(endTime, -1);
            // gt and lt leave out the exact day-start and day-end instants; the top 3 rows by
            // BrowseNum are kept, with ties going to the newest CreateTime.
            list = dao.queryBuilder()
                    .where(ChannelBrowseDao.Properties.CreateTime.gt(startTime),
                            ChannelBrowseDao.Properties.CreateTime.lt(endTime))
                    .orderDesc(ChannelBrowseDao.Properties.BrowseNum,ChannelBrowseDao.Properties.CreateTime)
                    .limit(3)
                    .list();
            if (ListUtils.notEmpty(list)) {
                break;
            }
        }
        // If no day had rows, list holds the result for the seventh day back and startTime is that
        // day's start.
        map.put("list", list);
        map.put("startTime", startTime);
        return map;
    }

    /**
     * Returns every record created strictly before createTime; the caller can pass each one to
     * del.
     */
    public static List<ChannelBrowse> findListCheckDel(Date createTime) {
        return DbManager.getInstance().getSession().getChannelBrowseDao().queryBuilder()
                .where(ChannelBrowseDao.Properties.CreateTime.lt(createTime))
                .list();
    }

}
