/*
 * Carries the fields of a WeChat Pay payment callback. Jackson's JsonProperty maps snake_case keys
 * such as "mch_id" onto camelCase fields. Lombok generates getters, setters, equals, hashCode and
 * toString, with setters that return the object so calls can be chained. The Swagger annotations
 * describe each field for API documentation.
 */
package com.dalsario.common.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * CallbackVo对象
 * </p>
 */
@ApiModel(value = "CallbackVo对象", description = "微信回调")
@Data
@Accessors(chain = true)
@ToString
public class CallbackVo {

    @ApiModelProperty("调用接口提交的公众账号ID")
    @JsonProperty("appid")
    private String appId;

    @ApiModelProperty("调用接口提交的商户号")
    @JsonProperty("mch_id")
    private String mchId;

    @ApiModelProperty("调用接口提交的终端设备号")
    @JsonProperty("device_info")
    private String deviceInfo;

    @ApiModelProperty("微信返回的随机字符串")
    @JsonProperty("nonce_str")
    private String nonceStr;

    /**
     * With no JsonProperty, the JSON key is the field name itself, "sign", and the same holds for
     * openid and attach.
     */
    @ApiModelProperty("微信返回的签名")
    private String sign;

    /**
     * return_code only reports whether communication succeeded, and the business outcome is
     * carried by result_code and the err_code fields.
     */
    @ApiModelProperty("SUCCESS/FAIL此字段是通信标识，非交易标识，交易是否成功需要查看trade_state来判断")
    @JsonProperty("return_code")
    private String returnCode;

    @ApiModelProperty("当return_code为FAIL时返回信息为错误原因 ，例如 签名失败 参数格式校验错误")
    @JsonProperty("return_msg")
    private String returnMsg;

    @ApiModelProperty("SUCCESS/FAIL 业务结果")
    @JsonProperty("result_code")
    private String resultCode;

    @ApiModelProperty("详细参见错误列表")
    @JsonProperty("err_code")
    private String errCode;

    @ApiModelProperty("错误返回的信息描述")
    @JsonProperty("err_code_des")
    private String errCodeDes;

    @ApiModelProperty("用户在商户appid下的唯一标识")
    private String openid;

    @ApiModelProperty("微信支付订单号")
    @JsonProperty("transaction_id")
    private String transactionId;

    @ApiModelProperty("微信支付订单号")
    @JsonProperty("out_trade_no")
    private String outTradeNo;

    @ApiModelProperty("商家数据包，原样返回")
    private String attach;

    @ApiModelProperty("支付完成时间，格式为yyyyMMddHHmmss，如2009年12月25日9点10分10秒表示为20091225091010。其他详见时间规则")
    @JsonProperty("time_end")
    private String timeEnd;

    @ApiModelProperty("用户是否关注公众账号，Y-关注，N-未关注")
    @JsonProperty("is_subscribe")
    private String isSubscribe;

    @ApiModelProperty("银行类型")
    @JsonProperty("bank_type")
    private String bankType;

    /**
     * The amounts are Integer rather than int, so a missing key leaves null instead of zero.
     */
    @ApiModelProperty("现金支付金额")
    @JsonProperty("cash_fee")
    private Integer cashFee;

    @ApiModelProperty("总代金券金额")
    @JsonProperty("coupon_fee")
    private Integer couponFee;
}
