/*
 * Names configuration settings: nine string group names and many int codes for single settings.
 * The int codes are laid out in blocks of a hundred that line up with the groups in their
 * comments, such as 1xx system, 2xx WeChat, 3xx Alipay, 4xx SMS, 6xx upload, 7xx finance, 8xx
 * commission and 9xx agreements. Nothing here ties a code to its group, so callers must pair them
 * themselves. Every code is distinct.
 */
package com.dalsario.common.constants;

public class ConfigConstants {
    /**
     * Group names are strings, kept apart from the int codes below, so a group and a setting can
     * never be mixed up by value.
     */
    public static final String XITONG = "xitong"; // 系统配置
    public static final String CAIWU = "caiwu"; // 财务配置
    public static final String YONGJIN = "yongjin"; // 佣金配置
    public static final String WEIXIN = "weixin"; // 微信配置
    public static final String ZHIFUBAO = "zhifubao"; // 支付宝配置
    public static final String DUANXIN = "duanxin"; // 短信配置
    public static final String XIEYI = "xieyi"; // 协议配置
    public static final String PUSH = "push"; // 推送配置
    public static final String UPLOAD = "upload"; // 上传配置

    /**
     * System codes run without gaps from 100 to 118. A new system setting takes the next free
     * value, 119, to keep the block whole.
     */
    public static final int XT_NAME = 100; // 小程序名称
    public static final int XT_DOMAIN_JAVA = 101; // 后台域名
    public static final int XT_DOMAIN_FRONT = 102; // 用户端移动版本域名
    public static final int XT_DOMAIN_SHOP = 103; // 商家端移动版本域名
    public static final int XT_DOWNLOAD_APP = 104; // app下载地址
    public static final int XT_DOWNLOAD_ANDROID = 105; // 安卓下载地址
    public static final int XT_DOWNLOAD_IOS = 106; // ios下载地址

    public static final int XT_DEFAULT_INVITECODE = 107; // 默认邀请码
    public static final int XT_FENXIONG_TEXT = 108; // 默认分享文案
    public static final int XT_FENXIONG_TITLE = 109; // 默认分享朋友圈的海报标题
    public static final int XT_FENXIONG_APP = 110; // app分享
    public static final int XT_KEY_WORD = 111; // 关键字查询
    public static final int XT_DANLIANG_UP = 112; // 单量表现提升
    public static final int XT_SWITCH_SHOP = 113; // 商家端开关
    public static final int XT_SWITCH_FRONT = 114; // 用户端开关
    public static final int XT_KEFU_QRCODE = 115; // 客服二维码
    public static final int XT_WECOME = 116; // 欢迎语
    public static final int XT_REGISTER_INVITECODE = 117; // 注册是否必须填写邀请码
    public static final int XT_WALLET_PAY_STATUS = 118; // 钱包是否暂停充值

    /**
     * WeChat codes use the 200 block but leave 211, 218 and 219 unassigned. Any new int must avoid
     * every value already taken, because two equal int constants compile fine and would read the
     * same setting.
     */
    public static final int WX_MP_QRCODE = 200; // 微信公众号二维码
    public static final int WX_PUBLIC_APPID = 201; // 微信公众号APPID
    public static final int WX_PUBLIC_SECRET_KEY = 202; // 微信公众号秘钥
    public static final int WX_PUBLIC_TOKEN = 203; // 微信公众号信息配置Token
    public static final int WX_PUBLIC_AES_KEY = 204; // 微信公众号AES秘钥
    public static final int WX_MINI_FRONT_APPID = 205; // 微信小程序APPID
    public static final int WX_MINI_FRONT_SECRET_KEY = 206; // 微信小程序秘钥
    public static final int WX_MINI_LOGIN = 207; // 微信小程序开启授权登录
    public static final int WX_H5_Oauth2 = 208; // 微信H5开启授权登录
    public static final int WX_APP_APPID = 209; // 微信APP APPID
    public static final int WX_PAY_MCH_KEY = 210; // 微信支付V2密匙
    public static final int WX_PAY_MCH_ID = 212; // 微信商户ID
    public static final int WX_MP_LOGIN = 213; // 微信公众号开启授权登录
    public static final int WX_MAP_KEY_FRONT = 214; // 腾讯地图密钥用户端
    public static final int WX_MPP_FENXIONG = 215; // 绑定公众号用于APP分享
    public static final int WX_MINI_CATCH_PHONE = 216; // 微信小程序开启微信一键登录
    public static final int WX_MAP_KEY_SHOP = 217; // 腾讯地图密钥商家端
    public static final int WX_MINI_SHOP_APPID = 220; // 微信小程序APPID 商家端
    public static final int WX_MINI_SHOP_SECRET_KEY = 221; // 微信小程序秘钥 商家端
    public static final int WX_CASH_OUT_TYPE = 222; // 微信提现转账方式
    public static final int WX_PAY_CERTIFICATION = 223; // 微信商户证书
    public static final int WX_PAY_STATUS = 224;    // 微信支付状态

    /**
     * Alipay codes run 300 to 306 in the 300 block, with the availability switch at 306 declared
     * apart from the rest.
     */
    public static final int ZFB_APPID = 300; // 支付宝APPID
    public static final int ZFB_PUB_SECRET_KEY = 301; // 支付宝公匙私匙
    public static final int ZFB_PAY_SECRET_KEY = 302; // 支付宝支付秘钥
    public static final int ZFB_PAY_ZHUAN_TYPE = 303; // 支付宝公共转账
    public static final int ZFB_PAY_TYPE = 304; // 支付宝支付方式
    public static final int ZFB_ZHENGSHU_TYPE = 305; // 支付宝证书类型

    public static final int ZFB_PAY_STATUS = 306;   // 支付宝是否可用状态

    /**
     * SMS codes share the 400 block across both providers and their message templates.
     */
    public static final int SMS_TENCENT_SIGN = 400; // 腾讯云短信签名
    public static final int SMS_SP = 401; // 短信服务商
    public static final int SMS_TENCENT_APPID = 402; // 腾讯云短信APPID
    public static final int SMS_TENCENT_APPKEY = 403; // 腾讯云短信app key
    /**
     * This single template code sits beside the per-purpose template codes from 411 up, which give
     * each message kind its own setting.
     */
    @Deprecated
    public static final int SMS_TENCENT_TEMPLATE = 404; // 腾讯云短信模版ID
    public static final int SMS_TENCENT_SECRET_ID = 405; // 腾讯云SecretId
    public static final int SMS_TENCENT_SECRET_KEY = 406; // 腾讯云SecretKey
    /**
     * The send interval is 451, numbered outside the 400 to 415 run it is declared in, so code
     * order here does not follow numeric order.
     */
    public static final int SMS_CODE_TIME = 451; // 短信间隔

    public static final int SMS_ALI_SIGN = 407; // 阿里云短信签名
    public static final int SMS_ALI_ACCESS_KEY_ID = 408; // 阿里云短信AccessKeyId
    public static final int SMS_ALI_ACCESS_SECRET = 409; // 阿里云短信AccessSecret
    @Deprecated
    public static final int SMS_ALI_TEMPLATE = 410; // 阿里云短信模版ID

    /**
     * Tencent template codes mirror the Alibaba ones at an offset of 20 for the same purpose. For
     * example, phone login is 412 for Tencent and 432 for Alibaba, and pay success is 421 and 441.
     */
    public static final int SMS_TENCENT_TEMPLATE_PHONE_REGISTER = 411; // 腾讯云短信模版手机号注册-验证码，模版内容无变量
    public static final int SMS_TENCENT_TEMPLATE_PHONE_LOGIN = 412; // 腾讯云短信模版手机号登录-验证码，模版内容无变量
    public static final int SMS_TENCENT_TEMPLATE_RESET_PASSWORD = 413; // 腾讯云短信模版重置密码-验证码，模版内容无变量
    public static final int SMS_TENCENT_TEMPLATE_PUBLIC_REGISTER = 414; // 腾讯云短信模版公众号注册-验证码，模版内容无变量
    public static final int SMS_TENCENT_TEMPLATE_PROGRAM_REGISTER = 415; // 腾讯云短信模版小程序注册-验证码，模版内容无变量

    public static final int SMS_TENCENT_TEMPLATE_PAY_SUCCESS = 421; // 腾讯云支付成功模版-订单编号，模版内容无变量
    public static final int SMS_TENCENT_TEMPLATE_ORDER_NEW = 422; // 腾讯云新订单模版-订单编号，模版内容无变量

    /**
     * The alert templates break that offset: Tencent is 443 and Alibaba 444, one apart rather than
     * twenty.
     */
    public static final int SMS_TENCENT_TEMPLATE_ALERT = 443; // 腾讯云预警短信

    public static final int SMS_ALI_TEMPLATE_PHONE_REGISTER = 431; // 阿里云短信模版手机号注册-验证码，模版内容无变量
    public static final int SMS_ALI_TEMPLATE_PHONE_LOGIN = 432; // 阿里云短信模版手机号登录-验证码，模版内容无变量
    public static final int SMS_ALI_TEMPLATE_RESET_PASSWORD = 433; // 阿里云短信模版重置密码-验证码，模版内容无变量
    public static final int SMS_ALI_TEMPLATE_PUBLIC_REGISTER = 434; // 阿里云短信模版公众号注册-验证码，模版内容无变量
    public static final int SMS_ALI_TEMPLATE_PROGRAM_REGISTER = 435; // 阿里云短信模版小程序注册-验证码，模版内容无变量

    public static final int SMS_ALI_TEMPLATE_PAY_SUCCESS = 441; // 阿里云支付成功模版-订单编号，模版内容无变量
    public static final int SMS_ALI_TEMPLATE_ORDER_NEW = 442; // 阿里云新订单模版-订单编号，模版内容无变量

    public static final int SMS_ALI_TEMPLATE_ALERT = 444; // 阿里云预警短信

    /**
     * Template codes use 51x for the official-account channel and 52x for the mini-program
     * channel. The same last digit means the same event, so 512 and 522 are both pay success.
     */
    public static final int TEMPLATE_PUBLIC_NEW_ORDER = 511; // 公众号-新订单通知
    public static final int TEMPLATE_PUBLIC_PAY_SUCCESS = 512; // 公众号-支付成功通知
    public static final int TEMPLATE_PUBLIC_RECHARGE_SUCCESS = 513; // 公众号-充值成功通知
    public static final int TEMPLATE_PUBLIC_REFUND_SUCCESS = 514; // 公众号-退款通知
    public static final int TEMPLATE_PUBLIC_ORDER_PROGRESS = 515; // 公众号-订单进度提醒

    public static final int TEMPLATE_PROGRAM_NEW_ORDER = 521; // 小程序-新订单通知
    public static final int TEMPLATE_PROGRAM_PAY_SUCCESS = 522; // 小程序-支付成功通知
    public static final int TEMPLATE_PROGRAM_RECHARGE_SUCCESS = 523; // 小程序-充值成功通知
    public static final int TEMPLATE_PROGRAM_REFUND_SUCCESS = 524; // 小程序-退款通知
    public static final int TEMPLATE_PROGRAM_ORDER_PROGRESS = 525; // 小程序-订单进度提醒

    /**
     * Upload codes are declared out of numeric order: 600, then 606 and 607, then 601 onward. OSS
     * fields 601 to 605 and COS fields 608 to 612 list the same settings in the same order, seven
     * apart.
     */
    public static final int UPLOAD_TYPE = 600; // 上传文件类型
    public static final int LOCAL_UPLOAD_DOMAIN = 606; // 上传文件到本地域名
    public static final int CLOUD_SAVE_TO_LOCAL = 607; // 是否保存云存储文件到本地
    public static final int OSS_ENDPOINT = 601; // oss节点
    public static final int OSS_ACCESS_KEY_ID = 602; // oss点accesskeyId
    public static final int OSS_ACCESS_SECRET = 603; // oss点accesskeySecret
    public static final int OSS_BUCKET_NAME = 604; // oss点bucketName
    public static final int OSS_BUCKET_DOMAIN = 605; // oss点bucket域名

    public static final int COS_ENDPOINT = 608; // cos节点
    public static final int COS_ACCESS_KEY_ID = 609; // cos点accesskeyId
    public static final int COS_ACCESS_SECRET = 610; // cos点accesskeySecret
    public static final int COS_BUCKET_NAME = 611; // cos点bucketName
    public static final int COS_BUCKET_DOMAIN = 612; // cos点bucket域名

    /**
     * Finance codes run without gaps from 700 to 709.
     */
    public static final int CW_TIXIAN_ZUIDI = 700; // 提现最低
    public static final int CW_WANNENG_CHOUCHENG = 701; // 万能调价参数
    public static final int CW_TIXIAN_SHOUXUFEI = 702; // 提现手续费
    public static final int CW_TIXIAN_ZUIGAO = 703; // 钱包最高提现
    public static final int CW_CHONGZHI_BILI = 704; // 钱包充值比例
    public static final int CW_PINGTAI_BILI = 705; // 钱包平台比例
    public static final int CW_HUIYUAN_ZHEKOU = 706; // 团员折扣
    public static final int CW_YAOQING_JIANGLI = 707; // 邀请奖励
    public static final int CW_WANNENG_ZUIDI = 708; // 万能调价最低
    public static final int CW_RECHARGE_DISCOUNT = 709;     // 充值折扣

    /**
     * Commission codes run from 800 to 804. The last three share the same switch comment, so tell
     * them apart by name.
     */
    public static final int YJ_YI_JI = 800; // 一级佣金
    public static final int YJ_ER_JI = 801; // 二级佣金
    public static final int YJ_SWITCH = 802; // 开关
    public static final int YJ_WORKER = 803; // 开关
    public static final int YJ_SHOP = 804; // 开关

    /**
     * Agreement and help-text codes run from 900 to 904.
     */
    public static final int XY_HELP = 900; // 小程序使用帮助
    public static final int XY_YINSI_ZHENGCE = 901; // 隐私政策
    public static final int XY_ZHUCE_XIEYI = 902; // 注册协议
    public static final int XY_ABOUT_US = 903; // 关于我们
    public static final int XY_SERVICE = 904; // 用户服务协议
}
