/*
 * Uploads either a local file given by path or the bytes of a MultipartFile to an Alibaba OSS
 * bucket. Each call builds its own client from the CloudVo endpoint and keys and shuts it down in
 * finally. Failures are rethrown as the OSS SDK's own ServiceException, which is not the
 * ServiceException type that CosServiceImpl throws, with the original message.
 */
package com.dalsario.common.service.impl;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.ServiceException;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.PutObjectResult;
import com.dalsario.common.service.OssService;
import com.dalsario.common.vo.CloudVo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 阿里OSS 服务实现类
 * </p>
 *
 */
@Service
@Slf4j
public class OssServiceImpl implements OssService {

    @Override
    public void upload(final CloudVo cloudVo, final String key, final String localPath) {
        log.info("上传文件开始：" + localPath);
        // 创建oss实例
        OSS ossClient = new OSSClientBuilder()
                .build(cloudVo.getEndPoint(), cloudVo.getAccessKey(), cloudVo.getSecretKey());

        try {
            // 判断是否存在bucket，不存在就创建
            if (!ossClient.doesBucketExist(cloudVo.getBucketName())) {
                // The bucket is created before the local file is checked, so a missing file can
                // still leave a new, empty bucket behind. The MultipartFile overload never creates
                // a bucket.
                ossClient.createBucket(cloudVo.getBucketName());
            }

            File file = new File(localPath);
            if (!file.exists()) {
                log.info("上传文件" + localPath + "不存在：");
                return;
            }
            PutObjectRequest putObjectRequest = new PutObjectRequest(cloudVo.getBucketName(), key, file);
            // 上传文件
            PutObjectResult putObjectResult = ossClient.putObject(putObjectRequest);
            log.info("上传文件 -- 结束：" + putObjectResult.getETag());
        } catch (Exception e) {
            throw new ServiceException(e.getMessage());
        } finally {
            // 关闭OSSClient
            ossClient.shutdown();
        }
    }

    @Override
    public void upload(final CloudVo cloudVo, final String key, final MultipartFile multipartFile) {
        // 创建OSSClient实例
        OSS ossClient = new OSSClientBuilder()
                .build(cloudVo.getEndPoint(), cloudVo.getAccessKey(), cloudVo.getSecretKey());

        InputStream inputStream = null;
        try {
            // getBytes reads the whole upload into memory, and the ByteArrayInputStream built from
            // it holds no external resource to release.
            inputStream = new ByteArrayInputStream(multipartFile.getBytes());
            // 上传文件流
            ossClient.putObject(cloudVo.getBucketName(), key, inputStream);
        } catch (Exception e) {
            throw new ServiceException(e.getMessage());
        } finally {
            // 关闭OSSClient。
            ossClient.shutdown();
        }
    }
}
