/*
 * Checks the config endpoints under /api/admin/config and /api/app/config against the seeded H2
 * rows. For updates, sort changes and deletes, it compares the HTTP answer, the table and what the
 * service's cache returns. The tests share one database, so each test that changes a value sets it
 * back.
 */
package com.dalsario.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dalsario.common.service.impl.SystemConfigServiceImpl;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs J1-J6: the config cache loaded at start, read, list, update, sort and delete.
 */
class SystemConfigApiTest extends ApiTest {

    @Autowired
    private SystemConfigServiceImpl systemConfigServiceImpl;

    /**
     * Every endpoint wraps its payload in a data entry; this unwraps it.
     */
    private Map data(String url) {
        return (Map) rest.getForObject(url, Map.class).get("data");
    }

    @Test
    void readsSeededConfigByTypeOnEveryPath() {
        // Five routes, admin and app, must all return the same seeded type 600 row.
        for (String url : new String[]{"/api/admin/config/600", "/api/admin/config/type/600", "/api/app/config/600",
                "/api/app/config/type/600", "/api/app/config/type?type=600"}) {
            assertThat(data(url)).containsEntry("type", 600).containsEntry("value", "1").containsEntry("classify", "upload");
        }
    }

    @Test
    void listsConfigsOfOneClassify() {
        List<?> rows = (List) rest.getForObject("/api/app/config/type/condition/weixin", Map.class).get("data");
        // The weixin classify holds exactly these six types, in any order.
        assertThat(rows).extracting(row -> ((Map) row).get("type")).containsExactlyInAnyOrder(201, 205, 209, 210, 212, 223);
        assertThat((List) rest.getForObject("/api/admin/config/type/condition/upload", Map.class).get("data")).hasSize(13);
    }

    @Test
    void appPathsHideStorageSecrets() {
        setConfig(602, "access-key");
        for (String url : new String[]{"/api/app/config/602", "/api/app/config/type/602", "/api/app/config/type?type=602",
                "/api/app/config/type/condition/upload"}) {
            // Checked on the raw body text so the value cannot appear under any key.
            assertThat(rest.getForObject(url, String.class)).doesNotContain("access-key");
        }
        // The app route drops four of the thirteen upload rows, while the admin route below still
        // returns the stored value.
        assertThat((List) rest.getForObject("/api/app/config/type/condition/upload", Map.class).get("data")).hasSize(9);
        assertThat(data("/api/admin/config/type/602")).containsEntry("value", "access-key");
        // Reset to empty because the database outlives this test.
        setConfig(602, "");
    }

    @Test
    void updateWritesDatabaseAndCache() {
        // The update endpoint needs the row id, so it is read first.
        Object id = data("/api/admin/config/type/101").get("id");
        Map result = rest.postForObject("/api/admin/config/update",
                Map.of("id", id, "type", 101, "value", "https://shop.test"), Map.class);
        assertThat(result.get("code")).isEqualTo(200);
        assertThat(data("/api/admin/config/type/101")).containsEntry("value", "https://shop.test");
        assertThat(jdbc.queryForObject("SELECT value FROM zny_system_config WHERE type = 101", String.class)).isEqualTo("https://shop.test");
        setConfig(101, "");
    }

    @Test
    void changeSortWritesDatabaseAndRefusesUnknownType() {
        // Type and sort travel as query parameters with no body.
        assertThat(rest.postForObject("/api/admin/config/changeSort?type=601&sort=5", null, Map.class).get("code")).isEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT sort FROM zny_system_config WHERE type = 601", Integer.class)).isEqualTo(5);
        // The admin read shows the new sort, so the cache was updated along with the table.
        assertThat(data("/api/admin/config/type/601")).containsEntry("sort", 5);

        Map unknown = rest.postForObject("/api/admin/config/changeSort?type=9999&sort=5", null, Map.class);
        // An unknown type is refused with code 500 and a message saying no object was found to
        // change.
        assertThat(unknown).containsEntry("code", 500).containsEntry("msg", "没有查询到修改对象");
    }

    @Test
    void deleteRemovesFromDatabaseAndCache() {
        // Inserted straight into the table, which the cache does not see until init() reloads it.
        jdbc.update("INSERT INTO zny_system_config (type, value, classify, sort) VALUES (?, ?, ?, ?)", 999, "x", "xitong", 0);
        systemConfigServiceImpl.init();
        Object id = data("/api/admin/config/type/999").get("id");

        assertThat(rest.getForObject("/api/admin/config/delete/" + id, Map.class).get("code")).isEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zny_system_config WHERE type = 999", Integer.class)).isZero();
        // A null data entry shows the cache entry went away with the row.
        assertThat(data("/api/admin/config/type/999")).isNull();
        assertThat((List) rest.getForObject("/api/admin/config/type/condition/xitong", Map.class).get("data"))
                .noneMatch(row -> ((Map) row).get("type").equals(999));
    }
}
