/*
 * Message kind codes run from 2 to 5; no code 1 is declared.
 */
package com.dalsario.common.constants;

public abstract class MessageConstants {
    public static final int TYPE_FEEDBACK = 2; // 反馈消息
    public static final int TYPE_COMPLAIN = 3; // 投诉消息
    public static final int TYPE_ORDER = 4; // 订单通知
    public static final int TYPE_SYSTEM = 5; // 系统通知
}
