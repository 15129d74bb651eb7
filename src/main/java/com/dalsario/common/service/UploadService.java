package com.dalsario.common.service;

import com.dalsario.common.vo.FileResultVo;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件服务
 *
 */
public interface UploadService {

    /**
     * 图片上传
     * @param file 文件
     * @param path 上传类型
     * @param categoryId 分类id 编辑编辑器上面传图片需要传这个值
     * @return 图片信息
     */
    FileResultVo imageUpload(final MultipartFile file, final String path, final Integer categoryId, Boolean isThumb) throws IOException;

    /**
     * 附件上传
     * @param file 文件
     * @param path 上传类型
     * @param categoryId 分类Id 编辑编辑器上面传图片需要传这个值
     * @return 文件信息
     */
    FileResultVo fileUpload(final MultipartFile file, final String path, final Integer categoryId) throws IOException;

}
