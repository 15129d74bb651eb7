/*
 * Keeps the upload module name in one static field shared by all threads.
 */
package com.dalsario.common.utils;

/**
 * 上传工具：记录当前上传的模块名称
 */
public class UploadUtil {

    private static String modelPath;

    public static void setModelPath(String modelPath) {
        UploadUtil.modelPath = modelPath;
    }
}
