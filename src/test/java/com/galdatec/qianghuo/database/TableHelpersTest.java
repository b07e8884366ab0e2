/*
 * Tests the three greenDAO table helpers against the database DbManager opens. TimeSpace rows are
 * time windows with start, end, creation time and a goods count; Goods rows belong to a window id
 * (tid) and a page; ChannelBrowse rows hold a channel's browse count at a time. Before each test
 * the DbManager singleton is cleared, so the helpers open a database in the new application's data
 * dir. The helpers at the bottom build rows, and at gives local-time dates relative to today.
 */
package com.galdatec.qianghuo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galdatec.qianghuo.database.table.ChannelBrowse;
import com.galdatec.qianghuo.database.table.Goods;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.model.GoodsVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The three greenDAO table helpers against a real database (MyApp sets AppCommon.CONTEXT, and
 * DbManager opens the database on it).
 */
@RunWith(RobolectricTestRunner.class)
public class TableHelpersTest {

    /**
     * Milliseconds: HOUR is 3,600,000 and DAY 86,400,000; the long literal keeps the products out
     * of int range.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    @Before
    public void freshDatabase() throws Exception {
        // Each test has a new application and data dir; drop the singleton opened on the last one.
        Field instance = DbManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // ---- TimeSpaceTableHelper ----

    @Test
    public void timeSpaceAddStampsCreateTimeAndIsFoundByIdEndTimeAndMissingGoodsNum() {
        long before = System.currentTimeMillis();
        TimeSpace space = window(1000L, 2000L, null);
        // The epoch creation time is overwritten by add, as the assertion that it is at least the
        // start of the test shows.
        space.setCreateTime(new Date(0));
        long id = TimeSpaceTableHelper.add(space);

        TimeSpace read = TimeSpaceTableHelper.findById(id);
        assertEquals(Long.valueOf(2000L), read.getEndTime());
        assertTrue(read.getCreateTime().getTime() >= before);
        assertEquals(id, (long) TimeSpaceTableHelper.queryByEndTime(2000L).getId());
        // queryByEndTime matches end times only; 1000 is merely this window's start.
        assertNull(TimeSpaceTableHelper.queryByEndTime(1000L));
        assertEquals(1, TimeSpaceTableHelper.findListByGoodsNumNull().size());

        read.setGoodsNum(7);
        // Once goodsNum is set and the row replaced, the window no longer counts as missing its
        // goods count.
        TimeSpaceTableHelper.insertOrReplace(read);
        assertTrue(TimeSpaceTableHelper.findListByGoodsNumNull().isEmpty());
    }

    @Test
    public void dailyNewWindowsChainFromLastBackToFirstThroughStartTimeEqualsEndTime() {
        assertNull(TimeSpaceTableHelper.queryLast());
        TimeSpaceTableHelper.add(window(2000L, 3000L, 5));
        TimeSpaceTableHelper.add(window(3000L, 4000L, 5));
        // Windows are added out of order: queryLast returns the greatest end time, 4000, and
        // queryFirst the smallest, 2000.
        TimeSpaceTableHelper.add(window(1000L, 2000L, 5));

        TimeSpace last = TimeSpaceTableHelper.queryLast();
        assertEquals(Long.valueOf(4000L), last.getEndTime());
        assertEquals(Long.valueOf(2000L), TimeSpaceTableHelper.queryFirst().getEndTime());

        // Each window's start equals the previous window's end: 3000 leads to (2000,3000), 2000 to
        // (1000,2000), and 1000 matches nothing.
        TimeSpace previous = TimeSpaceTableHelper.queryByEndTime(last.getStartTime());
        assertEquals(Long.valueOf(3000L), previous.getEndTime());
        TimeSpace oldest = TimeSpaceTableHelper.queryByEndTime(previous.getStartTime());
        assertEquals(Long.valueOf(1000L), oldest.getStartTime());
        assertNull(TimeSpaceTableHelper.queryByEndTime(oldest.getStartTime()));
    }

    @Test
    public void overdueWindowsAndTheirGoodsAreDeletedAndRecentOnesKept() {
        long now = System.currentTimeMillis();
        // One window ended four days ago and one an hour ago; only the first is overdue.
        long oldId = TimeSpaceTableHelper.add(window(now - 5 * DAY, now - 4 * DAY, 2));
        long newId = TimeSpaceTableHelper.add(window(now - 2 * HOUR, now - HOUR, 1));
        GoodsTableHelper.insertOrUpdate(goods(11, 12), oldId, 1, false);
        GoodsTableHelper.insertOrUpdate(goods(21), newId, 1, false);

        List<TimeSpace> overdue = TimeSpaceTableHelper.queryOverdueList();
        assertEquals(1, overdue.size());
        // What SplashP.delOutTimeGoods does with each overdue window.
        for (TimeSpace space : overdue) {
            TimeSpaceTableHelper.del(space);
            GoodsTableHelper.delByTid(space.getId());
        }
        // del must accept null without throwing.
        TimeSpaceTableHelper.del(null);

        assertNull(TimeSpaceTableHelper.findById(oldId));
        assertNotNull(TimeSpaceTableHelper.findById(newId));
        assertTrue(GoodsTableHelper.queryByTid(oldId, 1).isEmpty());
        assertEquals(1, GoodsTableHelper.queryByTid(newId, 1).size());
    }

    // ---- GoodsTableHelper ----

    @Test
    public void goodsAreStoredUnderTheirWindowAndPageAndReadBackInOrder() {
        TimeSpace space = window(1000L, 2000L, 3);
        long tid = TimeSpaceTableHelper.add(space);
        GoodsTableHelper.insertOrUpdate(goods(31, 32), tid, 1, false);
        GoodsTableHelper.insertOrUpdate(goods(33), tid, 2, false);
        // Read rows back from the database, not the session's identity scope.
        DbManager.getInstance().getSession().clear();

        List<GoodsVO> page1 = GoodsTableHelper.queryByTid(tid, 1);
        // Goods come back in insertion order within their page.
        assertEquals(Arrays.asList(31, 32), ids(page1));
        assertEquals("goods 32", page1.get(1).getTitle());
        assertEquals(Arrays.asList(33), ids(GoodsTableHelper.queryByTid(tid, 2)));
        assertTrue(GoodsTableHelper.queryByTid(tid, 3).isEmpty());

        Goods stored = GoodsTableHelper.findByGoodsId(31);
        assertEquals(Long.valueOf(tid), stored.getTid());
        // A stored goods row takes its window's creation time.
        assertEquals(TimeSpaceTableHelper.findById(tid).getCreateTime(), stored.getCreateTime());
    }

    @Test
    public void storedGoodsAreKeptUnlessRedrawThenMovedWithoutDuplicate() {
        long tid1 = TimeSpaceTableHelper.add(window(1000L, 2000L, 1));
        long tid2 = TimeSpaceTableHelper.add(window(2000L, 3000L, 1));
        GoodsTableHelper.insertOrUpdate(goods(41), tid1, 1, false);

        // Without the redraw flag an already stored goods stays in its first window and page.
        GoodsTableHelper.insertOrUpdate(goods(41), tid2, 2, false);
        assertEquals(Long.valueOf(tid1), GoodsTableHelper.findByGoodsId(41).getTid());

        // With redraw it moves to window 2, page 2; the DAO count of 1 shows it was moved, not
        // copied.
        GoodsTableHelper.insertOrUpdate(goods(41), tid2, 2, true);
        assertTrue(GoodsTableHelper.queryByTid(tid1, 1).isEmpty());
        assertEquals(Arrays.asList(41), ids(GoodsTableHelper.queryByTid(tid2, 2)));
        assertEquals(1, DbManager.getInstance().getSession().getGoodsDao().count());
    }

    @Test
    public void subjectListHoldsOnlyGoodsIdsAbove5000000() {
        long tid = TimeSpaceTableHelper.add(window(1000L, 2000L, 1));
        // 5000000 itself and 42 are left out: only ids strictly above 5000000 count.
        GoodsTableHelper.insertOrUpdate(goods(5000000, 5000001, 42), tid, 1, false);

        List<Goods> subjects = GoodsTableHelper.findSubjectListByTid(tid);
        assertEquals(1, subjects.size());
        assertEquals(Integer.valueOf(5000001), subjects.get(0).getGoodsId());
    }

    @Test
    public void goodsNumSumsWindowsCreatedSinceTheDateWithNullAsZero() {
        Date since = new Date(System.currentTimeMillis() - DAY);
        assertEquals(0L, GoodsTableHelper.getGoodsNumByCreateTime(since));
        TimeSpaceTableHelper.insertOrReplace(created(window(1L, 2L, 4), since.getTime()));
        TimeSpaceTableHelper.insertOrReplace(created(window(2L, 3L, 5), since.getTime() + HOUR));
        TimeSpaceTableHelper.insertOrReplace(created(window(3L, 4L, null), since.getTime() + HOUR));
        // Rows created at or after since are summed with null as 0: 4 + 5 + 0 = 9. The row created
        // 1 ms earlier, with 100, is left out.
        TimeSpaceTableHelper.insertOrReplace(created(window(0L, 1L, 100), since.getTime() - 1));

        assertEquals(9L, GoodsTableHelper.getGoodsNumByCreateTime(since));
    }

    // ---- ChannelBrowseTableHelper ----

    @Test
    public void browseRowIsFoundForItsChannelFromDayStartUpToTheTime() {
        Date noon = at(0, 12);
        // Today's 09:00 row lies between the day's start and noon; yesterday's row is outside it,
        // and at 08:00 today's row is not yet reached.
        ChannelBrowseTableHelper.insertOrReplace(browse(7, 5, at(0, 9)));
        ChannelBrowseTableHelper.insertOrReplace(browse(7, 6, at(-1, 11)));

        ChannelBrowse found = ChannelBrowseTableHelper.findByChannelIdAndTime(7, noon);
        assertEquals(Integer.valueOf(5), found.getBrowseNum());
        assertNull(ChannelBrowseTableHelper.findByChannelIdAndTime(8, noon));
        assertNull(ChannelBrowseTableHelper.findByChannelIdAndTime(7, at(0, 8)));
    }

    @Test
    public void channelOrderTakesTopThreeOfTheLatestPastDayWithRows() {
        ChannelBrowseTableHelper.insertOrReplace(browse(1, 99, at(0, 10)));
        ChannelBrowseTableHelper.insertOrReplace(browse(2, 5, at(-2, 10)));
        ChannelBrowseTableHelper.insertOrReplace(browse(3, 20, at(-2, 11)));
        ChannelBrowseTableHelper.insertOrReplace(browse(4, 10, at(-2, 12)));
        ChannelBrowseTableHelper.insertOrReplace(browse(5, 1, at(-2, 13)));
        ChannelBrowseTableHelper.insertOrReplace(browse(6, 50, at(-3, 10)));

        // Today is skipped despite its 99; of the past days, day -2 is the latest with rows. Its
        // top three by count, 20, 10 and 5, give channels 3, 4 and 2, and startTime is that day's
        // midnight.
        Map<String, Object> map = ChannelBrowseTableHelper.findListByChannelOrder();
        @SuppressWarnings("unchecked")
        List<ChannelBrowse> list = (List<ChannelBrowse>) map.get("list");
        List<Integer> channels = new ArrayList<>();
        for (ChannelBrowse b : list) {
            channels.add(b.getChannelId());
        }
        assertEquals(Arrays.asList(3, 4, 2), channels);
        assertEquals(at(-2, 0), map.get("startTime"));
    }

    @Test
    public void rowsBeforeTheQueryTimeAreListedForDeletionAndDeleted() {
        ChannelBrowseTableHelper.insertOrReplace(browse(1, 3, at(-3, 10)));
        ChannelBrowseTableHelper.insertOrReplace(browse(2, 4, at(0, 10)));

        // Only the row from three days ago lies before midnight two days ago.
        List<ChannelBrowse> old = ChannelBrowseTableHelper.findListCheckDel(at(-2, 0));
        assertEquals(1, old.size());
        assertEquals(Integer.valueOf(1), old.get(0).getChannelId());
        ChannelBrowseTableHelper.del(old.get(0));
        ChannelBrowseTableHelper.del(null);

        // After the delete only today's row remains before tomorrow's midnight.
        assertEquals(1, ChannelBrowseTableHelper.findListCheckDel(at(1, 0)).size());
    }

    // ---- helpers ----

    private static TimeSpace window(long start, long end, Integer goodsNum) {
        TimeSpace space = new TimeSpace();
        space.setStartTime(start);
        space.setEndTime(end);
        space.setPageNum(1);
        space.setIsFinish(true);
        space.setGoodsNum(goodsNum);
        return space;
    }

    /**
     * Used with insertOrReplace, since add replaces the creation time with the current time.
     */
    private static TimeSpace created(TimeSpace space, long createTime) {
        space.setCreateTime(new Date(createTime));
        return space;
    }

    private static List<GoodsVO> goods(int... goodsIds) {
        List<GoodsVO> list = new ArrayList<>();
        for (int id : goodsIds) {
            GoodsVO vo = new GoodsVO();
            vo.setGoodsId(id);
            vo.setTitle("goods " + id);
            list.add(vo);
        }
        return list;
    }

    private static List<Integer> ids(List<GoodsVO> list) {
        List<Integer> ids = new ArrayList<>();
        for (GoodsVO vo : list) {
            ids.add(vo.getGoodsId());
        }
        return ids;
    }

    private static ChannelBrowse browse(int channelId, int num, Date time) {
        ChannelBrowse b = new ChannelBrowse();
        b.setChannelId(channelId);
        b.setBrowseNum(num);
        b.setName("channel " + channelId);
        b.setCreateTime(time);
        return b;
    }

    /** Today plus dayOffset days, at hour:00 local time. */
    private static Date at(int dayOffset, int hour) {
        // The time of day is set before the day offset is added; every field below the hour is
        // zeroed, so equal arguments give equal dates.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return c.getTime();
    }
}
