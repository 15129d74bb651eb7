/*
 * Stores an uploaded file in a module subfolder of the configured upload directory. Then,
 * depending on the upload type read from system config, it either keeps the file locally or pushes
 * it to OSS or COS using credentials also read from config. imageUpload checks the module path,
 * writes the file locally with FileUploadUtils, and fills a FileResultVo for the caller plus a
 * SystemAttachment record that is saved only when asked. After a cloud upload the local copy is
 * deleted unless the save-to-local setting is "1". fileUpload delegates with the attachment flag
 * forced on.
 */
package com.dalsario.common.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.exception.ServiceException;
import com.ruoyi.common.utils.file.FileInfo;
import com.ruoyi.common.utils.file.FileUploadUtils;
import com.dalsario.common.constants.ConfigConstants;
import com.dalsario.common.domain.SystemAttachment;
import com.dalsario.common.service.CosService;
import com.dalsario.common.service.OssService;
import com.dalsario.common.service.SystemAttachmentService;
import com.dalsario.common.service.SystemConfigService;
import com.dalsario.common.service.UploadService;
import com.dalsario.common.utils.UploadUtil;
import com.dalsario.common.vo.CloudVo;
import com.dalsario.common.vo.FileResultVo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.io.FilenameUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 上传文件服务实现类
 */
@Slf4j
@Service
@AllArgsConstructor
public class UploadServiceImpl implements UploadService {

    /**
     * Collaborators come in through the Lombok-generated constructor, and settings are looked up
     * through systemConfigService on every call, so a changed setting applies to the next upload.
     */
    private SystemConfigService systemConfigService;
    private SystemAttachmentService systemAttachmentService;
    private OssService ossService;
    private CosService cosService;

    /**
     * 上传图片
     *
     * @param multipartFile MultipartFile
     * @param model         模块名称
     * @param cid           分类ID
     */
    @Override
    public FileResultVo imageUpload(MultipartFile multipartFile, String model, Integer cid, Boolean isAttachment) throws IOException {
        if (null == multipartFile || multipartFile.isEmpty()) {
            throw new ServiceException("上传的文件对象不存在...");
        }
        // A blank module becomes "maintain", a null category becomes 0 and a null attachment flag
        // becomes false, so the later unboxing of cid and isAttachment cannot hit null.
        model = StrUtil.isBlank(model) ? "maintain" : model;
        cid = ObjectUtil.isNull(cid) ? 0 : cid;
        isAttachment = ObjectUtil.isNull(isAttachment) ? false : isAttachment;

        // 存储位置
        String uploadPath = RuoYiConfig.getUploadPath();
        String filePath = uploadPath + "/" + model;
        // Strips spaces and collapses doubled slashes, so a module such as "/x" gives a single
        // separator after the upload root before the containment check.
        filePath = filePath.replace(" ", "").replace("//", "/");
        // Normalizing resolves "..", so a module like "../conf" lands outside the upload root and
        // is rejected before anything is written.
        if (!isInsideDir(uploadPath, filePath)) {
            throw new ServiceException("模块名称不合法");
        }
        // Runs only after the module has passed the containment check.
        UploadUtil.setModelPath(model);
        //获取原始名称
        String fileName = multipartFile.getOriginalFilename();
        // 设置返回对象
        FileResultVo resultFile = new FileResultVo();
        resultFile.setFileSize(multipartFile.getSize());
        resultFile.setFileName(fileName);
        // 获取文件扩展名
        resultFile.setExtName(FilenameUtils.getExtension(fileName).toLowerCase());
        // 获取文件类型
        resultFile.setType(multipartFile.getContentType().replace("image/", ""));

        // 附件对象
        SystemAttachment systemAttachment = new SystemAttachment();
        systemAttachment.setCid(cid);
        systemAttachment.setAttSize(resultFile.getFileSize().toString());
        systemAttachment.setAttType(resultFile.getType());
        systemAttachment.setFileName(resultFile.getFileName());

        // The file is written locally in every mode. The returned relative path is both the URL
        // given back and the attachment directory, and the absolute path is the source for any
        // cloud upload.
        FileInfo fileInfo = FileUploadUtils.uploadEx(filePath, multipartFile);
        resultFile.setUrl(fileInfo.getPathFileName());
        systemAttachment.setSattDir(fileInfo.getPathFileName());

        //查询上传方式 1 本地 2 OSS 3 COS
        String uploadType = systemConfigService.findByType(ConfigConstants.UPLOAD_TYPE).getValue();

        // A non-numeric setting makes parseInt throw NumberFormatException. Value 1 keeps the file
        // local, 2 sends it to OSS and 3 to COS, and any other number skips both cloud branches
        // but still reaches the save-to-local check.
        Integer uploadTypeValue = Integer.parseInt(uploadType);

        // 本地上传
        if (uploadTypeValue == 1) {
            if (isAttachment) {
                // The image type records where the file lives: 1 local, 2 OSS, 3 COS.
                systemAttachment.setImageType(1);
                systemAttachmentService.save(systemAttachment);
            }

            return resultFile;
        }

        // One CloudVo serves both providers, and only the config keys it is filled from differ.
        CloudVo cloudVo = new CloudVo();
        // 云上传
        if (uploadTypeValue == 2) {

            cloudVo.setDomain(systemConfigService.findByType(ConfigConstants.OSS_BUCKET_DOMAIN).getValue());
            cloudVo.setAccessKey(systemConfigService.findByType(ConfigConstants.OSS_ACCESS_KEY_ID).getValue());
            cloudVo.setSecretKey(systemConfigService.findByType(ConfigConstants.OSS_ACCESS_SECRET).getValue());
            cloudVo.setBucketName(systemConfigService.findByType(ConfigConstants.OSS_BUCKET_NAME).getValue());
            cloudVo.setEndPoint(systemConfigService.findByType(ConfigConstants.OSS_ENDPOINT).getValue());

            // The relative path is passed as the cloud-side path and the local absolute file as
            // the content, so the local write above must finish first.
            ossService.upload(cloudVo, systemAttachment.getSattDir(), fileInfo.getAbsPath());
            if (isAttachment) {
                systemAttachment.setImageType(2);
                systemAttachmentService.save(systemAttachment);
            }
        }

        // COS上传
        else if (uploadTypeValue == 3) {
            cloudVo.setDomain(systemConfigService.findByType(ConfigConstants.COS_BUCKET_DOMAIN).getValue());
            cloudVo.setAccessKey(systemConfigService.findByType(ConfigConstants.COS_ACCESS_KEY_ID).getValue());
            cloudVo.setSecretKey(systemConfigService.findByType(ConfigConstants.COS_ACCESS_SECRET).getValue());
            cloudVo.setBucketName(systemConfigService.findByType(ConfigConstants.COS_BUCKET_NAME).getValue());
            cloudVo.setEndPoint(systemConfigService.findByType(ConfigConstants.COS_ENDPOINT).getValue());

            // 上传到COS
            cosService.uploadFile(cloudVo, systemAttachment.getSattDir(), fileInfo.getAbsPath());
            if (isAttachment) {
                systemAttachment.setImageType(3);
                systemAttachmentService.save(systemAttachment);
            }
        }
        // 是否保存到本地 1、保存；其他、不保存
        String cloudSaveToLocal = systemConfigService.findByType(ConfigConstants.CLOUD_SAVE_TO_LOCAL).getValue();
        // Only the exact string "1" keeps the local copy. Any other value deletes it, while the
        // returned URL still holds the relative path.
        if (!cloudSaveToLocal.equals("1")) {
            // 删除本地文件
            File file = fileInfo.getFile();
            if (file != null && file.exists()) {
                file.delete();
            }
            return resultFile;
        }
        return resultFile;
    }

    /**
     * 上传文件
     *
     * @param multipartFile MultipartFile
     * @param model         模块名称
     * @param cid           分类ID
     */
    @Override
    public FileResultVo fileUpload(MultipartFile multipartFile, String model, Integer cid) throws IOException {
        // Files always get an attachment record, whereas imageUpload lets the caller choose.
        return imageUpload(multipartFile, model, cid, true);
    }

    /**
     * 判断目标路径是否位于基础目录之内
     */
    private static boolean isInsideDir(String baseDir, String targetPath) {
        // A null base resolves to the working directory. Path.startsWith compares whole name
        // elements, so "/up/x" counts as inside "/up" but "/upload2" does not.
        Path base = Paths.get(baseDir == null ? "" : baseDir).toAbsolutePath().normalize();
        Path target = Paths.get(targetPath).toAbsolutePath().normalize();
        return target.startsWith(base);
    }
}
