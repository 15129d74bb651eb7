/*
 * String identifiers for order tasks. Changing a value changes the text that is matched.
 */
package com.dalsario.common.constants;

public abstract class TaskConstants {
    public static final String ORDER_TASK_PAY_SUCCESS_AFTER = "orderPaySuccessTask"; // 订单-支付成功队列
    public static final String ORDER_TASK_REDIS_KEY_AFTER_TAKE_BY_USER = "alterOrderTakeByUser"; // 订单-用户主动发单
}
