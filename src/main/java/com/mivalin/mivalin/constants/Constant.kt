/*
 * Gathers the app's shared values in one singleton object: key names for saved settings, such as
 * those read through SharedUtils, server endpoint paths without a host, input validation patterns,
 * length and time limits, activity request codes, watermark and notification settings, the Room
 * database file name and one date formatter. Everything except the formatter is a compile-time
 * constant, so Kotlin inlines it at each use and Java sees a static final field.
 */
package com.mivalin.mivalin.constants

import java.text.SimpleDateFormat

public object Constant {

    /**
     * When this is passed to FileProvider, it has to equal the authority declared for the provider
     * in the manifest, or URI creation fails.
     */
    public const val AUTHORITIES: String = "com.mivalin.mivalin.fileprovider"

    //正则表达式
    //密码规则
    public const val REGEX_PWD: String = "^(?![^a-zA-Z]+\$)(?!\\D+\$).{6,16}\$"
    //手机号码规则
    public const val REGEX_PHONE: String = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}\$"
    /**
     * Accepts an optional (+86) or 86- prefix, an optional area code of 0 plus two or three digits
     * with an optional hyphen, a local number that starts with 2 to 9 and has seven or eight
     * digits, and an optional hyphenated extension of up to four digits. It has no ^ or $ anchors.
     */
    public const val REGEX_TEL_PHONE: String = "(?:(\\(\\+?86\\))(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|(?:(86-?)?(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)"
    //验证码规则
    public const val REGEX_CODE: String = "^\\d{6}"

    //APP 对应的MODEL 封装过程中的后台AppId
    public const val KEY_APP_ID: String = "app_id"

    //Url
    //根据userId获取用户App列表
    public const val URL_BY_UID: String = "/api/mobile/sysMobile/getSysMobileAppByUid"
    //根据用户名获取用户信息
    public const val URL_USER_INFO: String = "/api/admin/sysUser/getUserCopyByLoginName"
    //获取Web端登录页
    public const val URL_LOGO: String = "/api/mobile/sysStartpage/getLoginPage"


    //应用一级详情列表
    public const val URL_MENU_LIST: String = "/api/mobile/sysMobile/getSysMobileAppMenuList"
    //Lunch页网址地址
    public const val URL_LAUNCH_IMG: String = "/api/mobile/sysStartpage/getStartPage"
    //获取系统手机端菜单App
    public const val URL_MENU_VIEW: String = "/api/mobile/sysMobile/getSysMobileAppMenuView"

    //修改用户信息 不包含密码修改
    public const val URL_UPDATE_USER_INFO: String = "/api/admin/sysUser/mobileUpdate"

    //上传头像
    public const val URL_UPLOAD_AVATAR: String = "/api/mobile/avatar/upload"

    /**
     * 流程通用更改消息状态
     */
    public const val URL_CHANGE_UNRED: String = "/api/mobile/sysWorkflowInfo/changeUnread"

    //获取验证码
    public const val URL_GET_VERIFY_CODE: String = "/api/message/sysMessage/getSignCode"

    //忘记密码
    public const val URL_FORGET_PWD: String = "/api/admin/sysUser/commonUpdatePassword"

    //邮箱单点登录邮箱
    public const val URL_EMAIL_SINGLE_SIGN: String = "/api/email/mail/singleSign"

    public const val KEY_MOBILE_TYPE: String = "mobile_type"


    //Key
    //Token
    public const val KEY_TOKEN: String = "token"

    //Account
    public const val KEY_ACCOUNT: String = "account"

    //手势密码输入错误的时间
    public const val KEY_GESTURE_ERR_TIME: String = "gesture_err_time"

    /**
     * The value of each KEY_ constant is the name under which data is saved, so changing a value
     * makes data saved under the old name unreachable.
     */
    public const val KEY_SET_GESTURE: String = "set_gesture"

    //修改手势密码时输入错误的时间
    public const val KEY_GESTURE_UPDATE_ERR_TIME: String = "update_gesture_err_time"

    //用户信息
    public const val KEY_PERSON_INFO: String = "person_info"

    //登录方式
    public const val KEY_LOGIN_ACCOUNT: String = "login_account"

    //应用缓存
    public const val KEY_UID_MODEL_COUNT: String = "uid_model_count"

    //位数
    public const val MIN_SIZE_PWD: Int = 6
    /**
     * Agrees with REGEX_CODE, which requires six digits.
     */
    public const val MIN_SIZE_CODE: Int = 6
    /**
     * Together with MIN_SIZE_PWD, this repeats the {6,16} length range in REGEX_PWD, so all three
     * should change together.
     */
    public const val MAX_SIZE_PWD: Int = 16
    public const val MAX_60: Int = 60
    /**
     * 5 * 60 * 1000 is computed as Int, giving 300000 milliseconds, and then widened to Long.
     */
    public const val MAX_GESTURE_ERR_TIME: Long = (5 * 60 * 1000).toLong()
    /**
     * toLong() binds only to 1000, so 10 * 60 is multiplied by a Long, giving 600000 milliseconds
     * as a Long.
     */
    public const val MAX_GESTURE_UPDATE_ERR_TIME: Long = 10 * 60 * 1000.toLong()

    //Key
    public const val KEY_PWD: String = "pwd"

    //密码
    public const val KEY_GESTURE_PWD: String = "gesture_pwd"

    //手势登陆
    public const val KEY_LOGIN_GESTURE: String = "login_gesture"

    public const val KEY_ERROR_GESTURE: String = "error_gesture"

    //修改头像key
    public const val KEY_URL_USERAVATAR: String = "key_user_avatar_url"


    //性别
    public const val KEY_USERSEX: String = "key_user_sex"


    //logo图片下载后存储的名称
    public const val LOGPICTURE_CODE: String = "logpicture_code"
    public const val KEY_LOGO_URL: String = "logo_url"

    //获取access_token的url地址
    public const val URL_LOGIN: String = "/api/auth/jwt/mobileToken"
    /**
     * Phone-number login endpoint, kept separate from URL_LOGIN.
     */
    public const val URL_LOGIN_PHONW: String = "/api/auth/jwt/loginByPhone"

    //KEY_IS_NO_FIRST_LOGIN不是第一次登陆
    public const val KEY_IS_NO_FIRST_LOGIN: String = "isFirstLogin"

    public const val KEY_IS_NOT_FRISTTIME_SAVE_ADRESS: String = "frist_time_save_adress"

    //位置
    public const val URL_SETLOCATION: String = "/api/mobile/workflowLocation/setLocation"
    /**
     * The two request codes must differ so that an activity result can tell a camera capture from
     * a pick.
     */
    public const val REQUEST_CODE_CAMERA: Int = 1001
    public const val REQUEST_CODE_PICK: Int = 1002

    public const val KEY_NOTIFICATION_ID: String = "notification_id"
    public const val KEY_HUAWEI_TOKEN: String = "huawei_token"


    //水印颜色
    public const val WATER_DEFAULT_COLOR: String = "#40AEAEAE"
    public const val WATER_ANGLE: Int = -30
    //水印间隔
    public const val WATER_SIZE: Int = 8

    //公共-推送registration_id
    public const val KEY_NOTIFICATION_REGISTRAION_ID: String = "notification_registraion_id"
    public const val URL_UPDATE_REGISTRATIONID: String = "/api/admin/sysUser/updateRegistrationId"
    public const val URL_UPDATE_PWD: String = "/api/admin/sysUser/updatePassword"
    public const val URL_APP_VERSION: String = "/api/admin/sysAppVersion/getLatestVersion"
    public const val URL_COMMIT_FEEDBACK: String = "/api/mobile/sysFeedBack/add"
    public const val URL_USER_RELATION: String = "/api/admin/sysUser/getUserRelation"

    //推送
    public const val KEY_NOTIFICATION_TAG: String = "notification_tag"
    /**
     * Unlike the keys around it, this value is the same as the constant's name.
     */
    public const val KEY_TOKEN_FOR_HWPUSH: String = "KEY_TOKEN_FOR_HWPUSH"
    public const val KEY_NOTIFICATION_TYPE: String = "notification_type"
    public const val KEY_NOTIFICATION_TITLE: String = "notification_title"
    public const val KEY_NOTIFICATION_URL: String = "notification_url"
    public const val KEY_NOTIFICATION_URL_HWPUSH: String = "notification_url_hwpush"
    /**
     * These three values are the stored key strings exactly as written, so saved notification
     * preferences depend on their spelling.
     */
    public const val KEY_NOTIFICATION_SETTING: String = "notificaiton_setting"
    public const val KEY_NOTIFICATION_VIBRATE: String = "notificaiton_vibrate"
    public const val KEY_NOTIFICATION_SOUND: String = "notificaiton_sound"

    //数据库常量
    public const val DATABASE_NAME: String = "mivalin_love_city.db"//地址簿数据库名称


    @JvmStatic
    public val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
}
