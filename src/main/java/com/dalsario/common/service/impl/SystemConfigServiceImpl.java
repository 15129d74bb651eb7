/*
 * Keeps configuration rows in the database in step with the static maps of SystemConfigCache. At
 * startup, init loads nine classify groups into their own maps and into allCache, keyed by type.
 * Lookups by type or classify read only the cache. Writes go to the database first, and update
 * refreshes the cache only after updateById succeeds. Rows whose classify is outside the nine
 * groups never enter the cache.
 */
package com.dalsario.common.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ruoyi.common.exception.ServiceException;
import com.dalsario.common.cache.SystemConfigCache;
import com.dalsario.common.dao.SystemConfigDao;
import com.dalsario.common.domain.SystemConfig;
import com.dalsario.common.service.SystemConfigService;

import java.util.Collection;
import java.util.List;

import javax.annotation.PostConstruct;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@AllArgsConstructor
public class SystemConfigServiceImpl extends ServiceImpl<SystemConfigDao, SystemConfig> implements SystemConfigService {

    /**
     * Injected through the Lombok all-args constructor; init uses it directly instead of the
     * inherited baseMapper.
     */
    private SystemConfigDao systemConfigDao;

    @Override
    public Boolean update(SystemConfig entity) {
        Boolean result = updateById(entity);
        // The cache is touched only when the row update succeeds, so a failed update leaves the
        // cached copy as it was.
        if (result) SystemConfigCache.update(entity);
        return result;
    }

    @Override
    public Boolean changeSort(Integer type, Integer sort) {
        // The row is found in the cache, not the database, so a type that init never loaded is
        // reported as not found even if its row exists.
        SystemConfig model = findByType(type);
        // The entity written next has only id and sort set, so with the MyBatis-Plus default of
        // skipping null fields only the sort column changes.
        if (model == null) throw new ServiceException("没有查询到修改对象");
        // The cached object takes the new sort only after the database update succeeds.
        Boolean result = updateById(new SystemConfig().setId(model.getId()).setSort(sort));
        if (result) model.setSort(sort);
        return result;
    }

    @Override
    public SystemConfig findByType(Integer type) {
        return SystemConfigCache.get(type);
    }

    @Override
    public Boolean delete(Integer id) {
        SystemConfig model = getById(id);
        // The cache entry is removed before the row is deleted, so if removeById returns false the
        // row stays in the database but is gone from the cache.
        SystemConfigCache.remove(model);
        return removeById(id);
    }

    @Override
    public Collection findByClassify(String classify) {
        // The result comes only from classifyCache; no database query is made.
        return SystemConfigCache.classifyCache.get(classify).values();
    }

    /**
     * Runs once after dependency injection and fills the cache with one query per classify group
     * before the service handles calls.
     */
    @PostConstruct
    public void init() {
        // Each block below repeats one pattern: select the rows with that classify, then put each
        // into the group's own map and into allCache by type. allCache is keyed by type alone, so
        // if two groups share a type, the group loaded later wins.
        List<SystemConfig> list_xitong = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "xitong"));
        for (SystemConfig systemConfig : list_xitong) {
            SystemConfigCache.xitong.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }
        List<SystemConfig> list_caiwu = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "caiwu"));
        for (SystemConfig systemConfig : list_caiwu) {
            SystemConfigCache.caiwu.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_yongjin = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "yongjin"));
        for (SystemConfig systemConfig : list_yongjin) {
            SystemConfigCache.yongjin.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_weixin = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "weixin"));
        for (SystemConfig systemConfig : list_weixin) {
            SystemConfigCache.weixin.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_zhifubao = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "zhifubao"));
        for (SystemConfig systemConfig : list_zhifubao) {
            SystemConfigCache.zhifubao.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_duanxin = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "duanxin"));
        for (SystemConfig systemConfig : list_duanxin) {
            SystemConfigCache.duanxin.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_xieyi = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "xieyi"));
        for (SystemConfig systemConfig : list_xieyi) {
            SystemConfigCache.xieyi.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_push = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "push"));
        for (SystemConfig systemConfig : list_push) {
            SystemConfigCache.push.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

        List<SystemConfig> list_upload = systemConfigDao.selectList(new LambdaQueryWrapper<SystemConfig>().eq(SystemConfig::getClassify, "upload"));
        for (SystemConfig systemConfig : list_upload) {
            // A new classify group needs another block like these; otherwise its rows stay out of
            // both the group maps and allCache.
            SystemConfigCache.upload.put(systemConfig.getType(), systemConfig);
            //同步至缓存
            SystemConfigCache.allCache.put(systemConfig.getType(), systemConfig);
        }

    }
}
