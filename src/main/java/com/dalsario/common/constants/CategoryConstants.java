/*
 * Numeric levels for category entries, numbered 1 to 3.
 */
package com.dalsario.common.constants;

public abstract class CategoryConstants {
    public static final int CLASSIFY_FIRST = 1; // 一级目录
    public static final int CLASSIFY_SECOND = 2; // 二级目录
    public static final int CLASSIFY_OTHERS = 3; // 其他目录
}
