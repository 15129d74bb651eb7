package com.dalsario.common.service;

import com.dalsario.common.vo.CloudVo;

/**
 * COS服务
 *
 */
public interface CosService {

    /**
     * 上传本地文件到腾讯COS
     *
     * @param cloudVo 云存储配置
     * @param key 云文件路径(路径加文件名，如： /test/1.jpg)
     * @param localPath 本地文件路径（路径加文件名，如：C:\\Users\\\\1.jpg）
     */
    void uploadFile(final CloudVo cloudVo, final String key, final String localPath);
}
