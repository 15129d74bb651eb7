/*
 * Splits comma-separated text into lists with Hutool, trimming each piece and dropping empty ones,
 * so " 1, ,2" becomes [1, 2]. A non-numeric piece makes stringToArray throw NumberFormatException.
 */
package com.dalsario.common.utils;

import java.util.List;
import java.util.stream.Collectors;

import cn.hutool.core.util.StrUtil;

/**
 * 通用工具
 */
public class DalsarioUtil {

    /**
     * "1,2,3" 转为整数列表
     */
    public static List<Integer> stringToArray(String str) {
        return stringToArrayStr(str).stream().map(Integer::valueOf).collect(Collectors.toList());
    }

    /**
     * "a,b,c" 转为字符串列表
     */
    public static List<String> stringToArrayStr(String str) {
        return StrUtil.split(str, ',', true, true);
    }
}
