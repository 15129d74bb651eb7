/*
 * Uploads a local file to a Tencent COS bucket. Each call builds a new client from the CloudVo
 * keys and region and shuts it down in the finally block. A missing local file is logged and
 * skipped without an error. A missing bucket is first created as private, and if that creation
 * fails the error is only printed and the upload is still tried. Any other failure is rethrown as
 * ServiceException with the original message.
 */
package com.dalsario.common.service.impl;

import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicCOSCredentials;
import com.qcloud.cos.auth.COSCredentials;
import com.qcloud.cos.exception.CosClientException;
import com.qcloud.cos.model.CannedAccessControlList;
import com.qcloud.cos.model.CreateBucketRequest;
import com.qcloud.cos.model.PutObjectRequest;
import com.qcloud.cos.model.PutObjectResult;
import com.qcloud.cos.region.Region;
import com.ruoyi.common.exception.ServiceException;
import com.dalsario.common.service.CosService;
import com.dalsario.common.vo.CloudVo;

import java.io.File;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class CosServiceImpl implements CosService {

    @Override
    public void uploadFile(final CloudVo cloudVo, final String key, final String localPath) {
        // 1 初始化用户身份信息
        COSCredentials cred = new BasicCOSCredentials(cloudVo.getAccessKey(), cloudVo.getSecretKey());
        // 2 设置 bucket 的地域
        ClientConfig clientConfig = new ClientConfig(new Region(cloudVo.getEndPoint()));
        // 3 生成 cos 客户端
        COSClient cosClient = new COSClient(cred, clientConfig);
        log.info("上传文件开始：" + localPath);

        try {
            File file = new File(localPath);
            // Returning here still runs the finally block, so the client is shut down, but the
            // caller gets no sign that nothing was uploaded.
            if (!file.exists()) {
                log.info("上传文件" + localPath + "不存在：");
                return;
            }
            // 如果不存在，则创建
            if (!cosClient.doesBucketExist(cloudVo.getBucketName())) {
                CreateBucketRequest createBucketRequest = new CreateBucketRequest(cloudVo.getBucketName());
                // 设置 bucket 的权限为 Private（私有读写）
                createBucketRequest.setCannedAcl(CannedAccessControlList.Private);
                try {
                    cosClient.createBucket(createBucketRequest);
                } catch (CosClientException serverException) {
                    // 创建失败时仅打印异常，继续尝试上传
                    serverException.printStackTrace();
                }
            }

            PutObjectRequest putObjectRequest = new PutObjectRequest(cloudVo.getBucketName(), key, file);
            // 上传文件
            PutObjectResult putObjectResult = cosClient.putObject(putObjectRequest);
            log.info("上传文件" + localPath + " -- 结束：" + putObjectResult.getETag());
        } catch (Exception e) {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new ServiceException(e.getMessage());
        } finally {
            // 关闭客户端(关闭后台线程)
            cosClient.shutdown();
        }
    }
}
