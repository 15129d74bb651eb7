/*
 * Boots the Spring Boot program, scanning components in both com.dalsario and com.ruoyi,
 * registering the MyBatis mapper interfaces in com.dalsario.common.dao, and adding a PageHelper
 * interceptor bean for paged queries.
 */
package com.dalsario;

import com.github.pagehelper.PageInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 启动程序
 */
@SpringBootApplication(scanBasePackages = {"com.dalsario", "com.ruoyi"})
@MapperScan("com.dalsario.common.dao")
public class DalsarioApplication {

    public static void main(String[] args) {
        SpringApplication.run(DalsarioApplication.class, args);
    }

    /**
     * PageHelper 分页插件，BaseController.startPage() 依赖它
     */
    @Bean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }
}
