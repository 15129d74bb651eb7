/*
 * Writes payment settings into the stored config through setConfig. It then checks the WeChat and
 * Alipay config objects that PayApiConfigs builds from them, including an Alipay client built from
 * certificate files.
 */
package com.dalsario.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dalsario.common.config.PayApiConfigs;
import com.ijpay.alipay.AliPayApiConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Job J16: payment configs built from the stored config.
 */
class PayApiConfigsTest extends ApiTest {

    @Autowired
    private PayApiConfigs payApiConfigs;

    @Test
    void wechatConfigsTakeTheAppIdOfTheirOwnType() {
        // Per the assertions below, 201 feeds both the H5 and public-account app ids, 205 the mini
        // program and 209 the app. 212, 210, 223 and 101 give the H5 config's merchant id, partner
        // key, certificate path and domain.
        setConfig(201, "wx-public");
        setConfig(205, "wx-mini");
        setConfig(209, "wx-app");
        setConfig(212, "mch-1");
        setConfig(210, "partner-key");
        setConfig(223, "/certs/apiclient.p12");
        setConfig(101, "https://api.shop.test");

        assertThat(payApiConfigs.getWxPayH5()).extracting("appId", "mchId", "partnerKey", "certP12Path", "domain")
                .containsExactly("wx-public", "mch-1", "partner-key", "/certs/apiclient.p12", "https://api.shop.test");
        assertThat(payApiConfigs.getWxPayPublic().getAppId()).isEqualTo("wx-public");
        assertThat(payApiConfigs.getWxPayProgram().getAppId()).isEqualTo("wx-mini");
        assertThat(payApiConfigs.getWxPayApp().getAppId()).isEqualTo("wx-app");
    }

    @Test
    void alipayConfigsByKeyAndByCertificate(@TempDir Path certs) throws Exception {
        // One test certificate is copied under the three file names the certificate mode looks for
        // inside the folder stored as type 305.
        Path cert = Paths.get(getClass().getResource("/test-cert.crt").toURI());
        for (String name : new String[]{"appCertPublicKey.crt", "alipayCertPublicKey_RSA2.crt", "alipayRootCert.crt"}) {
            Files.copy(cert, certs.resolve(name));
        }
        setConfig(300, "ali-app");
        setConfig(301, "ali-public-key");
        setConfig(302, "ali-private-key");
        setConfig(305, certs.toString());
        setConfig(101, "https://api.shop.test");

        assertThat(payApiConfigs.getAliPayConfig()).extracting("appId", "aliPayPublicKey", "privateKey", "domain", "appCertPath")
                .containsExactly("ali-app", "ali-public-key", "ali-private-key", "https://api.shop.test", certs + "/appCertPublicKey.crt");
        AliPayApiConfig byCert = payApiConfigs.getAliPayConfigCert();
        assertThat(byCert.getAliPayRootCertPath()).isEqualTo(certs + "/alipayRootCert.crt");
        // A client object is expected once the three certificate files are in place.
        assertThat(byCert.getAliPayClient()).isNotNull();
    }
}
