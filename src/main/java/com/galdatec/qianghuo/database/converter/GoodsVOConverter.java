/*
 * Lets greenDAO keep a GoodsVO in one TEXT column by writing it as JSON through JsonHelper and
 * parsing that JSON back into a new GoodsVO on read.
 */
package com.galdatec.qianghuo.database.converter;

import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.model.GoodsVO;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores Goods.goods (a GoodsVO) as its JSON text in the GOODS column.
 */
public class GoodsVOConverter implements PropertyConverter<GoodsVO, String> {

    @Override
    public GoodsVO convertToEntityProperty(String databaseValue) {
        return JsonHelper.INSTANCE.json2Model(databaseValue, GoodsVO.class);
    }

    @Override
    public String convertToDatabaseValue(GoodsVO entityProperty) {
        // A null GoodsVO maps to SQL NULL rather than to JSON text.
        return entityProperty == null ? null : JsonHelper.INSTANCE.object2Json(entityProperty);
    }

}
