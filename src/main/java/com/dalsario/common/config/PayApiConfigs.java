/*
 * Supplies WeChat Pay and Alipay client configurations from values read through
 * SystemConfigService. Every getter first asks the IJPay kit for a config already registered under
 * the app id. Only when the kit throws IllegalStateException does it build a fresh config from the
 * stored merchant, key, certificate and domain settings. That fresh config is returned directly by
 * this class without being put back into the kit.
 */
package com.dalsario.common.config;

import com.alipay.api.AlipayApiException;
import com.ijpay.alipay.AliPayApiConfig;
import com.ijpay.alipay.AliPayApiConfigKit;
import com.ijpay.wxpay.WxPayApiConfig;
import com.ijpay.wxpay.WxPayApiConfigKit;
import com.dalsario.common.constants.ConfigConstants;
import com.dalsario.common.service.SystemConfigService;

import javax.annotation.Resource;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 支付配置
 */
@Data
@Component
public class PayApiConfigs {

    /**
     * The single source of every app id, key, certificate location and domain used below.
     */
    @Resource
    private SystemConfigService systemConfigService;

    /**
     * H5支付
     * @return
     */
    public WxPayApiConfig getWxPayH5(){
        // findByType must return a non-null entry for this type, or getValue throws
        // NullPointerException before any config is looked up.
        String appId = systemConfigService.findByType(ConfigConstants.WX_PUBLIC_APPID).getValue();
        WxPayApiConfig wxPayH5;
        try {
            // 单例模式：优先取内存中缓存的配置
            wxPayH5 = WxPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            // Reached when the kit holds nothing for this app id. The merchant id, key,
            // certificate and domain come from shared settings, so every WeChat getter differs
            // only in which app id it uses.
            wxPayH5 = WxPayApiConfig.builder().appId(appId)
                    .mchId(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_ID).getValue())
                    .partnerKey(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_KEY).getValue())
                    .certP12Path(systemConfigService.findByType(ConfigConstants.WX_PAY_CERTIFICATION).getValue())
                    .domain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .build();
        }
        return wxPayH5;
    }

    /**
     * Uses the same public-account app id and the same fallback settings as getWxPayH5, so the two
     * return equivalent configs.
     */
    public WxPayApiConfig getWxPayPublic(){
        String appId = systemConfigService.findByType(ConfigConstants.WX_PUBLIC_APPID).getValue();
        WxPayApiConfig wxPayPublic;
        try {
            // 单例模式：优先取内存中缓存的配置
            wxPayPublic = WxPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            wxPayPublic = WxPayApiConfig.builder().appId(appId)
                    .mchId(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_ID).getValue())
                    .partnerKey(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_KEY).getValue())
                    .certP12Path(systemConfigService.findByType(ConfigConstants.WX_PAY_CERTIFICATION).getValue())
                    .domain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .build();
        }
        return wxPayPublic;
    }

    /**
     * 小程序支付
     * @return
     */
    public WxPayApiConfig getWxPayProgram(){
        // Mini-program payments use their own app id but share the merchant id, key and
        // certificate with the other WeChat getters.
        String appId = systemConfigService.findByType(ConfigConstants.WX_MINI_FRONT_APPID).getValue();
        WxPayApiConfig wxPayProgram;
        try {
            // 单例模式：优先取内存中缓存的配置
            wxPayProgram = WxPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            wxPayProgram = WxPayApiConfig.builder().appId(appId)
                    .mchId(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_ID).getValue())
                    .partnerKey(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_KEY).getValue())
                    .certP12Path(systemConfigService.findByType(ConfigConstants.WX_PAY_CERTIFICATION).getValue())
                    .domain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .build();
        }
        return wxPayProgram;
    }


    /**
     * App支付
     * @return
     */
    public WxPayApiConfig getWxPayApp(){
        // App payments are looked up and built under the app-specific app id.
        String appId = systemConfigService.findByType(ConfigConstants.WX_APP_APPID).getValue();
        WxPayApiConfig wxPayApp;
        try {
            // 单例模式：优先取内存中缓存的配置
            wxPayApp = WxPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            wxPayApp = WxPayApiConfig.builder().appId(appId)
                    .mchId(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_ID).getValue())
                    .partnerKey(systemConfigService.findByType(ConfigConstants.WX_PAY_MCH_KEY).getValue())
                    .certP12Path(systemConfigService.findByType(ConfigConstants.WX_PAY_CERTIFICATION).getValue())
                    .domain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .build();
        }
        return wxPayApp;
    }


    /**
     * 支付宝配置-证书方式
     * @return
     * @throws AlipayApiException
     */
    public AliPayApiConfig getAliPayConfigCert() throws AlipayApiException {
        // Certificate mode shares its app id with getAliPayConfig, so both return whatever the kit
        // has registered under that id, whichever mode built it.
        String appId = systemConfigService.findByType(ConfigConstants.ZFB_APPID).getValue();
        AliPayApiConfig aliPayModeCert;
        try {
            // 单例模式：优先取内存中缓存的配置
            aliPayModeCert = AliPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            // Used as a directory prefix that the three certificate file names are appended to. A
            // value of /data/cert yields /data/cert/appCertPublicKey.crt, and a value ending in a
            // slash yields a double slash.
            String crtBaseUrl = systemConfigService.findByType(ConfigConstants.ZFB_ZHENGSHU_TYPE).getValue();

            // buildByCert is the step that can throw AlipayApiException, which is why this method
            // declares it.
            aliPayModeCert = AliPayApiConfig.builder().setAppId(appId)
                    .setAppCertPath(crtBaseUrl +"/appCertPublicKey.crt")
                    .setAliPayCertPath(crtBaseUrl + "/alipayCertPublicKey_RSA2.crt")
                    .setAliPayRootCertPath(crtBaseUrl + "/alipayRootCert.crt")
                    .setCharset("UTF-8")
                    .setPrivateKey(systemConfigService.findByType(ConfigConstants.ZFB_PAY_SECRET_KEY).getValue())
                    .setAliPayPublicKey(systemConfigService.findByType(ConfigConstants.ZFB_PUB_SECRET_KEY).getValue())
                    .setServiceUrl("https://openapi.alipay.com/gateway.do")
                    .setSignType("RSA2")
                    .setDomain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .buildByCert();
        }
        return aliPayModeCert;
    }


    /**
     * 支付宝配置-秘钥方式
     * @return AliPayApiConfig
     */
    public AliPayApiConfig getAliPayConfig() {
        // Key mode falls back to the same Alipay settings as certificate mode and does not declare
        // AlipayApiException.
        String appId = systemConfigService.findByType(ConfigConstants.ZFB_APPID).getValue();
        AliPayApiConfig aliPayModeKey;
        try {
            // 单例模式：优先取内存中缓存的配置
            aliPayModeKey = AliPayApiConfigKit.getApiConfig(appId);
        } catch (IllegalStateException e) {
            String crtBaseUrl = systemConfigService.findByType(ConfigConstants.ZFB_ZHENGSHU_TYPE).getValue();

            // Same settings as the certificate-mode builder, but finished with build() instead of
            // buildByCert().
            aliPayModeKey = AliPayApiConfig.builder().setAppId(appId)
                    .setAppCertPath(crtBaseUrl +"/appCertPublicKey.crt")
                    .setAliPayCertPath(crtBaseUrl + "/alipayCertPublicKey_RSA2.crt")
                    .setAliPayRootCertPath(crtBaseUrl + "/alipayRootCert.crt")
                    .setCharset("UTF-8")
                    .setPrivateKey(systemConfigService.findByType(ConfigConstants.ZFB_PAY_SECRET_KEY).getValue())
                    .setAliPayPublicKey(systemConfigService.findByType(ConfigConstants.ZFB_PUB_SECRET_KEY).getValue())
                    .setServiceUrl("https://openapi.alipay.com/gateway.do")
                    .setSignType("RSA2")
                    .setDomain(systemConfigService.findByType(ConfigConstants.XT_DOMAIN_JAVA).getValue())
                    .build();
        }
        return aliPayModeKey;
    }
}
