/*
 * Builds the greenDAO session that owns one DAO each for ChannelBrowse, Goods and TimeSpace on a
 * single database. The constructor gives every DAO its own copy of the shared config with an
 * identity scope of the requested type, then registers each DAO under its entity class, so the
 * session's generic entity methods and the getters reach the same instances.
 */
package com.galdatec.qianghuo.database.generated;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.galdatec.qianghuo.database.table.ChannelBrowse;
import com.galdatec.qianghuo.database.table.Goods;
import com.galdatec.qianghuo.database.table.TimeSpace;

import com.galdatec.qianghuo.database.generated.ChannelBrowseDao;
import com.galdatec.qianghuo.database.generated.GoodsDao;
import com.galdatec.qianghuo.database.generated.TimeSpaceDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig channelBrowseDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig timeSpaceDaoConfig;

    private final ChannelBrowseDao channelBrowseDao;
    private final GoodsDao goodsDao;
    private final TimeSpaceDao timeSpaceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same config map; a missing map entry would throw NullPointerException here.
        channelBrowseDaoConfig = daoConfigMap.get(ChannelBrowseDao.class).clone();
        channelBrowseDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        timeSpaceDaoConfig = daoConfigMap.get(TimeSpaceDao.class).clone();
        timeSpaceDaoConfig.initIdentityScope(type);

        channelBrowseDao = new ChannelBrowseDao(channelBrowseDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        timeSpaceDao = new TimeSpaceDao(timeSpaceDaoConfig, this);

        registerDao(ChannelBrowse.class, channelBrowseDao);
        registerDao(Goods.class, goodsDao);
        registerDao(TimeSpace.class, timeSpaceDao);
    }
    
    public void clear() {
        // Empties the identity caches only, so later loads read rows from the database again
        // instead of returning objects already held; nothing in the database changes.
        channelBrowseDaoConfig.clearIdentityScope();
        goodsDaoConfig.clearIdentityScope();
        timeSpaceDaoConfig.clearIdentityScope();
    }

    public ChannelBrowseDao getChannelBrowseDao() {
        return channelBrowseDao;
    }

    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public TimeSpaceDao getTimeSpaceDao() {
        return timeSpaceDao;
    }

}
