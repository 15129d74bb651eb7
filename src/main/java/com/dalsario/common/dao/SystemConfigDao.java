package com.dalsario.common.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dalsario.common.domain.SystemConfig;

/**
* <p>
    *  Mapper 接口
    * </p>
*/
public interface SystemConfigDao extends BaseMapper<SystemConfig> {

}
