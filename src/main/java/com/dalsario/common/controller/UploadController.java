/*
 * Accepts multipart uploads and hands them to UploadService, wrapping the FileResultVo it returns
 * in a success response. The two image routes make the identical imageUpload call and differ only
 * in that imageB carries @Login. The file route calls fileUpload, which takes no attachment flag.
 * IOException from the service is declared, not caught, so it propagates out of the handler.
 */
package com.dalsario.common.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.dalsario.common.annotation.Login;
import com.dalsario.common.service.UploadService;
import com.dalsario.common.vo.FileResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/common/upload")
@Api(tags = "W 文件上传")
public class UploadController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(UploadController.class);
    private UploadService uploadService;

    /**
     * 普通图片上传
     */
    @ApiOperation(value = "图片上传-A")
    @RequestMapping(value = "/image/a", method = RequestMethod.POST)
    public ResResult<FileResultVo> imageA (@RequestParam("file") MultipartFile multipart,
                                           @RequestParam(required = false) @ApiParam("模块名称") String model,
                                           @RequestParam(required = false) @ApiParam("分类ID") Integer cid,
                                           @RequestParam(required = false) @ApiParam("是否保存至attachment表") Boolean isAttachment) throws IOException {
        // Only file is required; model, cid and isAttachment may be omitted and then reach
        // imageUpload as null, since none has a default value.
        return ResResult.success(uploadService.imageUpload(multipart,model,cid,isAttachment));
    }

    /**
     * 普通图片上传
     */
    @Login
    @ApiOperation(value = "图片上传-B")
    @RequestMapping(value = "/image/b", method = RequestMethod.POST)
    public ResResult<FileResultVo> imageB (@RequestParam("file") MultipartFile multipart,
                                              @RequestParam(required = false) @ApiParam("模块名称") String model,
                                              @RequestParam(required = false) @ApiParam("分类ID") Integer cid,
                                              @RequestParam(required = false) @ApiParam("是否保存至attachment表") Boolean isAttachment) throws IOException {
        // Same call and arguments as imageA; whatever @Login enforces is the only difference
        // between the two routes.
        return ResResult.success(uploadService.imageUpload(multipart,model,cid,isAttachment));
    }


    /**
     * 文件上传
     */
    @ApiOperation(value = "文件上传")
    @RequestMapping(value = "/file", method = RequestMethod.POST)
    public ResResult<FileResultVo> file (MultipartFile multipart,
                                        @RequestParam(required = false) @ApiParam("模块名称") String model,
                                        @RequestParam(required = false) @ApiParam("分类ID") Integer cid) throws IOException {
        // The multipart parameter has no @RequestParam, so Spring binds the form field by the
        // parameter name multipart, not by file as the image routes do.
        return ResResult.success(uploadService.fileUpload(multipart,model,cid));
    }

    public UploadController(UploadService uploadService) {
        this.uploadService = uploadService;
    }
}
