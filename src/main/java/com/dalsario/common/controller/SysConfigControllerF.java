/*
 * Serves the user-facing, read-only side of system config lookups through SystemConfigService,
 * with the same read routes as the admin controller and none of the writes. Each single-type
 * lookup checks the requested type against SECRET_TYPES first and returns a 403 error without
 * touching the service. The classify lookup instead removes secret entries from the list it
 * returns.
 */
package com.dalsario.common.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.dalsario.common.constants.ConfigConstants;
import com.dalsario.common.domain.SystemConfig;
import com.dalsario.common.service.SystemConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 通用配置
 */
@RestController
@RequestMapping("/api/app/config")
@Api(tags = "T 通用配置管理 app")
public class SysConfigControllerF extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(SysConfigControllerF.class);
    private SystemConfigService systemConfigService;
    /** 云存储密钥（OSS 602、603，COS 609、610）不对用户端开放 */
    private static final List<Integer> SECRET_TYPES = Arrays.asList(ConfigConstants.OSS_ACCESS_KEY_ID, ConfigConstants.OSS_ACCESS_SECRET,
            ConfigConstants.COS_ACCESS_KEY_ID, ConfigConstants.COS_ACCESS_SECRET);

    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    @ApiOperation(value = "管理平台通用配置详情")
    public ResResult getCommon(@PathVariable Integer id){
        // List.contains compares with equals, so the boxed Integer from the path matches the boxed
        // constants by value; any type outside the list goes straight to findByType.
        if (SECRET_TYPES.contains(id)) return ResResult.error(403, "无权查看该配置");
        return ResResult.success(systemConfigService.findByType(id));
    }


    @RequestMapping(value = "/type/{type}",method = RequestMethod.GET)
    @ApiOperation(value = "用户端根据type获取对象")
    public ResResult findByType(@PathVariable Integer type){
        if (SECRET_TYPES.contains(type)) return ResResult.error(403, "无权查看该配置");
        return ResResult.success(systemConfigService.findByType(type));
    }

    @RequestMapping(value = "/type",method = RequestMethod.GET)
    @ApiOperation(value = "用户端根据type获取对象")
    public ResResult findByType2(@RequestParam Integer type){
        if (SECRET_TYPES.contains(type)) return ResResult.error(403, "无权查看该配置");
        return ResResult.success(systemConfigService.findByType(type));
    }

    @RequestMapping(value = "/type/condition/{classify}",method = RequestMethod.GET)
    @ApiOperation(value = "根据classify去查询")
    public ResResult findByClassify(@PathVariable String classify){
        // The service result is cast to Collection so it can be streamed, and a non-Collection
        // return would fail here with ClassCastException. Entries whose type is in SECRET_TYPES
        // are dropped; a null type equals none of them and is kept.
        return ResResult.success(((Collection<SystemConfig>) systemConfigService.findByClassify(classify)).stream()
                .filter(config -> !SECRET_TYPES.contains(config.getType())).collect(Collectors.toList()));
    }

    public SysConfigControllerF(SystemConfigService systemConfigService) {
        this.systemConfigService = systemConfigService;
    }
}
