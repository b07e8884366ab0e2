package com.galdatec.qianghuo.taobao;

import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.model.eventbus.OrderInfoVO;
import com.galdatec.qianghuo.model.taobao.Cell;
import com.galdatec.qianghuo.model.taobao.TbOrderVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 解析淘宝订单列表（TbOrderVO）
 * <p>
 * Each entry of data.data.group is one order: its key names the order, its cells carry the
 * order's fields (cellData[i].fields). The order code is the "orderId" field or else the key
 * (without an "order_" prefix); the status is "tradeStatus"/"orderStatus"/"statusText"; the
 * price is "actualFee"/"totalPrice".
 */
public class PraseTBJson {

    /** The first (newest) order of the list; an empty OrderInfoVO when the list holds none. */
    public static OrderInfoVO getOrderInfo(TbOrderVO vo) {
        List<OrderInfoVO> list = getOrderList(vo);
        // Never null, so callers can read its fields, which are then null.
        return list.isEmpty() ? new OrderInfoVO() : list.get(0);
    }

    /** Every order of the list, in list order. */
    public static List<OrderInfoVO> getOrderList(TbOrderVO vo) {
        List<OrderInfoVO> orders = new ArrayList<>();
        if (vo == null || vo.getData() == null || vo.getData().getData() == null
                || ListUtils.isEmpty(vo.getData().getData().getGroup())) {
            return orders;
        }
        // Orders follow the iteration order of each group map.
        for (Map<String, List<Cell>> group : vo.getData().getData().getGroup()) {
            // Null groups are skipped; null cell lists still yield an order carrying only the key.
            if (group == null) continue;
            for (Map.Entry<String, List<Cell>> entry : group.entrySet()) {
                orders.add(parseOrder(entry.getKey(), entry.getValue()));
            }
        }
        return orders;
    }

    private static OrderInfoVO parseOrder(String key, List<Cell> cells) {
        OrderInfoVO info = new OrderInfoVO();
        // "order_123" gives "123". Any other key, including null, is used unchanged.
        String code = key != null && key.startsWith("order_") ? key.substring("order_".length()) : key;
        info.setOrderCode(code);
        if (cells == null) return info;
        for (Cell cell : cells) {
            if (cell == null || cell.getCellData() == null) continue;
            for (Map<String, Object> data : cell.getCellData()) {
                Object fieldsObj = data == null ? null : data.get("fields");
                if (!(fieldsObj instanceof Map)) continue;
                Map<?, ?> fields = (Map<?, ?>) fieldsObj;
                String orderId = str(fields, "orderId");
                // orderId overrides the key, and a later cell's orderId overrides an earlier one.
                if (orderId != null) info.setOrderCode(orderId);
                // The first match wins across cells; later cells never overwrite status or price.
                if (info.getStatus() == null) info.setStatus(first(fields, "tradeStatus", "orderStatus", "statusText"));
                if (info.getPrice() == null) info.setPrice(first(fields, "actualFee", "totalPrice"));
            }
        }
        return info;
    }

    /**
     * Returns the value of the first key that has a non-empty value, or null.
     */
    private static String first(Map<?, ?> fields, String... keys) {
        for (String key : keys) {
            String value = str(fields, key);
            if (value != null) return value;
        }
        return null;
    }

    private static String str(Map<?, ?> fields, String key) {
        Object value = fields.get(key);
        if (value == null) return null;
        // Gson reads JSON numbers in untyped maps as Double, so an id 12345 would print as
        // "12345.0". Only whole values under keys ending in "Id" are turned back into plain
        // digits.
        if (value instanceof Double && ((Double) value) == Math.floor((Double) value) && key.endsWith("Id")) {
            return String.valueOf(((Double) value).longValue());
        }
        String s = String.valueOf(value);
        // Empty strings count as missing, so first() moves on to the next key.
        return s.isEmpty() ? null : s;
    }
}
