package com.dalsario.common.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dalsario.common.domain.SystemAttachment;

/**
* <p>
    * 附件管理表 Mapper 接口
    * </p>
*/
public interface SystemAttachmentDao extends BaseMapper<SystemAttachment> {

}
