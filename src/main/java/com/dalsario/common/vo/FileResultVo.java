/*
 * Result returned for an uploaded file. In the upload tests, url holds the storage domain followed
 * by the saved path, and type holds the content type.
 */
package com.dalsario.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 上传文件结果
 */
@Data
public class FileResultVo {

    @ApiModelProperty(value = "文件名")
    private String fileName;

    @ApiModelProperty(value = "扩展名")
    private String extName;

    @ApiModelProperty(value = "文件大小")
    private Long fileSize;

    @ApiModelProperty(value = "文件类型")
    private String type;

    @ApiModelProperty(value = "文件地址")
    private String url;
}
