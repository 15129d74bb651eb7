package com.dalsario.common;

import com.dalsario.common.domain.SystemConfig;
import com.dalsario.common.service.CosService;
import com.dalsario.common.service.OssService;
import com.dalsario.common.service.SystemConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * One running program on H2 (MySQL mode) shared by all tests; the cloud services are mocked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.datasource.url=jdbc:h2:mem:dalsario;MODE=MySQL;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1",
        "spring.datasource.username=sa", "spring.datasource.password="})
public abstract class ApiTest {

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected SystemConfigService systemConfigService;
    // Mocked so no upload leaves this machine; tests verify the arguments instead.
    @MockBean
    protected OssService ossService;
    @MockBean
    protected CosService cosService;

    /** Sets a config value in the database and the cache, as the update endpoint does. */
    protected void setConfig(int type, String value) {
        // The type must already have a seeded row, or findByType gives nothing to take an id from.
        // All tests share one database, so changed values are set back.
        SystemConfig config = new SystemConfig().setId(systemConfigService.findByType(type).getId()).setType(type).setValue(value);
        systemConfigService.update(config);
    }
}
