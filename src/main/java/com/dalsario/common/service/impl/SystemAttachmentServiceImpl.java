/*
 * Builds MyBatis-Plus lambda wrappers over attachment rows. listBy applies optional category and
 * type filters and sorts newest first. updateCategoryTo sets one category id on every row whose id
 * appears in the id string converted by DalsarioUtil.stringToArray.
 */
package com.dalsario.common.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dalsario.common.dao.SystemAttachmentDao;
import com.dalsario.common.domain.SystemAttachment;
import com.dalsario.common.service.SystemAttachmentService;
import com.dalsario.common.utils.DalsarioUtil;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class SystemAttachmentServiceImpl extends ServiceImpl<SystemAttachmentDao, SystemAttachment> implements SystemAttachmentService {

    @Override
    public List<SystemAttachment> listBy(Integer categoryId, String attType) {
        LambdaQueryWrapper<SystemAttachment> queryWrapper = Wrappers.lambdaQuery();
        // The condition flag drops the cid filter when categoryId is null, so a null category
        // lists attachments from every category.
        queryWrapper.eq(ObjectUtil.isNotEmpty(categoryId), SystemAttachment::getCid, categoryId);
        if (StringUtils.isNotEmpty(attType)) {
            // The attType string is converted by DalsarioUtil.stringToArrayStr and matched with
            // IN, so several types can be requested at once; an empty string applies no type
            // filter.
            queryWrapper.in(SystemAttachment::getAttType, DalsarioUtil.stringToArrayStr(attType));
        }
        queryWrapper.orderByDesc(SystemAttachment::getCreateTime);
        return list(queryWrapper);
    }

    @Override
    public Boolean updateCategoryTo(String ids, Integer cid) {
        LambdaUpdateWrapper<SystemAttachment> updateWrapper = Wrappers.lambdaUpdate();
        updateWrapper.in(SystemAttachment::getId, DalsarioUtil.stringToArray(ids));
        updateWrapper.set(SystemAttachment::getCid, cid);
        return update(updateWrapper);
    }
}
