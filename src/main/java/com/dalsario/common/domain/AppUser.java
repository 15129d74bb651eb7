/*
 * Maps one row of zny_user through MyBatis-Plus; Lombok's @Data adds accessors, equals and
 * hashCode, and @Accessors(chain = true) makes each setter return this so calls can be chained.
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
 * Entity mapped to the zny_user table through MyBatis-Plus; the login user of a token.
 */
@TableName("zny_user")
@ApiModel(value = "AppUser对象", description = "用户表")
@Data
@Accessors(chain = true)
public class AppUser implements IAppUser, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by the database on insert (IdType.AUTO) and used as the key for selectById.
     */
    @ApiModelProperty(value = "zny_user表ID")
    @TableId(value = "user_id", type = IdType.AUTO)
    private Long userId;
}
