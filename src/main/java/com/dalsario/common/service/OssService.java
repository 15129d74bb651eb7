package com.dalsario.common.service;

import com.dalsario.common.vo.CloudVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 阿里OSS服务
 *
 */
public interface OssService {

    /**
     * 上传本地文件到阿里OSS
     *
     * @param cloudVo 云存储配置
     * @param key 云文件路径(路径加文件名，如： /test/1.jpg)
     * @param localPath 本地文件路径（路径加文件名，如：C:\\Users\\\\1.jpg）
     */
    void upload(final CloudVo cloudVo, final String key, final String localPath);

    /**
     * 上传服务器二进制文件到阿里OSS
     *
     * @param cloudVo 云存储配置
     * @param key 云文件路径(路径加文件名，如： /test/1.jpg)
     * @param file MultipartFile
     */
    void upload(final CloudVo cloudVo, final String key, final MultipartFile file);
}
