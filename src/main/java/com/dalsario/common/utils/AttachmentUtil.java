package com.dalsario.common.utils;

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
        String uploadType = systemConfigService.findByType(600).getValue();
        int domainType = "2".equals(uploadType) ? 605 : "3".equals(uploadType) ? 612 : 606;
        String domain = systemConfigService.findByType(domainType).getValue();
        return data.replace("znyunfile/upload/", domain + "/znyunfile/upload/");
    }
}
