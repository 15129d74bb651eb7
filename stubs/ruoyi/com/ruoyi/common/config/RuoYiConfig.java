package com.ruoyi.common.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Small replacement of the RuoYi framework class: the profile folder that uploads go under.
 */
@Component
@ConfigurationProperties("ruoyi")
public class RuoYiConfig {

    private static String profile;

    public static String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        RuoYiConfig.profile = profile;
    }

    public static String getUploadPath() {
        return getProfile() + "/upload";
    }
}
