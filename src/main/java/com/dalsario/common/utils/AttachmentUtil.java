/*
 * Turns stored relative upload paths into full URLs. It reads the upload mode from the config
 * service, then reads the domain config that matches that mode.
 */
package com.dalsario.common.utils;

import com.dalsario.common.constants.ConfigConstants;
import com.dalsario.common.service.SystemConfigService;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * 附件工具：为上传路径加上当前存储方式的域名
 */
@Component
@AllArgsConstructor
public class AttachmentUtil {

    private SystemConfigService systemConfigService;

    /**
     * 上传方式 600：1 本地 606，2 OSS 605，3 COS 612
     */
    public String prefixImage(String data) {
        String uploadType = systemConfigService.findByType(ConfigConstants.UPLOAD_TYPE).getValue();
        // Any other mode, including a missing value, falls back to the local domain.
        int domainType = "2".equals(uploadType) ? ConfigConstants.OSS_BUCKET_DOMAIN
                : "3".equals(uploadType) ? ConfigConstants.COS_BUCKET_DOMAIN : ConfigConstants.LOCAL_UPLOAD_DOMAIN;
        String domain = systemConfigService.findByType(domainType).getValue();
        return data.replace("znyunfile/upload/", domain + "/znyunfile/upload/");
    }
}
