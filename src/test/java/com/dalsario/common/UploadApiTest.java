/*
 * Posts multipart uploads to the common upload routes and checks the saved file, the attachment
 * row and the returned URL. It covers local storage, then OSS and COS with their services mocked
 * so the arguments they receive can be captured. The attachment listing, move and delete routes
 * run against rows inserted with JDBC. After each test the upload settings are restored and the
 * attachment table is emptied, since all tests share one database.
 */
package com.dalsario.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.verify;

import com.dalsario.common.vo.CloudVo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Jobs J7-J13: uploads to local disk, OSS and COS, attachment rows, listing, delete, move and the
 * domain put before upload paths in responses.
 */
class UploadApiTest extends ApiTest {

    /**
     * Content is compared byte for byte with the file written to disk.
     */
    private static final byte[] IMAGE = "not really a png".getBytes(StandardCharsets.UTF_8);

    @AfterEach
    void restore() {
        // Upload mode goes back to 1, local storage, and type 607 goes back to 1, which the OSS
        // test sets to 0.
        setConfig(600, "1");
        setConfig(607, "1");
        jdbc.update("DELETE FROM zny_system_attachment");
    }

    private Map upload(String url, byte[] bytes, String name, String contentType, String... params) {
        HttpHeaders partHeaders = new HttpHeaders();
        partHeaders.setContentType(MediaType.parseMediaType(contentType));
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // The /file route expects the part named multipart and the image routes expect file.
        // getFilename is overridden because ByteArrayResource has no file name, and without one
        // the part is sent as a plain form field rather than a file.
        body.add(url.endsWith("/file") ? "multipart" : "file", new HttpEntity<>(new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return name;
            }
        }, partHeaders));
        // params are name, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForObject(url, new HttpEntity<>(body, headers), Map.class);
    }

    private String savedPath(String url, String domain) {
        assertThat(url).startsWith(domain + "/znyunfile/upload/");
        return url.substring(domain.length() + 1);
    }

    @Test
    void localImageUploadSavesFileAndAttachmentWithDomain() throws Exception {
        setConfig(606, "http://img.test");
        // Module goods sets the subfolder, cid 3 is stored on the attachment row, and isAttachment
        // true asks for that row.
        Map result = upload("/api/common/upload/image/a", IMAGE, "a.png", "image/png", "model", "goods", "cid", "3", "isAttachment", "true");

        String path = savedPath((String) ((Map) result.get("data")).get("url"), "http://img.test");
        assertThat(path).startsWith("znyunfile/upload/goods/").endsWith(".png");
        // The saved path is relative, so it resolves against the working directory of the test
        // run.
        assertThat(Files.readAllBytes(new File(path).toPath())).isEqualTo(IMAGE);
        Map row = jdbc.queryForMap("SELECT * FROM zny_system_attachment");
        // H2 returns unquoted column names in upper case, hence these keys; local storage records
        // IMAGE_TYPE 1.
        assertThat(row).containsEntry("SATT_DIR", path).containsEntry("CID", 3).containsEntry("ATT_TYPE", "png").containsEntry("IMAGE_TYPE", 1);
    }

    @Test
    void fileUploadAlwaysMakesAnAttachment() {
        // No isAttachment parameter is sent, yet an attachment row is expected.
        Map result = upload("/api/common/upload/file", "hello".getBytes(StandardCharsets.UTF_8), "t.txt", "text/plain");
        assertThat(((Map) result.get("data")).get("type")).isEqualTo("text/plain");
        assertThat(jdbc.queryForList("SELECT att_type FROM zny_system_attachment", String.class)).containsExactly("text/plain");
    }

    @Test
    void refusesEmptyFileAndModuleOutsideUploadFolder() {
        assertThat(upload("/api/common/upload/image/a", new byte[0], "a.png", "image/png"))
                .containsEntry("code", 500).containsEntry("msg", "上传的文件对象不存在...");
        // A module name containing .. is refused, so uploads cannot climb out of the upload
        // folder.
        assertThat(upload("/api/common/upload/image/a", IMAGE, "a.png", "image/png", "model", "../x"))
                .containsEntry("code", 500).containsEntry("msg", "模块名称不合法");
    }

    @Test
    void listsPagedByCategoryAndTypeThenMovesAndDeletes() {
        // Four rows in cid 7 with different types, plus one in cid 8 that must never appear.
        for (String type : new String[]{"png", "jpg", "text/plain", "zip"}) {
            jdbc.update("INSERT INTO zny_system_attachment (file_name, satt_dir, att_type, cid) VALUES (?, ?, ?, ?)",
                    "f", "znyunfile/upload/maintain/f", type, 7);
        }
        jdbc.update("INSERT INTO zny_system_attachment (file_name, att_type, cid) VALUES ('other', 'png', 8)");
        List<Integer> ids = jdbc.queryForList("SELECT id FROM zny_system_attachment WHERE cid = 7 ORDER BY id", Integer.class);

        Map page = rest.getForObject("/api/common/attachment/list?cid=7&pageNum=1&pageSize=2", Map.class);
        // Only 3 of the four cid 7 rows are counted in total, and the page of size 2 holds 2 of
        // them.
        assertThat(page.get("total")).isEqualTo(3);
        assertThat((List) page.get("rows")).hasSize(2);
        // attType takes a comma list; no gif row exists, so only the text/plain row matches.
        Map onlyText = rest.getForObject("/api/common/attachment/list?cid=7&attType=text/plain,gif", Map.class);
        assertThat((List<Map>) onlyText.get("rows")).singleElement().extracting(row -> row.get("attType")).isEqualTo("text/plain");

        // ids and cid go as query parameters; the first two rows move to cid 9.
        assertThat(rest.postForObject("/api/common/attachment/move?ids=" + ids.get(0) + "," + ids.get(1) + "&cid=9", null, Map.class))
                .containsEntry("code", 200);
        assertThat(jdbc.queryForList("SELECT id FROM zny_system_attachment WHERE cid = 9 ORDER BY id", Integer.class))
                .containsExactly(ids.get(0), ids.get(1));

        // Delete takes comma-joined ids in the path; the other two rows must remain.
        assertThat(rest.getForObject("/api/common/attachment/delete/" + ids.get(1) + "," + ids.get(2), Map.class)).containsEntry("code", 200);
        assertThat(jdbc.queryForList("SELECT id FROM zny_system_attachment", Integer.class))
                .doesNotContain(ids.get(1), ids.get(2)).contains(ids.get(0), ids.get(3));
    }

    @Test
    void deprecatedUploadSavesLocallyWhenNotOss() throws Exception {
        setConfig(600, "2");
        setConfig(101, "http://api.test");
        String url = (String) upload("/common/alioss/upload", IMAGE, "a.png", "image/png").get("data");
        // Reset before the assertions so a failing one cannot leave the domain set for other
        // tests.
        setConfig(101, "");

        assertThat(url).startsWith("http://api.test/znyunfile/upload/");
        assertThat(Files.readAllBytes(new File(url.substring("http://api.test/".length())).toPath())).isEqualTo(IMAGE);
    }

    @Test
    void ossUploadHandsOverConfigAndDropsLocalCopy() {
        for (int type = 601; type <= 605; type++) {
            // Distinct values per type show which field each one fills: 601 endpoint, 602 access
            // key, 603 secret key, 604 bucket, 605 domain.
            setConfig(type, "oss-" + type);
        }
        setConfig(600, "2");
        setConfig(607, "0");
        Map result = upload("/api/common/upload/image/a", IMAGE, "a.png", "image/png", "isAttachment", "true");

        ArgumentCaptor<CloudVo> cloud = ArgumentCaptor.forClass(CloudVo.class);
        ArgumentCaptor<String> key = ArgumentCaptor.forClass(String.class);
        ArgumentCaptor<String> localPath = ArgumentCaptor.forClass(String.class);
        // Mock beans are reset after each test, so this verifies exactly one call from this
        // upload.
        verify(ossService).upload(cloud.capture(), key.capture(), localPath.capture());
        assertThat(cloud.getValue()).extracting("endPoint", "accessKey", "secretKey", "bucketName", "domain")
                .containsExactly("oss-601", "oss-602", "oss-603", "oss-604", "oss-605");
        // The object key equals the returned URL minus the OSS domain.
        assertThat(savedPath((String) ((Map) result.get("data")).get("url"), "oss-605")).isEqualTo(key.getValue());
        // With type 607 at 0, the local copy is expected to be deleted after the hand-over.
        assertThat(new File(localPath.getValue())).doesNotExist();
        assertThat(jdbc.queryForObject("SELECT image_type FROM zny_system_attachment", Integer.class)).isEqualTo(2);
    }

    @Test
    void cosUploadHandsOverConfigAndKeepsLocalCopy() {
        for (int type = 608; type <= 612; type++) {
            // Same scheme for COS: 608 to 612 fill endpoint, access key, secret key, bucket and
            // domain.
            setConfig(type, "cos-" + type);
        }
        setConfig(600, "3");
        Map result = upload("/api/common/upload/image/a", IMAGE, "a.png", "image/png");

        ArgumentCaptor<CloudVo> cloud = ArgumentCaptor.forClass(CloudVo.class);
        ArgumentCaptor<String> localPath = ArgumentCaptor.forClass(String.class);
        verify(cosService).uploadFile(cloud.capture(), anyString(), localPath.capture());
        assertThat(cloud.getValue()).extracting("endPoint", "accessKey", "secretKey", "bucketName", "domain")
                .containsExactly("cos-608", "cos-609", "cos-610", "cos-611", "cos-612");
        savedPath((String) ((Map) result.get("data")).get("url"), "cos-612");
        // Here the local file is expected to remain, with 607 still at its restored value 1.
        assertThat(new File(localPath.getValue())).exists();
        // No isAttachment parameter was sent, so no attachment row exists.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM zny_system_attachment", Integer.class)).isZero();
    }
}
