/*
 * Holds system configuration entries in static, process-wide maps keyed by integer type. allCache
 * is the flat lookup that get, getValue and both update methods read. The nine per-category maps
 * are also reachable by category name through classifyCache. The maps start empty here, so callers
 * must fill allCache and the matching category map before reading. remove is the one method that
 * touches both levels.
 */
package com.dalsario.common.cache;

import com.dalsario.common.domain.SystemConfig;

import java.util.HashMap;
import java.util.Map;

public class SystemConfigCache {
    /**
     * Each category map is keyed by the same integer type as allCache. The name given in the
     * static block is the string that remove compares against getClassify().
     */
    public static Map<Integer, SystemConfig> xitong = new HashMap<>();	// 系统配置
    public static Map<Integer, SystemConfig> caiwu = new HashMap<>();	// 财务配置
    public static Map<Integer, SystemConfig> yongjin = new HashMap<>();	// 佣金配置
    public static Map<Integer, SystemConfig> weixin = new HashMap<>();		// 微信配置
    public static Map<Integer, SystemConfig> zhifubao = new HashMap<>();	// 支付宝配置
    public static Map<Integer, SystemConfig> duanxin = new HashMap<>();		// 短信配置
    public static Map<Integer, SystemConfig> xieyi = new HashMap<>();	// 协议配置
    public static Map<Integer, SystemConfig> push = new HashMap<>();	// 推送配置
    public static Map<Integer, SystemConfig> upload = new HashMap<>();	// 上传相关

    /**
     * get, getValue and both update overloads read only this map. Writing to a category map alone
     * leaves a type invisible to them.
     */
    public static Map<Integer, SystemConfig> allCache = new HashMap<>();	// 全部配置
    /**
     * Values are the same map instances as the fields above, not copies. Adding to xitong, for
     * example, is visible through classifyCache.get("xitong").
     */
    public static Map<String, Map> classifyCache = new HashMap<>();	// 按分类缓存配置集

    static {
        classifyCache.put("xitong", xitong);
        classifyCache.put("caiwu", caiwu);
        classifyCache.put("yongjin", yongjin);
        classifyCache.put("weixin", weixin);
        classifyCache.put("zhifubao", zhifubao);
        classifyCache.put("duanxin", duanxin);
        classifyCache.put("xieyi", xieyi);
        classifyCache.put("push", push);
        classifyCache.put("upload", upload);
    }

    /**
     * Returns null when the type is not cached. HashMap.get does not throw on a missing key.
     */
    public static SystemConfig get(Integer type) {
        return allCache.get(type);
    }

    /**
     * Changes the cached object in place rather than replacing the map entry. The type must
     * already be in allCache, or the call throws NullPointerException.
     */
    public static void update(Integer type, String value) {
        allCache.get(type).setValue(value);
    }

    /**
     * Only the value is copied from the argument; other fields of the cached entry stay as they
     * were. Like the other overload, it throws NullPointerException if the type is not cached.
     */
    public static void update(SystemConfig systemConfig) {
        SystemConfig cachedConfig = allCache.get(systemConfig.getType());
        cachedConfig.setValue(systemConfig.getValue());
    }

    /**
     * Throws NullPointerException for an uncached type, where get would return null.
     */
    public static String getValue(Integer type) {
        return allCache.get(type).getValue();
    }

    /**
     * The type is removed from allCache first, whatever the category. If getClassify() matches
     * none of the nine names, for example null, only allCache loses the entry. The first matching
     * branch returns, so at most one category map is touched.
     */
    public static void remove(SystemConfig config) {
        allCache.remove(config.getType());
        if ("xitong".equals(config.getClassify())) {
            xitong.remove(config.getType());
            return;
        }
        if ("caiwu".equals(config.getClassify())) {
            caiwu.remove(config.getType());
            return;
        }
        if ("yongjin".equals(config.getClassify())) {
            yongjin.remove(config.getType());
            return;
        }
        if ("weixin".equals(config.getClassify())) {
            weixin.remove(config.getType());
            return;
        }
        if ("zhifubao".equals(config.getClassify())) {
            zhifubao.remove(config.getType());
            return;
        }
        if ("duanxin".equals(config.getClassify())) {
            duanxin.remove(config.getType());
            return;
        }
        if ("xieyi".equals(config.getClassify())) {
            xieyi.remove(config.getType());
            return;
        }
        if ("push".equals(config.getClassify())) {
            push.remove(config.getType());
            return;
        }
        if ("upload".equals(config.getClassify())) {
            upload.remove(config.getType());
            return;
        }
    }

}
