/*
 * One row of zny_system_config: a numeric type that identifies the setting, its string value, a
 * classify group and a sort order. The chained Lombok setters let a row be built in one
 * expression.
 */
package com.dalsario.common.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Entity mapped to the zny_system_config table through MyBatis-Plus.
 */
@TableName("zny_system_config")
@ApiModel(value = "SystemConfig对象", description = "通用配置表")
@Data
@Accessors(chain = true)
public class SystemConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "zny_system_config表ID")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Configs are fetched by this number, not by id; e.g. type 600 holds the upload mode.
     */
    @ApiModelProperty(value = "配置类型")
    private Integer type;

    @ApiModelProperty(value = "配置值")
    private String value;

    @ApiModelProperty(value = "配置分类")
    private String classify;

    @ApiModelProperty(value = "排序")
    private Integer sort;
}
