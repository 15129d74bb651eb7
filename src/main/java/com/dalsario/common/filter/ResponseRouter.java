package com.dalsario.common.filter;

import com.ruoyi.common.utils.reflect.ReflectUtils;
import com.ruoyi.common.utils.spring.SpringUtils;

/**
 * 响应路由
 * 
 */
public class ResponseRouter {
    /**
     * 过滤返回数据
     *
     * @param data 主体数据
     * @param path 访问路径
     * @return java.lang.String
     */
    public String filter(String data, String path) {
        // 筛选排除路径
        // The excluded list is empty, so only an empty path returns here unchanged.
        if (excludedPaths().contains(path)) {
            return data;
        }
        // Only these API paths can carry attachment links that need a prefix.
        if (path.contains("api/admin/") || path.contains("api/app/") || path.contains("api/common/upload/") || path.contains("api/common/attachment")) {
            // Base64 PNG payloads are skipped even when they also hold an upload path.
            if (data.contains("znyunfile/upload/") && !data.contains("data:image/png;base64")) {
                // 前缀处理
                Object obj = SpringUtils.getBean("attachmentUtil");
                // The bean is looked up by name and its method is invoked reflectively, so
                // renaming either breaks this only at runtime.
                data = ReflectUtils.invokeMethodByName(obj, "prefixImage", new Object[]{data});
            }
        }
        return data;
    }

    /**
     * 排除路径
     *
     * @return java.lang.String
     */
    public static String excludedPaths() {
        return "";
    }
}
