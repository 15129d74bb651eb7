/*
 * Provides admin endpoints for listing, deleting and re-categorising stored attachments, each
 * delegating to SystemAttachmentService. The list call is paged through the inherited startPage
 * and toDataTable helpers, while the two write calls return through toResult.
 */
package com.dalsario.common.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.dalsario.common.domain.SystemAttachment;
import com.dalsario.common.service.SystemAttachmentService;
import com.dalsario.common.utils.DalsarioUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 附件控制器
 */
@RestController
@RequestMapping("/api/common/attachment")
@Api(tags = "F 附件管理 admin")
public class SystemAttachmentController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(SystemAttachmentController.class);
    private SystemAttachmentService systemAttachmentService;

    @ApiOperation(value = "查询附件管理表")
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    public TableDataInfo<List<SystemAttachment>> getList(@RequestParam(required = false) @ApiParam("类型ID") Integer cid,
                                                         @RequestParam(required = false,value = "attType", defaultValue = "png,jpeg,jpg,audio/mpeg,text/plain,video/mp4,gif") @ApiParam("付件类型") String attType){
        // Paging is set up before listBy is called, and toDataTable then wraps what listBy returns
        // as a page. cid is optional, and when attType is absent it defaults to a comma-separated
        // set of image, audio, text and video types, so a bare /list call still passes that whole
        // set to listBy.
        startPage();
        return toDataTable(systemAttachmentService.listBy(cid,attType));
    }

    @ApiOperation(value = "删除")
    @RequestMapping(value = "/delete/{idsParam}",method = RequestMethod.GET)
    public ResResult delete(@PathVariable @ApiParam("分类ID") String idsParam){
        // All ids arrive as one path segment and are turned into an array by
        // DalsarioUtil.stringToArray before removal; deletion is routed through GET.
        return toResult(systemAttachmentService.removeByIds(DalsarioUtil.stringToArray(idsParam)));
    }

    @ApiOperation(value = "更改图片目录")
    @RequestMapping(value = "/move",method = RequestMethod.POST)
    public ResResult updateAttrId(@RequestParam @ApiParam("附件ID") String ids,
                                  @RequestParam @ApiParam("分类ID") Integer cid){
        // Unlike delete, ids are handed over as the raw string with no conversion here; cid names
        // the target category and is required.
        return toResult(systemAttachmentService.updateCategoryTo(ids,cid));
    }

    public SystemAttachmentController(SystemAttachmentService systemAttachmentService) {
        this.systemAttachmentService = systemAttachmentService;
    }
}
