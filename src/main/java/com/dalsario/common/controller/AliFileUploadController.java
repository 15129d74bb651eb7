/*
 * Stores one uploaded file either in an Aliyun OSS bucket or on local disk and returns its public
 * URL, choosing the target by a config value read on every request. All endpoint, key, bucket and
 * domain settings are fetched through SystemConfigService on each call. The OSS branch builds a
 * new client each time and shuts it down in a finally block, using getPath for the object key;
 * failures answer with error code -100.
 */
package com.dalsario.common.controller;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.ruoyi.common.utils.file.FileUploadUtils;
import com.dalsario.common.constants.ConfigConstants;
import com.dalsario.common.service.SystemConfigService;
import com.dalsario.common.utils.DateUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/common/alioss")
@Api(tags = "W 文件上传")
@Deprecated
public class AliFileUploadController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(AliFileUploadController.class);
    private RuoYiConfig ruoYiConfig;
    private SystemConfigService systemConfigService;

    @ApiOperation("文件上传")
    @RequestMapping(value = "/upload", method = RequestMethod.POST)
    public ResResult uploadFile(@RequestParam("file") MultipartFile file){
        // A value of 1 selects OSS and any other number selects local disk; a non-numeric value
        // makes Integer.valueOf throw before either branch runs.
        String uploadType = systemConfigService.findByType(ConfigConstants.UPLOAD_TYPE).getValue();
        //判断是否为云上传方式
        if (1 == Integer.valueOf(uploadType)){
            String endPoint =systemConfigService.findByType(ConfigConstants.OSS_ENDPOINT).getValue();
            String accessKeyId =systemConfigService.findByType(ConfigConstants.OSS_ACCESS_KEY_ID).getValue();
            String accessKeySecret =systemConfigService.findByType(ConfigConstants.OSS_ACCESS_SECRET).getValue();
            // 创建OSSClient实例。
            OSS ossClient = new OSSClientBuilder().build(endPoint, accessKeyId, accessKeySecret);
            // The finally runs on every exit from the OSS branch, including the early error return
            // and exceptions from putObject.
            try {
                String fileName = Objects.requireNonNull(file.getOriginalFilename());
                // Only the text from the last dot on is kept: "a.tar.gz" gives ".gz", and a name
                // without a dot gives an empty suffix, so the key has no extension.
                String suffix = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
                InputStream inputStream = null;
                try {
                    // The whole file is read into memory; a read failure returns -100 before
                    // anything is uploaded.
                    inputStream = new ByteArrayInputStream(file.getBytes());
                } catch (IOException e) {
                    log.error("读取上传文件失败："+e.getMessage(),e);
                    return ResResult.error(-100,"文件上传失败！");
                }
                String completePath = getPath(suffix);
                ossClient.putObject(systemConfigService.findByType(ConfigConstants.OSS_BUCKET_NAME).getValue(), completePath, inputStream);
                // The URL is the bucket domain, a slash, then the same key that was just uploaded.
                String src = systemConfigService.findByType(ConfigConstants.OSS_BUCKET_DOMAIN).getValue()+ "/" +completePath;
                return ResResult.success(src);
            } finally {
                // 关闭OSSClient。
                ossClient.shutdown();
            }
        }
        else {
            try {
                String http = systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue();
                String filePath = RuoYiConfig.getUploadPath();
                String fileName = FileUploadUtils.upload(filePath, file);
                // Domain and stored name are joined with no separator added, so any slash between
                // them must come from one of the two values.
                String url = http+fileName;
                return ResResult.success(url);
            } catch (Exception e) {
                // Any exception in the local branch is logged and falls through to the -100 error
                // below.
                log.error("本地上传失败："+e.getMessage(),e);
            }
            return ResResult.error(-100,"文件上传失败！");
        }
    }

    /**
     * 获取完整路径
     * @param suffix  后缀
     */
    private String getPath(String suffix){
        // A 36-character UUID minus its four hyphens leaves 32 hex characters for the file name.
        String uuid = UUID.randomUUID().toString().replaceAll("-","");
        // Keys sit in one folder per day, giving yyyyMMdd/<32 hex chars><suffix>.
        String path = DateUtil.nowDate("yyyyMMdd")+"/"+uuid;
        return path+suffix;
    }

    public AliFileUploadController(RuoYiConfig ruoYiConfig, SystemConfigService systemConfigService) {
        this.ruoYiConfig = ruoYiConfig;
        this.systemConfigService = systemConfigService;
    }
}
