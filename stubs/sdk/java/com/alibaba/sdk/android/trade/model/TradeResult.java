/*
 * Stand-in for the old Alibaba (TAE) SDK: the orders paid and not paid on a trade page.
 */
package com.alibaba.sdk.android.trade.model;

import java.util.ArrayList;
import java.util.List;

public class TradeResult {

    public List<Long> paySuccessOrders = new ArrayList<>();
    public List<Long> payFailedOrders = new ArrayList<>();
}
