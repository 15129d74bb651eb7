/*
 * Exposes admin REST endpoints over system config records, each one a thin pass-through to
 * SystemConfigService. Reads wrap the service result with ResResult.success, while writes pass the
 * service's return value to the inherited toResult, which builds the response from it. No type
 * filtering is applied here, unlike the app-side config controller, so any config type can be read
 * as stored.
 */
package com.dalsario.common.controller;

import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.ResResult;
import com.dalsario.common.domain.SystemConfig;
import com.dalsario.common.service.SystemConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 后台配置
 */
@RestController
@RequestMapping("/api/admin/config")
@Api(tags = "T 通用配置管理 admin")
public class SysConfigControllerA extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(SysConfigControllerA.class);
    private SystemConfigService systemConfigService;

    /**
     * The path value is named id but is passed to findByType, so it selects by config type and
     * behaves the same as /type/{type}.
     */
    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    @ApiOperation(value = "管理平台通用配置详情")
    public ResResult get(@PathVariable Integer id){
        return ResResult.success(systemConfigService.findByType(id));
    }

    /**
     * The JSON body is bound as a SystemConfig and handed whole to update; which of its fields
     * identify the record is left to the service.
     */
    @RequestMapping(value = "/update",method = RequestMethod.POST)
    @ApiOperation(value = "管理平台添加通用配置")
    public ResResult update(@RequestBody SystemConfig config){
        return toResult(systemConfigService.update(config));
    }

    /**
     * type and sort are both required query parameters; a missing or non-integer value is rejected
     * by Spring before the service is called.
     */
    @ApiOperation(value = "修改排序")
    @RequestMapping(value = "/changeSort",method = RequestMethod.POST)
	public ResResult changeSort(@RequestParam Integer type,@RequestParam Integer sort){
		return toResult(systemConfigService.changeSort(type,sort));
    }

    /**
     * Deletion is routed through GET, with the id taken from the path.
     */
    @RequestMapping(value = "/delete/{id}",method = RequestMethod.GET)
    @ApiOperation(value = "管理平台删除通用配置")
    public ResResult delete(@PathVariable Integer id){
        return toResult(systemConfigService.delete(id));
    }

    @RequestMapping(value = "/type/{type}",method = RequestMethod.GET)
    @ApiOperation(value = "用户端根据type获取对象")
    public ResResult findByType(@PathVariable Integer type){
        return ResResult.success(systemConfigService.findByType(type));
    }


    /**
     * classify is a free string passed unchanged to the service, with no check on its value.
     */
    @RequestMapping(value = "/type/condition/{classify}",method = RequestMethod.GET)
    @ApiOperation(value = "根据classify去查询")
    public ResResult findByClassify(@PathVariable String classify){
        return ResResult.success(systemConfigService.findByClassify(classify));
    }

    public SysConfigControllerA(SystemConfigService systemConfigService) {
        this.systemConfigService = systemConfigService;
    }
}
