/*
 * Static queries on TimeSpace rows, each carrying an id, a creation time, an end time in epoch
 * milliseconds and a goods count that may be null. Rows can be picked by id or by exact end time,
 * as the earliest or latest by end time, or as overdue once their end time lies more than
 * DateUtils.THREE_DAYS_MILLIS in the past.
 */
package com.galdatec.qianghuo.database;

import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.database.generated.TimeSpaceDao;
import com.galdatec.qianghuo.database.table.TimeSpace;

import java.util.Date;
import java.util.List;

public class TimeSpaceTableHelper {

    /**
     * Rows whose goods count has not been filled in yet.
     */
    public static List<TimeSpace> findListByGoodsNumNull(){
        return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .where(TimeSpaceDao.Properties.GoodsNum.isNull())
                .list();
    }

    public static TimeSpace findById(long id){
        return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .where(TimeSpaceDao.Properties.Id.eq(id))
                .limit(1)
                .unique();
    }


    /**
     * Sorts by end time, latest first, so this gives the newest window, or null on an empty table.
     */
    public static TimeSpace queryLast() {
                return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .orderDesc(TimeSpaceDao.Properties.EndTime)
                .limit(1)
                .unique();
    }

    public static TimeSpace queryFirst() {
        return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .orderAsc(TimeSpaceDao.Properties.EndTime)
                .limit(1)
                .unique();
    }

    public static List<TimeSpace> queryOverdueList() {
        // EndTime is compared with a millisecond timestamp, and lt means a row ending exactly at
        // the cutoff is not yet overdue.
        long threeDayAgoTimeStamp = System.currentTimeMillis() - DateUtils.THREE_DAYS_MILLIS;
        return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .where(TimeSpaceDao.Properties.EndTime.lt(threeDayAgoTimeStamp))
                .list();
    }

    public static TimeSpace queryByEndTime(long endTime) {
        return DbManager.getInstance().getSession().getTimeSpaceDao().queryBuilder()
                .where(TimeSpaceDao.Properties.EndTime.eq(endTime))
                .limit(1)
                .unique();
    }

    /**
     * Overwrites any createTime the caller set with the current time, then does a plain insert and
     * returns the new row id.
     */
    public static long add(TimeSpace table){
        table.setCreateTime(new Date());
        return DbManager.getInstance().getSession().getTimeSpaceDao().insert(table);
    }

    /**
     * Unlike add, this keeps the createTime already set on the object.
     */
    public static long insertOrReplace(TimeSpace table){
        return DbManager.getInstance().getSession().getTimeSpaceDao().insertOrReplace(table);
    }

    public static void del(TimeSpace table) {
        if (table == null) {
            return;
        }
        DbManager.getInstance().getSession().getTimeSpaceDao().delete(table);
    }

}
