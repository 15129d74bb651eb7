/*
 * Formats the current local date-time, in the system default time zone, with a DateTimeFormatter
 * pattern.
 */
package com.dalsario.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 当前时间，按格式输出
     */
    public static String nowDate(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }
}
