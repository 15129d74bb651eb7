package com.dalsario.common.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.dalsario.common.service.SystemConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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

    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    @ApiOperation(value = "管理平台通用配置详情")
    public ResResult getCommon(@PathVariable Integer id){
        return ResResult.success(systemConfigService.findByType(id));
    }


    @RequestMapping(value = "/type/{type}",method = RequestMethod.GET)
    @ApiOperation(value = "用户端根据type获取对象")
    public ResResult findByType(@PathVariable Integer type){
        return ResResult.success(systemConfigService.findByType(type));
    }

    @RequestMapping(value = "/type",method = RequestMethod.GET)
    @ApiOperation(value = "用户端根据type获取对象")
    public ResResult findByType2(@RequestParam Integer type){
        return ResResult.success(systemConfigService.findByType(type));
    }

    @RequestMapping(value = "/type/condition/{classify}",method = RequestMethod.GET)
    @ApiOperation(value = "根据classify去查询")
    public ResResult findByClassify(@PathVariable String classify){
        return ResResult.success(systemConfigService.findByClassify(classify));
    }

    public SysConfigControllerF(SystemConfigService systemConfigService) {
        this.systemConfigService = systemConfigService;
    }
}
