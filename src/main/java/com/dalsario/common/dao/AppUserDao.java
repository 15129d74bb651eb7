package com.dalsario.common.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dalsario.common.domain.AppUser;

/**
* <p>
    * 用户表 Mapper 接口
    * </p>
*/
public interface AppUserDao extends BaseMapper<AppUser> {

}
