/*
 * Product status codes from 0 to 3; 0 is the normal state.
 */
package com.dalsario.common.constants;

public abstract class ProductConstants {
    public static final int STATUS_NORMAL = 0; // 正常状态
    public static final int STATUS_APPROVE = 1; // 审核中
    public static final int STATUS_WITHDRAW = 2; // 回收站
    public static final int STATUS_REJECT = 3; // 拒绝
}
