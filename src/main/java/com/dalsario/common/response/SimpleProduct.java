/*
 * Serializable product summary with id, category labels, name, description and three BigDecimal
 * prices. Lombok @Data generates accessors, equals, hashCode and toString, and each Swagger
 * annotation describes its field in the generated API docs.
 */
package com.dalsario.common.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 产品简要信息
 * </p>
 *
 */
@Data
public class SimpleProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "zny_product表ID")
    private Integer id;

    @ApiModelProperty(value = "所属品类")
    private String categoryDef;

    @ApiModelProperty(value = "所属子品类")
    private String categoryDefSub;

    @ApiModelProperty(value = "分类id")
    private String cateId;

    @ApiModelProperty(value = "产品名称")
    private String name;

    /**
     * Prices are BigDecimal so that monetary amounts keep exact decimal values.
     */
    @ApiModelProperty(value = "商品价格")
    private BigDecimal price;

    @ApiModelProperty(value = "会员价格")
    private BigDecimal memberPrice;

    @ApiModelProperty(value = "原价")
    private BigDecimal oldPrice;

    @ApiModelProperty(value = "产品描述")
    private String describes;
}
