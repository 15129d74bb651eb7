/*
 * Turns on Spring's detection of standard WebSocket endpoints for the embedded servlet container.
 */
package com.dalsario.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

// 开启WebSocket 支持 作用：将ServerEndpointExporter注册到Spring容器中
@Configuration
public class WebSocketConfig {

    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        // Registers beans annotated with @ServerEndpoint with the container's WebSocket server.
        return new ServerEndpointExporter();
    }

}
