/*
 * Carries one cloud bucket's domain, keys, name and endpoint to the upload services.
 */
package com.dalsario.common.vo;

import lombok.Data;

/**
 * 云存储配置
 */
@Data
public class CloudVo {

    private String domain;

    private String accessKey;

    private String secretKey;

    private String bucketName;

    private String endPoint;
}
